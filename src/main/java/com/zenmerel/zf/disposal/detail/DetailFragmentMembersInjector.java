/*
 * Static setters that write the injector's values straight into the fragment's presenter, Gson and
 * user fields. Because of this, those fields must stay visible within this package.
 */
package com.zenmerel.zf.disposal.detail;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class DetailFragmentMembersInjector {
    public static void injectGson(BiddingHazardousWasteDetailFragment biddingHazardousWasteDetailFragment, Gson gson) {
        biddingHazardousWasteDetailFragment.gson = gson;
    }

    public static void injectUser(BiddingHazardousWasteDetailFragment biddingHazardousWasteDetailFragment, LoginUser loginUser) {
        biddingHazardousWasteDetailFragment.user = loginUser;
    }

    public static void injectPresenter(BiddingHazardousWasteDetailFragment biddingHazardousWasteDetailFragment, DetailPresenter presenter) {
        biddingHazardousWasteDetailFragment.presenter = presenter;
    }
}
