/*
 * Part of the stand-in for the "update" library (ezy.boost.update): the answer of the version URL,
 * a JSON object (optionally under "data") read by p.a_2.
 */
package ezy.boost.update;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateInfo {
    boolean hasUpdate;
    boolean isForce;
    String versionName;
    String updateContent;
    String url;

    static UpdateInfo parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        if (json.optJSONObject("data") != null) {
            json = json.getJSONObject("data");
        }
        UpdateInfo info = new UpdateInfo();
        info.hasUpdate = json.optBoolean("hasUpdate", false);
        info.isForce = json.optBoolean("isForce", false);
        info.versionName = json.optString("versionName", "");
        info.updateContent = json.optString("updateContent", "");
        info.url = json.optString("url", "");
        return info;
    }
}
