/*
 * Stand-in for UpdateManager of the czy1121 "update" library (ezy.boost.update), which no registry
 * serves; R8 names kept as the code calls them (the app's copy differs from the published library).
 * e(url, channel) sets the version URL; a_2 asks it (GET url?package=&version=&channel=) off the main
 * thread and hands the answer to the prompter r, or "no new version" / the failure to the listener k.
 */
package ezy.boost.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class p {
    private static String url;
    private static String channel;
    private static boolean wifiOnly;

    public static void e(String url, String channel) {
        p.url = url;
        p.channel = channel;
    }

    public static void f(boolean wifiOnly) {
        p.wifiOnly = wifiOnly;
    }

    /**
     * A check the user asked for: its outcome is always shown.
     */
    public static void c(Context context) {
        new a_2(context).e(true).a();
    }

    public static class a_2 {
        private final Context context;
        private boolean manual;
        private r prompter;
        private k listener;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 e(boolean manual) {
            this.manual = manual;
            return this;
        }

        public a_2 d(r prompter) {
            this.prompter = prompter;
            return this;
        }

        public a_2 c(k listener) {
            this.listener = listener;
            return this;
        }

        public void a() {
            if (wifiOnly && !onWifi()) {
                return;
            }
            String query = Uri.parse(url).buildUpon()
                    .appendQueryParameter("package", context.getPackageName())
                    .appendQueryParameter("version", String.valueOf(versionCode()))
                    .appendQueryParameter("channel", channel)
                    .build().toString();
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                UpdateInfo info = null;
                UpdateError error = null;
                try {
                    info = UpdateInfo.parse(get(query));
                    if (!info.hasUpdate) {
                        error = new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本");
                    }
                } catch (IOException e) {
                    error = new UpdateError(UpdateError.CHECK_NETWORK_IO, "查询更新失败：" + e.getMessage());
                } catch (org.json.JSONException e) {
                    error = new UpdateError(UpdateError.CHECK_PARSE, "查询更新失败：" + e.getMessage());
                }
                UpdateInfo found = info;
                UpdateError failed = error;
                main.post(() -> finish(found, failed));
            }, "update-check").start();
        }

        private void finish(UpdateInfo info, UpdateError error) {
            if (error == null) {
                (prompter != null ? prompter : new r(context, null)).a(info);
                return;
            }
            if (manual) {
                Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (listener != null) {
                if (error.code == UpdateError.CHECK_NO_NEW_VERSION) {
                    listener.a(error);
                } else {
                    listener.b(error);
                }
            }
        }

        private int versionCode() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }

        private boolean onWifi() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
            return active != null && active.getType() == ConnectivityManager.TYPE_WIFI;
        }

        private static String get(String address) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    return out.toString("UTF-8");
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
