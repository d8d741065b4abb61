/*
 * Holds one list row's image view and text view for a RecyclerView; both fields start null and are
 * filled from the row view by FunctionAdapter$ViewHolder_ViewBinding.
 */
package com.zenmerel.zf.household.manage.humiture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class FunctionAdapter$ViewHolder
extends RecyclerView.ViewHolder {
    @BindView(2131296633)
    ImageView ivSli;
    @BindView(2131297204)
    TextView tvSli;

    protected FunctionAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
