/*
 * Static setters that write dependencies straight into the fragment's package-private fields, one
 * setter per field. DaggerBiddingApplyComponent calls all three while injecting the fragment,
 * which the fragment triggers from initData.
 */
package com.zenmerel.zf.disposal.apply;

import com.google.gson.Gson;
import com.zenmerel.zf.data.LoginUser;

public final class BiddingApplyFragmentInjector {

    public static void setPresenter(BiddingHazardousWasteApplyFragment biddingHazardousWasteApplyFragment, BiddingApplyPresenter biddingApplyPresenter){
        biddingHazardousWasteApplyFragment.presenter = biddingApplyPresenter;
    }


    public static void setGson(BiddingHazardousWasteApplyFragment biddingHazardousWasteApplyFragment, Gson gson){
        biddingHazardousWasteApplyFragment.gson = gson;
    }

    public static void setLoginUser(BiddingHazardousWasteApplyFragment biddingHazardousWasteApplyFragment, LoginUser loginUser){
        biddingHazardousWasteApplyFragment.loginUser = loginUser;
    }
}
