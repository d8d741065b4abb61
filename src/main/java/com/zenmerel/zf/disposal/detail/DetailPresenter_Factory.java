/*
 * Creates presenters through the package-private constructor for the injector.
 */
package com.zenmerel.zf.disposal.detail;

public final class DetailPresenter_Factory {

    public static DetailPresenter newInstance() {
        return new DetailPresenter();
    }

}
