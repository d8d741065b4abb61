package common.store;

import android.util.Log;

/**
 * Debug log under a tag: TokenStore.of(tag).write(message) writes the message to logcat.
 */
public final class TokenStore {
    private final String tag;

    private TokenStore(String tag) {
        this.tag = tag;
    }

    public static TokenStore of(String tag) {
        return new TokenStore(tag);
    }

    public void write(String message) {
        Log.d(tag, String.valueOf(message));
    }
}
