/*
 * Creates a bare presenter with no fields set; the component injects them afterwards.
 */
package com.zenmerel.zf.environmental;

public final class InfoCreatePresenter_Factory {
    public static InfoCreatePresenter newInstance() {
        return new InfoCreatePresenter();
    }
}
