/*
 * Shows the entries of a picking receipt as a read-only RecyclerView list. Each row is inflated
 * from a fixed item layout and bound to its ViewHolder fields. onBindViewHolder fills the title,
 * description, category, unit, count and remark from the entry and its material. Because
 * areContentsTheSame returns false every time, the diffing base class treats every matched item as
 * changed and rebinds it whenever new data arrives.
 */
package com.zenmerel.zf.warehousing.picking.detail;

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
import com.zenmerel.zf.data.PickingReceiptEntryBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter extends AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, PickingReceiptEntryBean> {

    private LayoutInflater inflater;
    private LqBaseFragment fragment;


    public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // requireActivity() throws if the fragment is not attached, so the adapter has to be built
        // while the fragment is attached.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row its layout params without attaching it;
        // RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_picking_material_select_read_only2, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(PickingReceiptEntryBean oldItem, PickingReceiptEntryBean item) {
        // Returning false makes every item count as changed, so each row rebinds on every data
        // update even if nothing changed.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getItem's PickingReceiptEntryBean is read through the AbcReceiptDetailBean type, which
        // gives access to the material, unit, count and remark.
        AbcReceiptDetailBean detailBean = getItem(position);
        MaterialBean material = detailBean.getMaterialObj();
        // The title joins name and code, e.g. name "Bolt" and code "M8" give "Bolt(M8)".
        holder.tvTitle.setText(material.getName() + "(" + material.getCode() + ")");
        holder.tvDesc.setText(material.getDescription());
        holder.tvCategory.setText(material.getMaterialCategory());
        holder.tvUnit.setText(detailBean.getMaterialUnitObj().getName());
        holder.tvNum.setText(detailBean.getCount());
        holder.etRemark.setText(detailBean.getRemark());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_desc) TextView tvDesc;
        @BindView(R.id.tv_category) TextView tvCategory;
        @BindView(R.id.tv_num) TextView tvNum;
        @BindView(R.id.tv_unit) TextView tvUnit;
        @BindView(R.id.et_remark) TextView etRemark;
        @BindView(R.id.tv_status) TextView tvStatus;
        @BindView(R.id.tv_unique_code) TextView tvUniqueCode;

        ViewHolder(View view, LqBaseFragment fragment) {
            super(view);
            // Fills the @BindView fields from the inflated row, so they are ready before the first
            // onBindViewHolder.
            ButterKnife.bind(this, view);
        }

    }
}
