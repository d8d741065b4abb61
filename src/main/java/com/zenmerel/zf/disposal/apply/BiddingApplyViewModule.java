/*
 * Holds the fragment as the BiddingApplyView so the component can hand it to the presenter.
 */
package com.zenmerel.zf.disposal.apply;

import androidx.annotation.NonNull;

public class BiddingApplyViewModule {

    private BiddingApplyView view;

    BiddingApplyViewModule(@NonNull BiddingApplyView view) {
        this.view = view;
    }

    @NonNull
    BiddingApplyView getView() {
        return view;
    }
}
