package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import stubs.backend.BackendServer.Fail;
import stubs.backend.BackendServer.Part;
import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Req;

import static stubs.backend.Store.arr;
import static stubs.backend.Store.bool;
import static stubs.backend.Store.dec;
import static stubs.backend.Store.num;
import static stubs.backend.Store.str;

/**
 * Rendering (paging, search, expand) and the endpoints of accounts, constants, menu, notices, materials,
 * inventory, warehouses, transport, bidding, companies, traders and images. Receipts and unique codes are
 * in {@link Receipts}.
 */
final class Api {
    /** numeric foreign key -> table; rendered as key + "_obj" */
    private static final Map<String, String> REL = new HashMap<>();
    /** id-list key -> name of its rendered image list */
    private static final Map<String, String> IMAGE_LISTS = Map.of("supporting_materials", "supporting_materials_set", "images", "image_set");
    private static final Set<String> ALL = Set.of("~all");

    static {
        String[] pairs = {"warehouse", "warehouses", "storage_area", "storage_areas", "storage_bin", "storage_bins",
                "material", "materials", "material_unit", "material_units", "material_type", "material_types",
                "company", "companies", "department", "departments", "device", "gps_devices",
                "unique_code", "unique_codes", "transport_mean", "transport_means", "device_trace", "gps_traces",
                "business_license", "images", "cover_image", "images", "disposal_bid", "disposal_bids"};
        for (int i = 0; i < pairs.length; i += 2) {
            REL.put(pairs[i], pairs[i + 1]);
        }
    }

