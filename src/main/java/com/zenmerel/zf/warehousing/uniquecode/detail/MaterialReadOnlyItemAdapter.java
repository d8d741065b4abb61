/*
 * Shows the material lines of a unique code as read-only rows in a RecyclerView.
 * onCreateViewHolder inflates each row from a fixed layout, and ButterKnife binds its views.
 * onBindViewHolder copies one entry's material, unit, count and remark into that row. The base
 * adapter keeps the item list, which the detail fragment fills with setData.
 */
package com.zenmerel.zf.warehousing.uniquecode.detail;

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
import com.zenmerel.zf.data.AbcReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter extends AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, UniqueCodeDetailBean> {

    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    /**
     * requireActivity throws if the fragment is not attached, so the adapter must be built while
     * the fragment has an activity.
     */
    public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder h, int i) {
        super.onBindViewHolder(h, i);
        // The material and unit objects must both be non-null; a null one throws
        // NullPointerException while binding.
        AbcReceiptDetailBean bean = getItem(i);
        MaterialBean materialBean = bean.getMaterialObj();
        // For example, material name Bolt with code M01 shows as Bolt(M01).
        h.tvTitle.setText(materialBean.getName() + "(" + materialBean.getCode() + ")");
        h.tvDesc.setText(materialBean.getDescription());
        h.tvCategory.setText(materialBean.getMaterialCategory());
        h.tvUnit.setText(bean.getMaterialUnitObj().getName());
        h.tvNum.setText(bean.getCount());
        h.etRemark.setText(bean.getRemark());
    }

    @NonNull
    @Override
    public MaterialReadOnlyItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params, but not attached; the
        // RecyclerView adds it itself.
        View root = inflater.inflate(R.layout.warehousing_unique_code_detail_item_1, viewGroup, false);
        return new ViewHolder(root, fragment);
    }

    @Override
    protected boolean areContentsTheSame(UniqueCodeDetailBean d1, UniqueCodeDetailBean d2) {
        // Contents never compare equal, so any pair the base adapter compares is counted as
        // changed.
        return false;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.et_remark)
        TextView etRemark;

        /**
         * The fragment argument is not stored; only the ButterKnife binding happens here.
         */
        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
