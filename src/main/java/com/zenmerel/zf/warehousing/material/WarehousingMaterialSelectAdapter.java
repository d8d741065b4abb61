/*
 * Shows materials in a diffed list, where each row gets the name with the code, the description,
 * the category and the unit name from a MaterialBean. Rows are inflated from one layout and bound
 * by field id. The inflater comes from the fragment's activity, so the fragment must be attached
 * when the adapter is built.
 */
package com.zenmerel.zf.warehousing.material;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.zf.data.MaterialBean;

public class WarehousingMaterialSelectAdapter extends AbstractDiffAdapter<WarehousingMaterialSelectAdapter.ViewHolder, MaterialBean> {
    private LayoutInflater inflater;
    private WarehousingMaterialSelectFragment fragment;

    WarehousingMaterialSelectAdapter(WarehousingMaterialSelectFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(MaterialBean oldItem, MaterialBean newItem) {
        // Reports every compared pair as changed, so a diff rebinds those rows with fresh text.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MaterialBean bean = getItem(position);

        // The title reads name(code); a null code shows as the text null because of string
        // concatenation.
        holder.tvTitle.setText(bean.getName() + "(" + bean.getCode() + ")");
        holder.tvDesc.setText(bean.getDescription());
        holder.tvCategory.setText(bean.getMaterialCategory());
        // getMaterialUnitObj must not return null here, or binding the row throws
        // NullPointerException.
        holder.tvUnit.setText("单位:" + bean.getMaterialUnitObj().getName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the RecyclerView add the row itself while still taking layout
        // params from the parent.
        View view = inflater.inflate(R.layout.item_outbound_material_select, parent, false);
        return new ViewHolder(view, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        ViewHolder(View itemView, WarehousingMaterialSelectFragment fragment) {
            super(itemView);
            WarehousingMaterialSelectAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}