    static String expandTable(String key) {
        return REL.get(key);
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Long, byte[]> uploads = new HashMap<>();
    String lastCaptchaCode;
    /** The caller of the request being handled (requests are handled one at a time). */
    JsonObject me;

    Api(BackendServer s, Store store) {
        this.store = store;
        accounts(s);
        catalog(s);
        new Receipts(s, store, this);
    }

    // ---- rendering -------------------------------------------------------------------------------

    static Set<String> expand(Req r) {
        String e = r.q("expand");
        Set<String> out = new HashSet<>();
        if (e != null) {
            for (String k : e.split(",")) {
                if (!k.trim().isEmpty()) {
                    out.add(k.trim());
                }
            }
        }
        return out;
    }

    JsonObject render(String table, JsonObject row, Set<String> expand, int depth) {
        JsonObject out = new JsonObject();
        boolean all = depth > 0 || expand.contains("~all");
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.startsWith("_") || k.equals("password")) {
                continue;
            }
            if (k.endsWith("_set") && v.isJsonArray()) {
                // a detail set held in the row: only when asked for; its items come fully expanded
                if (all || expand.contains(k)) {
                    JsonArray items = new JsonArray();
                    for (JsonElement item : v.getAsJsonArray()) {
                        items.add(depth < 2 ? render(null, item.getAsJsonObject(), ALL, depth + 1) : item.deepCopy());
                    }
                    out.add(k, items);
                }
                continue;
            }
            out.add(k, v.deepCopy());
            if (depth > 2) {
                continue;
            }
            String target = REL.get(k);
            if (target != null && v.isJsonPrimitive() && (all || expand.contains(k + "_obj"))) {
                JsonObject ref = store.byId(target, v.getAsLong());
                out.add(k + "_obj", ref == null ? JsonNull.INSTANCE : render(target, ref, ALL, depth + 1));
            }
            String images = IMAGE_LISTS.get(k);
            if (images != null && v.isJsonArray() && (all || expand.contains(images))) {
                JsonArray list = new JsonArray();
                for (JsonElement id : v.getAsJsonArray()) {
                    JsonObject img = store.byId("images", id.getAsLong());
                    if (img != null) {
                        list.add(render("images", img, ALL, depth + 1));
                    }
                }
                out.add(images, list);
            }
        }
        if (table != null && depth <= 2) {
            computed(table, row, out, depth);
        }
        return out;
    }

    /** The fields that follow from the rest of the store rather than being written. */
    private void computed(String table, JsonObject row, JsonObject out, int depth) {
        long id = num(row, "id");
        switch (table) {
            case "materials":
                double sum = 0;
                for (JsonObject inv : store.where("inventories", i -> num(i, "material") == id)) {
                    sum += dec(inv, "count");
                }
                out.addProperty("inventory", fmt(sum));
                break;
            case "inventories":
                long days = (System.currentTimeMillis() - time(str(row, "created_time"))) / 86_400_000L;
                out.addProperty("age", String.valueOf(days));
                break;
            case "unique_codes":
                List<JsonObject> inv = store.where("inventories", i -> num(i, "unique_code") == id);
                out.add("inventory", inv.isEmpty() ? JsonNull.INSTANCE : render("inventories", inv.get(0), ALL, depth + 1));
                break;
            case "monitoring_params":
                List<JsonObject> rts = store.where("rt_monitorings", m -> num(m, "warehouse_monitoring_param") == id);
                out.add("rt_obj", rts.isEmpty() ? JsonNull.INSTANCE : render("rt_monitorings", rts.get(rts.size() - 1), ALL, depth + 1));
                break;
            case "rt_monitorings":
                JsonObject p = store.byId("monitoring_params", num(row, "warehouse_monitoring_param"));
                double t = dec(row, "temperature"), h = dec(row, "humidity");
                out.addProperty("temperature_warning", t < dec(p, "min_temperature") || t > dec(p, "max_temperature"));
                out.addProperty("humidity_warning", h < dec(p, "min_humidity") || h > dec(p, "max_humidity"));
                out.addProperty("inventory_warning", str(p, "inventory_warning") != null && dec(row, "inventory") >= dec(p, "inventory_warning"));
                break;
            case "gps_traces":
                JsonObject mean = store.byId("transport_means", num(row, "_transport_mean"));
                out.add("transport_mean", mean == null ? JsonNull.INSTANCE : render("transport_means", mean, ALL, depth + 1));
                break;
            case "notices":
                out.addProperty("is_collection", me != null && arr(row, "_collectors").contains(new JsonPrimitive(num(me, "id"))));
                break;
            case "bidding_hazardous_wastes":
                long now = System.currentTimeMillis();
                out.addProperty("status_str", now < time(str(row, "start_time")) ? "未开始" : now > time(str(row, "end_time")) ? "已结束" : "进行中");
                JsonArray bids = new JsonArray();
                for (JsonObject bid : store.where("disposal_bids", b -> num(b, "bidding_hazardous_waste") == id && num(b, "company") == myCompany())) {
                    bids.add(render("disposal_bids", bid, ALL, depth + 1));
                }
                out.addProperty("is_disposal_bid", bids.size() > 0);
                out.add("disposal_bid_set", bids);
                List<JsonObject> results = store.where("bidding_results", b -> num(b, "bidding_hazardous_waste") == id);
                out.add("bidding_result", results.isEmpty() ? JsonNull.INSTANCE : render("bidding_results", results.get(0), ALL, depth + 1));
                break;
            default:
        }
    }

    JsonObject one(Req r, String table, JsonObject row) {
        return render(table, row, expand(r), 0);
    }

    /** A limit/offset page of the rows that match search: {count, next, previous, results}. */
    JsonObject page(Req r, String table, List<JsonObject> rows) {
        String search = r.q("search");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject row : rows) {
            if (search == null || search.isEmpty() || matches(row, search.toLowerCase(), true)) {
                hits.add(row);
            }
        }
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? hits.size() : Integer.parseInt(r.q("limit"));
        JsonObject out = new JsonObject();
        out.addProperty("count", hits.size());
        out.addProperty("next", offset + limit < hits.size() ? r.path + "?limit=" + limit + "&offset=" + (offset + limit) : null);
        out.addProperty("previous", offset > 0 ? r.path + "?limit=" + limit + "&offset=" + Math.max(0, offset - limit) : null);
        JsonArray results = new JsonArray();
        Set<String> expand = expand(r);
        for (JsonObject row : hits.subList(Math.min(offset, hits.size()), Math.min(offset + limit, hits.size()))) {
            results.add(render(table, row, expand, 0));
        }
        out.add("results", results);
        return out;
    }

    /** A search hit: any text of the row, or of the rows its foreign keys name, holds the keyword. */
    private boolean matches(JsonObject row, String keyword, boolean follow) {
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (e.getKey().startsWith("_") || !v.isJsonPrimitive()) {
                continue;
            }
            if (v.getAsJsonPrimitive().isString() && v.getAsString().toLowerCase().contains(keyword)) {
                return true;
            }
            String target = REL.get(e.getKey());
            JsonObject ref = follow && target != null ? store.byId(target, v.getAsLong()) : null;
            if (ref != null && matches(ref, keyword, false)) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(Math.round(d * 100) / 100.0);
    }

    static long time(String s) {
        try {
            return s == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time " + s);
        }
    }

    long myCompany() {
        return me == null ? 0 : num(me, "company");
    }

    static long longParam(String v) {
        return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
    }

    // ---- accounts --------------------------------------------------------------------------------

    JsonObject userOfToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : store.byId("users", id);
    }

    private JsonObject loginReply(JsonObject user, String token) {
        JsonObject out = render("users", user, Set.of(), 0);
        out.remove("company");
        out.remove("need_submit_company_audit_information");
        out.addProperty("token", token);
        JsonObject extra = new JsonObject();
        extra.addProperty("id", num(user, "id"));
        extra.addProperty("uuid", str(user, "uuid"));
        extra.addProperty("created_time", str(user, "created_time"));
        extra.addProperty("last_change_time", str(user, "last_change_time"));
        extra.addProperty("need_submit_company_audit_information", bool(user, "need_submit_company_audit_information"));
        extra.addProperty("user", num(user, "id"));
        JsonObject company = store.byId("companies", num(user, "company"));
        extra.add("company_obj", company == null ? JsonNull.INSTANCE : render("companies", company, ALL, 1));
        out.add("extra_user_info", extra);
        return out;
    }

    JsonObject issueToken(JsonObject user) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        tokens.put(token.toString(), num(user, "id"));
        return loginReply(user, token.toString());
    }

    private JsonObject userByPhone(String phone) {
        List<JsonObject> u = store.where("users", x -> phone != null && phone.equals(str(x, "phone")));
        return u.isEmpty() ? null : u.get(0);
    }

    /** Checks and uses up the SMS code kept for the phone. */
    private void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Fail(400, "短信验证码错误");
        }
        smsCodes.remove(phone);
    }

    private void accounts(BackendServer s) {
        s.open("POST", "/api/sms/sms/send_sms/", r -> {
            String phone = r.f("phone_number");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Fail(400, "请输入正确的手机号");
            }
            boolean known = userByPhone(phone) != null;
            if ("1".equals(r.f("flag")) && known) {
                throw new Fail(400, "该手机号已注册");
            }
            if (!"1".equals(r.f("flag")) && !known) {
                throw new Fail(400, "该手机号未注册");
            }
            // q/k come from the app's native signer: taken as sent
            smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return "验证码已发送";
        });
        s.open("POST", "/api/sms/sms/forgot_password/", r -> {
            JsonObject user = userByPhone(r.f("phone_number"));
            checkSms(r.f("phone_number"), r.f("code"));
            if (user == null) {
                throw new Fail(400, "该手机号未注册");
            }
            user.addProperty("password", r.f("password"));
            Store.touch(user);
            JsonObject out = new JsonObject();
            out.addProperty("detail", "密码已重置");
            return out;
        });
        s.open("POST", "/api/sms/sms/register/", r -> {
            String phone = r.f("phone_number");
            checkSms(phone, r.f("code"));
            if (userByPhone(phone) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            if (r.f("password") == null || r.f("password").length() < 6) {
                throw new Fail(400, "密码至少6位");
            }
            JsonObject u = new JsonObject();
            u.addProperty("username", phone);
            u.addProperty("password", r.f("password"));
            u.addProperty("name", phone);
            u.addProperty("phone", phone);
            u.addProperty("status", "1");
            u.addProperty("u_type", Integer.parseInt(r.f("u_type")));
            u.addProperty("account_type", 1);
            u.add("roles", new JsonArray());
            u.addProperty("company", 0);
            u.addProperty("need_submit_company_audit_information", "8".equals(r.f("u_type")));
            store.insert("users", u);
            return "注册成功";
        });
        s.open("POST", "/api/login_methods/app_login/", r -> {
            String key = r.f("captcha_key");
            String code = key == null ? null : captchas.remove(key);
            if (code == null || !code.equalsIgnoreCase(String.valueOf(r.f("captcha_code")).trim())) {
                throw new Fail(400, "验证码错误");
            }
            String name = r.f("username");
            List<JsonObject> u = store.where("users", x -> name != null && (name.equals(str(x, "username")) || name.equals(str(x, "phone"))));
            if (u.isEmpty() || !u.get(0).get("password").getAsString().equals(r.f("password"))) {
                throw new Fail(400, "用户名或密码错误");
            }
            return issueToken(u.get(0));
        });
        s.open("POST", "/api/login_methods/sms_login/", r -> {
            JsonObject user = userByPhone(r.f("phone_number"));
            checkSms(r.f("phone_number"), r.f("code"));
            if (user == null) {
                throw new Fail(400, "该手机号未注册");
            }
            return issueToken(user);
        });
        s.auth("GET", "/api/login_methods/is_login/", r -> loginReply(r.user, r.token));
        s.auth("GET", "/api/video/video_operation/access_token/", r -> {
            // a video-cloud access token, kept per user
            JsonObject out = new JsonObject();
            String t = str(r.user, "_video_token");
            if (t == null) {
                t = "at." + UUID.randomUUID();
                r.user.addProperty("_video_token", t);
            }
            out.addProperty("access_token", t);
            return out;
        });
        s.open("GET", "/api/captcha/captcha_code/get_captcha_code/", r -> {
            String code = String.format("%04d", random.nextInt(10_000));
            String key = UUID.randomUUID().toString();
            captchas.put(key, code);
            lastCaptchaCode = code;
            JsonObject out = new JsonObject();
            out.addProperty("captcha_key", key);
            out.addProperty("captcha_base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(code)));
            return out;
        });
    }

    /** The code as seven-segment digits with noise lines (no fonts needed). */
    private byte[] captchaPng(String code) throws IOException {
        int[] masks = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};
        int[][] seg = {{4, 4, 16, 3}, {20, 6, 3, 13}, {20, 21, 3, 13}, {4, 33, 16, 3}, {1, 21, 3, 13}, {1, 6, 3, 13}, {4, 18, 16, 3}};
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(240, 240, 230));
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
            int mask = masks[code.charAt(i) - '0'];
            for (int sg = 0; sg < 7; sg++) {
                if ((mask & (1 << sg)) != 0) {
                    g.fillRect(10 + i * 28 + seg[sg][0], seg[sg][1], seg[sg][2], seg[sg][3]);
                }
            }
        }
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(255), random.nextInt(255), random.nextInt(255)));
            g.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        }
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Images at the uri they were given: uploads as sent, seeded ones as a plain square of their colour. */
    Object media(String path) throws IOException {
        List<JsonObject> hit = store.where("images", i -> path.equals(str(i, "uri")));
        if (hit.isEmpty()) {
            throw new Fail(404, "未找到");
        }
        JsonObject img = hit.get(0);
        byte[] data = uploads.get(num(img, "id"));
        if (data != null) {
            Part p = new Part();
            p.contentType = str(img, "_content_type");
            p.data = data;
            return p;
        }
        BufferedImage square = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = square.createGraphics();
        g.setColor(new Color(Integer.parseInt(String.valueOf(str(img, "_color")), 16)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(square);
    }

    // ---- everything else but receipts ------------------------------------------------------------

    private void catalog(BackendServer s) {
        s.open("GET", "/api/data_dict/constants/constants/", r -> store.seed.get("constants"));
        // the agreement and privacy pages the app's links open in its web viewer
        s.open("GET", "(?:/app)?/(privacy_police|service_agreement)\\.html", r -> {
            String title = r.arg(0).equals("service_agreement") ? "服务协议" : "隐私政策";
            Part page = new Part();
            page.contentType = "text/html; charset=utf-8";
            page.data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            return page;
        });
        s.open("GET", "/api/dashboard/app_icon/", r -> {
            List<JsonObject> items = store.where("menu", m -> bool(m, "is_displayed"));
            items.sort((a, b) -> Long.compare(num(a, "sort"), num(b, "sort")));
            JsonArray out = new JsonArray();
            for (JsonObject m : items) {
                JsonObject item = render("menu", m, Set.of(), 0);
                // the app loads icon_url as it is: served here, on the host the request came to
                if (str(item, "icon_url").startsWith("/")) {
                    item.addProperty("icon_url", "http://" + r.host + str(item, "icon_url"));
                }
                out.add(item);
            }
            return out;
        });
        for (String m : new String[]{"GET", "POST"}) {
            s.open(m, "/api/version/version_updating/", r -> {
                JsonObject v = store.seed.getAsJsonObject("version").deepCopy();
                String asked = r.q("version") != null ? r.q("version") : r.f("version");
                v.addProperty("hasUpdate", asked != null && Long.parseLong(asked) < num(v, "versionCode"));
                return v;
            });
        }
        s.auth("GET", "/api/organization/departments/", r ->
                page(r, "departments", store.where("departments", d -> num(d, "company") == myCompany() || myCompany() == 0)));
        s.auth("GET", "/api/material/hw_materials/app_list/", r ->
                page(r, "materials", store.where("materials", m -> !bool(m, "is_disable"))));

        // notices
        s.auth("GET", "/api/dashboard/notices/{suffix}/", r -> {
            String suffix = r.arg(0);
            List<String> types = r.q("notice_type__in") == null || r.q("notice_type__in").isEmpty()
                    ? null : Arrays.asList(r.q("notice_type__in").split(","));
            JsonPrimitive meId = new JsonPrimitive(num(r.user, "id"));
            if (!Set.of("query_display", "collection_notices", "banners", "announcement", "consulting").contains(suffix)) {
                throw new Fail(404, "未找到");
            }
            return page(r, "notices", newest(store.where("notices", n -> bool(n, "is_display")
                    && (types == null || types.contains(String.valueOf(num(n, "notice_type"))))
                    && (!suffix.equals("collection_notices") || arr(n, "_collectors").contains(meId)))));
        });
        s.auth("PATCH", "/api/dashboard/notices/{uuid}/collection/", r -> {
            JsonObject n = store.find("notices", r.arg(0));
            JsonArray who = arr(n, "_collectors");
            JsonPrimitive meId = new JsonPrimitive(num(r.user, "id"));
            who.remove(meId);
            if (Boolean.parseBoolean(r.f("is_collection"))) {
                who.add(meId);
            }
            n.add("_collectors", who);
            return one(r, "notices", n);
        });

        // inventory
        s.auth("GET", "/api/inventory/inventories/app_list/", r -> page(r, "inventories", newest(store.where("inventories", i ->
                same(i, "material", r.q("material")) && same(i, "warehouse", r.q("warehouse")) && same(i, "storage_area", r.q("storage_area"))))));
        s.auth("GET", "/api/inventory/inventory_warehouses/", r -> {
            // stock summed per warehouse and material
            Map<String, JsonObject> sums = new java.util.LinkedHashMap<>();
            for (JsonObject i : store.where("inventories", i -> same(i, "warehouse", r.q("warehouse")))) {
                JsonObject sum = sums.computeIfAbsent(num(i, "warehouse") + "/" + num(i, "material"), k -> {
                    JsonObject o = i.deepCopy();
                    o.addProperty("count", "0");
                    for (String each : new String[]{"unique_code", "storage_area", "storage_bin", "warehouseentry_receipt"}) {
                        o.remove(each);
                    }
                    return o;
                });
                sum.addProperty("count", fmt(dec(sum, "count") + dec(i, "count")));
            }
            return page(r, "inventories", new ArrayList<>(sums.values()));
        });

        // warehouses
        s.auth("GET", "/api/warehouse/warehouses/", r -> page(r, "warehouses", store.table("warehouses")));
        s.auth("GET", "/api/warehouse/storage_areas/", r ->
                page(r, "storage_areas", store.where("storage_areas", a -> same(a, "warehouse", r.q("warehouse")))));
        s.auth("GET", "/api/warehouse/storage_bins/", r -> page(r, "storage_bins", store.where("storage_bins", b ->
                same(b, "warehouse", r.q("warehouse")) && same(b, "storage_area", r.q("storage_area")))));
        String params = "/api/warehouse_environment/warehouse_monitoring_params/";
        s.auth("GET", params + "inventory/", r ->
                page(r, "monitoring_params", store.where("monitoring_params", p -> str(p, "inventory_warning") != null)));
        s.auth("GET", params + "environment/", r -> page(r, "monitoring_params", store.table("monitoring_params")));
        s.auth("GET", params + "app_warning_list/", r -> page(r, "monitoring_params", store.where("monitoring_params", p -> {
            JsonElement rt = render("monitoring_params", p, Set.of(), 0).get("rt_obj");
            return rt.isJsonObject() && (bool(rt.getAsJsonObject(), "temperature_warning") || bool(rt.getAsJsonObject(), "humidity_warning")
                    || bool(rt.getAsJsonObject(), "inventory_warning"));
        })));
        s.auth("GET", params, r -> page(r, "monitoring_params", store.table("monitoring_params")));
        s.auth("GET", params + "{uuid}/", r -> one(r, "monitoring_params", store.find("monitoring_params", r.arg(0))));
        s.auth("PATCH", params + "{uuid}/", r -> {
            JsonObject p = store.find("monitoring_params", r.arg(0));
            for (String f : new String[]{"min_temperature", "max_temperature", "min_humidity", "max_humidity", "inventory_warning", "inventory_limit"}) {
                if ("".equals(r.f(f))) {
                    // the settings screen sends an emptied field as "": the threshold is cleared
                    p.add(f, JsonNull.INSTANCE);
                } else if (r.f(f) != null) {
                    try {
                        p.addProperty(f, Float.parseFloat(r.f(f)));
                    } catch (NumberFormatException e) {
                        throw new Fail(400, f + " 需为数字");
                    }
                }
            }
            Store.touch(p);
            return one(r, "monitoring_params", p);
        });
        s.auth("GET", "/api/warehouse_environment/warehouse_rt_monitorings/", r ->
                page(r, "rt_monitorings", newest(store.where("rt_monitorings", m -> same(m, "warehouse", r.q("warehouse"))))));

        transport(s);
        bidding(s);
    }

    /** A filter on a foreign key: absent, empty or 0 (an unset primitive) lets every row through. */
    static boolean same(JsonObject row, String key, String value) {
        return longParam(value) == 0 || num(row, key) == longParam(value);
    }

    private void transport(BackendServer s) {
        String means = "/api/transportation/transport_meanses/";
        s.auth("GET", means, r -> page(r, "transport_means", store.where("transport_means", m -> num(m, "company") == myCompany() || myCompany() == 0)));
        s.auth("GET", means + "{uuid}/", r -> one(r, "transport_means", store.find("transport_means", r.arg(0))));
        s.auth("POST", means + "{uuid}/bind_device/", r -> {
            JsonObject mean = store.find("transport_means", r.arg(0));
            List<JsonObject> dev = store.where("gps_devices", d -> String.valueOf(r.f("imei")).equals(str(d, "imei")));
            if (dev.isEmpty()) {
                throw new Fail(400, "未找到该设备");
            }
            long devId = num(dev.get(0), "id");
            for (JsonObject other : store.where("transport_means", m -> num(m, "device") == devId)) {
                other.addProperty("device", 0);
            }
            mean.addProperty("device", devId);
            Store.touch(mean);
            return one(r, "transport_means", mean);
        });
        s.auth("GET", "/api/gps/gpsdevice_traces/running_gps_trace/", r ->
                page(r, "gps_traces", newest(store.where("gps_traces", t -> !bool(t, "is_finish")))));
        s.auth("GET", "/api/gps/gpsdevice_traces/", r ->
                page(r, "gps_traces", newest(store.where("gps_traces", t -> same(t, "device", r.q("device"))))));
        s.auth("GET", "/api/gps/gps_geofence/", r -> page(r, "geofences", store.table("geofences")));
    }

    private void bidding(BackendServer s) {
        String base = "/api/material_bidding/bidding_hazardous_wastes/";
        s.auth("GET", base + "disposal_list/", r -> page(r, "bidding_hazardous_wastes",
                newest(store.where("bidding_hazardous_wastes", b -> bool(b, "is_release")))));
        s.auth("GET", base + "{uuid}/disposal_retrieve/", r -> one(r, "bidding_hazardous_wastes", store.find("bidding_hazardous_wastes", r.arg(0))));
        s.auth("GET", base + "{uuid}/disposal_result/", r -> {
            JsonObject b = store.find("bidding_hazardous_wastes", r.arg(0));
            List<JsonObject> results = store.where("bidding_results", x -> num(x, "bidding_hazardous_waste") == num(b, "id"));
            JsonObject out = new JsonObject();
            if (results.isEmpty() || !bool(b, "public_bidding_results")) {
                out.addProperty("msg", "招标结果尚未公布");
                out.add("result", JsonNull.INSTANCE);
                return out;
            }
            JsonObject res = results.get(0);
            JsonObject bid = store.byId("disposal_bids", num(res, "disposal_bid"));
            out.addProperty("msg", num(res, "company") == myCompany() ? "恭喜您中标" : "很遗憾，您未中标");
            JsonObject result = new JsonObject();
            result.addProperty("amount", str(bid, "amount"));
            result.addProperty("company_name", str(store.byId("companies", num(res, "company")), "name"));
            result.addProperty("remark", str(res, "remark"));
            out.add("result", result);
            return out;
        });
        s.auth("POST", "/api/material_bidding/disposal_bids/", r -> {
            JsonObject company = store.byId("companies", myCompany());
            if (company == null || !bool(company, "is_pass_audit_information")) {
                throw new Fail(400, "处置商认证通过后才能投标");
            }
            JsonObject b = store.byId("bidding_hazardous_wastes", longParam(r.f("bidding_hazardous_waste")));
            if (b == null || !"进行中".equals(render("bidding_hazardous_wastes", b, Set.of(), 0).get("status_str").getAsString())) {
                throw new Fail(400, "不在投标时间内");
            }
            try {
                Double.parseDouble(r.f("amount"));
            } catch (RuntimeException e) {
                throw new Fail(400, "请输入正确的报价");
            }
            JsonObject bid = new JsonObject();
            bid.addProperty("amount", r.f("amount"));
            bid.addProperty("is_to_void", false);
            bid.addProperty("win_bidding", false);
            bid.addProperty("creator", num(r.user, "id"));
            bid.addProperty("bidding_hazardous_waste", num(b, "id"));
            bid.addProperty("company", myCompany());
            bid.add("supporting_materials", ids(r.fs("supporting_materials")));
            return new Reply(201, one(r, "disposal_bids", store.insert("disposal_bids", bid)));
        });

        String companies = "/api/organization/disposal_companies/";
        s.auth("GET", companies + "{uuid}/", r -> one(r, "companies", store.find("companies", r.arg(0))));
        s.auth("POST", companies, r -> {
            if (store.byId("companies", myCompany()) != null) {
                throw new Fail(400, "已提交过处置商信息");
            }
            JsonObject c = new JsonObject();
            c.addProperty("is_pass_audit_information", false);
            c.addProperty("company_type", 8);
            c.add("company_audit_record_set", new JsonArray());
            companyFields(r, c);
            store.insert("companies", c);
            r.user.addProperty("company", num(c, "id"));
            r.user.addProperty("need_submit_company_audit_information", false);
            return new Reply(201, one(r, "companies", c));
        });
        s.auth("PATCH", companies + "{uuid}/", r -> {
            JsonObject c = store.find("companies", r.arg(0));
            if (num(c, "id") != myCompany() || bool(c, "is_pass_audit_information")) {
                throw new Fail(400, "认证信息不可修改");
            }
            companyFields(r, c);
            Store.touch(c);
            return one(r, "companies", c);
        });

        String traders = "/api/trader/trading_informations/";
        s.auth("GET", traders, r -> page(r, "trading_informations", newest(store.where("trading_informations",
                t -> bool(t, "is_approved") || num(t, "creator") == num(r.user, "id")))));
        s.auth("POST", traders, r -> {
            JsonObject t = new JsonObject();
            for (String f : new String[]{"title", "contact", "phone"}) {
                if (r.f(f) == null || r.f(f).trim().isEmpty()) {
                    throw new Fail(400, "请填写完整信息");
                }
                t.addProperty(f, r.f(f));
            }
            // the content is optional in the app's form
            t.addProperty("content", r.f("content") == null ? "" : r.f("content"));
            t.addProperty("is_approved", false);
            t.addProperty("creator", num(r.user, "id"));
            t.add("supporting_materials", ids(r.fs("supporting_materials")));
            return new Reply(201, one(r, "trading_informations", store.insert("trading_informations", t)));
        });

        s.auth("POST", "/api/storage/image_file_models/", r -> {
            Part file = r.parts.get("uri");
            if (file == null || file.data.length == 0) {
                throw new Fail(400, "请上传文件");
            }
            JsonObject img = new JsonObject();
            img.addProperty("type", r.f("type"));
            String type = java.net.URLConnection.guessContentTypeFromName(file.filename);
            img.addProperty("_content_type", type != null ? type : file.contentType.startsWith("multipart/") ? "application/octet-stream" : file.contentType);
            store.insert("images", img);
            img.addProperty("uri", "/media/images/" + num(img, "id") + "/" + file.filename.replaceAll("[^\\w.\\-]", "_"));
            uploads.put(num(img, "id"), file.data);
            JsonObject out = new JsonObject();
            out.addProperty("id", num(img, "id"));
            out.addProperty("uri", str(img, "uri"));
            return new Reply(201, out);
        });
    }

    private void companyFields(Req r, JsonObject c) {
        for (String f : new String[]{"name", "contact_windows", "phone_number"}) {
            if (r.f(f) == null || r.f(f).trim().isEmpty()) {
                throw new Fail(400, "请填写完整信息");
            }
            c.addProperty(f, r.f(f));
        }
        // the tax number is optional in the app's form
        c.addProperty("tax_number", r.f("tax_number") == null ? "" : r.f("tax_number"));
        if (store.byId("images", longParam(r.f("business_license"))) == null) {
            throw new Fail(400, "请上传营业执照");
        }
        c.addProperty("business_license", longParam(r.f("business_license")));
        c.add("supporting_materials", ids(r.fs("supporting_materials")));
    }

    private JsonArray ids(List<String> values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            if (store.byId("images", longParam(v)) == null) {
                throw new Fail(400, "附件不存在: " + v);
            }
            out.add(longParam(v));
        }
        return out;
    }
}
