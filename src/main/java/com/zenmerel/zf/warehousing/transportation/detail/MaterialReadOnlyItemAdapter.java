/*
 * Shows a receipt's entries as read-only list rows. For each entry it copies the material's name,
 * code, description and category, plus the unit, count, remark and optional unique code, into a
 * holder whose views ButterKnife binds when the holder is created. Rows are inflated with the
 * fragment's activity inflater. Diffing is left to the base adapter, and every old/new item pair
 * is reported as differing in content.
 */
package com.zenmerel.zf.warehousing.transportation.detail;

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
import com.zenmerel.zf.data.TransportationClockInDetailBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter
        extends AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, TransportationClockInDetailBean> {

    private LayoutInflater inflater;

    private LqBaseFragment fragment;



    public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The inflater is taken once here, so the fragment must already be attached to an activity
        // when the adapter is built; requireActivity throws otherwise.
        inflater = fragment.requireActivity().getLayoutInflater();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TransportationClockInDetailBean data = getItem(position);
        // The entry's material and unit objects are read without null checks, so each entry must
        // carry both.
        MaterialBean material = data.getMaterialObj();
        // For a material named Steel with code M01, the title reads Steel(M01).
        holder.tvTitle.setText(material.getName() + "(" + material.getCode() + ")");
        holder.tvDesc.setText(material.getDescription());
        holder.tvCategory.setText(material.getMaterialCategory());

        holder.tvUnit.setText(data.getMaterialUnitObj().getName());
        holder.tvNum.setText(data.getCount());
        holder.etRemark.setText(data.getRemark());

        // 唯一码
        if (data.getUniqueCodeBean() != null) {
            // Both branches set visibility because holders are recycled: a row without a unique
            // code must hide a view that an earlier row made visible.
            holder.tvUniqueCode.setVisibility(View.VISIBLE);
            holder.tvUniqueCode.setText("唯一码:"+data.getUniqueCodeBean().getCode());

        } else {

            holder.tvUniqueCode.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_map_clock_in_detail_read_only, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate, fragment);

        return viewHolder;
    }

    @Override
    protected boolean areContentsTheSame(
            TransportationClockInDetailBean oldItem,
            TransportationClockInDetailBean newItem) {
        // Every old/new pair counts as changed in content.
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
        @BindView(R.id.tv_unique_code)
        TextView tvUniqueCode;


        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
