package app.debug;

import android.util.Log;

/**
 * Debug log of the network layer: what went wrong with a request, written to logcat.
 */
public final class TokenStore {
    private static final String TAG = "TokenStore";

    private TokenStore() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
