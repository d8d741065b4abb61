package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's HTTP backend (the contract is in the project's notes, backend.md): the JDK's
 * HttpServer on an in-memory store seeded from seed.json. Requests are handled one at a time.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused request: answered with {"detail": ...}, or with plain text when text is set. */
    static final class Fail extends RuntimeException {
        final int status;
        final boolean text;

        Fail(int status, String detail) {
            this(status, detail, false);
        }

        Fail(int status, String detail, boolean text) {
            super(detail);
            this.status = status;
            this.text = text;
        }
    }

    /** An answer with its own status: 201 for creations, 204 for deletions. */
    static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class Part {
        String filename, contentType;
        byte[] data;
    }

    /** One request: path arguments, query, form fields, JSON body, multipart parts, the caller. */
    static final class Req {
        String method, path, token, host;
        List<String> args = new ArrayList<>();
        Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        Map<String, Part> parts = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user;

        String q(String name) {
            List<String> v = query.get(name);
            return v == null ? null : v.get(0);
        }

        String f(String name) {
            List<String> v = form.get(name);
            return v == null ? null : v.get(0);
        }

        List<String> fs(String name) {
            List<String> v = form.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        String arg(int i) {
            return args.get(i);
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{\\w+\\}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    final Store store;
    private final Api api;
    private HttpServer http;

    public BackendServer() {
        this(loadSeed());
    }

    public BackendServer(JsonObject seed) {
        store = new Store(seed);
        api = new Api(this, store);
    }

    static JsonObject loadSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/backend/seed.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A route the plain client calls: no token needed. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    /** A route of the authenticated client: an unknown or missing token is refused. */
    void auth(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    /** Starts on the loopback address and the given port (0 = a free one) and returns the port. */
    public int start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public int start(String bindAddress, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(bindAddress, port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The code of the captcha issued last: for in-process tests only, no route shows it. */
    public String lastCaptchaCode() {
        return api.lastCaptchaCode;
    }

    /** The SMS code kept for a phone number (never sent anywhere): for in-process tests only. */
    public String smsCode(String phone) {
        return api.smsCodes.get(phone);
    }

    /** Logs a seeded user in without the captcha step: for in-process tests of other calls only. */
    public String tokenFor(String username) {
        synchronized (store) {
            return api.issueToken(store.where("users", u -> username.equals(Store.str(u, "username"))).get(0)).get("token").getAsString();
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            int status = 200;
            Object body;
            String contentType = "application/json; charset=utf-8";
            synchronized (store) {
                try {
                    Object out = dispatch(ex);
                    if (out instanceof Reply) {
                        status = ((Reply) out).status;
                        out = ((Reply) out).body;
                    }
                    if (out instanceof byte[]) {
                        contentType = "image/png";
                        body = out;
                    } else if (out instanceof Part) {
                        contentType = ((Part) out).contentType;
                        body = ((Part) out).data;
                    } else {
                        body = out == null ? null : GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out));
                    }
                } catch (Fail f) {
                    status = f.status;
                    if (f.text) {
                        contentType = "text/plain; charset=utf-8";
                        body = f.getMessage();
                    } else {
                        JsonObject err = new JsonObject();
                        err.addProperty("detail", f.getMessage());
                        body = GSON.toJson(err);
                    }
                }
            }
            byte[] bytes = body == null ? null : body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
            if (bytes == null) {
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", contentType);
                ex.sendResponseHeaders(status, bytes.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(bytes);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            ex.getResponseBody().write(msg);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        parsePairs(ex.getRequestURI().getRawQuery(), r.query);
        if (r.path.startsWith("/media/")) {
            return api.media(URLDecoder.decode(r.path, "UTF-8"));
        }
        Route found = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(r.method)) {
                    found = route;
                    for (int i = 1; i <= m.groupCount(); i++) {
                        r.args.add(URLDecoder.decode(m.group(i), "UTF-8"));
                    }
                    break;
                }
            }
        }
        if (found == null) {
            throw pathKnown ? new Fail(405, "方法不允许") : new Fail(404, "未找到");
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "TOKEN ", 0, 6)) {
            r.token = auth.substring(6).trim();
            r.user = api.userOfToken(r.token);
        }
        if (!found.open && r.user == null) {
            // plain text: the app can't read it as its HttpError and so takes the user as logged out
            throw new Fail(401, "Invalid token.", true);
        }
        byte[] raw = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(raw, StandardCharsets.UTF_8), r.form);
        } else if (type.startsWith("application/json") && raw.length > 0) {
            r.json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("multipart/")) {
            parseMultipart(raw, type, r);
        }
        api.me = r.user;
        return found.handler.handle(r);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parsePairs(String s, Map<String, List<String>> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** multipart/form-data: file parts go to parts, plain ones to form. */
    private static void parseMultipart(byte[] raw, String type, Req r) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) {
            throw new Fail(400, "multipart 缺少 boundary");
        }
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + bm.group(1);
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int headEnd = all.indexOf("\r\n\r\n", start);
            int next = all.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = all.substring(start, headEnd);
            Part p = new Part();
            p.data = java.util.Arrays.copyOfRange(raw, headEnd + 4, next);
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String name = nm.find() ? nm.group(1) : "";
            if (fm.find()) {
                p.filename = new String(fm.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                p.contentType = tm.find() ? tm.group(1).trim() : "application/octet-stream";
                r.parts.put(name, p);
            } else {
                r.form.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(p.data, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    /** Starts the server alone: args [port (0 or none: a free one)] [bind address, default 127.0.0.1]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer();
        System.out.println("backend listening on port " + server.start(args.length > 1 ? args[1] : "127.0.0.1", port));
        Thread.currentThread().join();
    }
}
