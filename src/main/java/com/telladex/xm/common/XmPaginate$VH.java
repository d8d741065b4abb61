package com.telladex.xm.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * The view ids are plain numbers, so they must stay in step with R.id.ll_rv_loading_error_hint
 * and ll_rv_loading_hit, which the binding class uses.
 */
class XmPaginate$VH extends RecyclerView.ViewHolder {
    @BindView(2531)
    LinearLayout llRvLoadingErrorHint;
    @BindView(2532)
    LinearLayout llRvLoadingHit;

    protected XmPaginate$VH(View itemView) {
        super(itemView);
    }
}
