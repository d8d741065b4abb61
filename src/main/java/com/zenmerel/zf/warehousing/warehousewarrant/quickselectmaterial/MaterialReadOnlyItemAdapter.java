/*
 * Shows a read-only list of MaterialBean items. Each row is inflated from
 * item_list_select_material_read_only and filled through the ViewHolder that Butter Knife binds.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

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
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter extends
        AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, MaterialBean> {

    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    /**
     * Takes the inflater from the fragment's activity, so the fragment must already be attached;
     * otherwise requireActivity throws IllegalStateException.
     */
    public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_list_select_material_read_only, parent, false);
        return new ViewHolder(view, fragment);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MaterialBean base = getItem(position);
        // For name Bolt and code M01, the title reads Bolt(M01).
        holder.tvTitle.setText(base.getName() + "(" + base.getCode() + ")");
        holder.tvDesc.setText(base.getDescription());
        holder.tvCategory.setText(base.getMaterialCategory());
        // A fixed label, then the count, then the unit name, with no separator: a count of 5 and a
        // unit of box give the label followed by 5box.
        holder.tvRemainWithUnit.setText("未入库:" + base.getCount() + base.getMaterialUnitObj().getName());
    }

    /**
     * Reports every pair as differing in content, whatever the two beans hold.
     */
    @Override
    protected boolean areContentsTheSame(MaterialBean oldItem, MaterialBean newItem) {
        return false;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_remain_with_unit)
        TextView tvRemainWithUnit;

        /**
         * ButterKnife.bind fills the four TextView fields from itemView before the holder is ever
         * bound.
         */
        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
