/*
 * Row holder for LqTestAdapter with title and content TextViews, filled in by
 * LqTestAdapter$ViewHolder_ViewBinding.
 */
package com.zenmerel.zf.test.LqTestList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.R;

class LqTestAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the binding class can assign it.
     */
    @BindView(R.id.item_lq_test_tv_title)
    TextView tvName;

    @BindView(R.id.item_lq_test_tv_content)
    TextView tvContent;

    protected LqTestAdapter$ViewHolder(View itemView) {
        // These fields take values only from a binding class.
        super(itemView);
    }
}
