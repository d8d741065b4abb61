/*
 * Shows the lines of a declaration receipt as read-only rows in a RecyclerView, one material per
 * row with its category, count, unit and remark. Rows are inflated from item_material_readonly
 * using the host activity's inflater. ButterKnife binds their views in the ViewHolder, and
 * onBindViewHolder fills them from the DeclarationReceiptDetailBean at that position.
 */
package com.zenmerel.zf.warehousing.declare.detail;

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
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter
    extends AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, DeclarationReceiptDetailBean> {

    private LqBaseFragment fragment;
    private LayoutInflater layoutInflater;

    /**
     * Calls requireActivity, so the fragment must already be attached to an activity when the
     * adapter is constructed. The inflater is taken once and reused for every row.
     */
    public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        layoutInflater = fragment.requireActivity().getLayoutInflater();
    }

    /**
     * Reporting every pair as different means that no old and new item are ever treated as having
     * equal contents.
     */
    @Override
    protected boolean areContentsTheSame(DeclarationReceiptDetailBean oldItem, DeclarationReceiptDetailBean newItem) {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeclarationReceiptDetailBean bean = getItem(position);
        // Each line must carry both a material object and a unit object, because both are
        // dereferenced directly below.
        MaterialBean materialBean = bean.getMaterialObj();

        // The title joins name and code; for example, name Bolt and code M01 give Bolt(M01).
        holder.tvTitle.setText(materialBean.getName() + "(" + materialBean.getCode() + ")");
        holder.tvDesc.setText(materialBean.getDescription());
        holder.tvCategory.setText(materialBean.getMaterialCategory());
        holder.tvUnit.setText(bean.getMaterialUnitObj().getName());
        holder.tvNum.setText(bean.getCount());
        holder.etRemark.setText(bean.getRemark());
    }

    @NonNull
    @Override
    public MaterialReadOnlyItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        View listItemView = layoutInflater.inflate(R.layout.item_material_readonly, parent, false);
        return new MaterialReadOnlyItemAdapter.ViewHolder(listItemView, fragment);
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

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
