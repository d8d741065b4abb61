/*
 * Stand-in for the update prompter of the "update" library (ezy.boost.update), which no registry
 * serves; R8 name kept (the app's copy takes a callback the published library has not). Shows the
 * new version in a dialog: "立即更新" opens the download URL and calls b(), "以后再说" calls a().
 */
package ezy.boost.update;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class r {
    public interface b_2 {
        void a();

        void b();
    }

    private final Context context;
    private final b_2 callback;

    public r(Context context, b_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    void a(UpdateInfo info) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + info.versionName)
                .setMessage(info.updateContent)
                .setCancelable(false)
                .setPositiveButton("立即更新", (d, which) -> {
                    if (callback != null) {
                        callback.b();
                    }
                    if (!TextUtils.isEmpty(info.url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                });
        if (!info.isForce) {
            dialog.setNegativeButton("以后再说", (d, which) -> {
                if (callback != null) {
                    callback.a();
                }
            });
        }
        dialog.show();
    }
}
