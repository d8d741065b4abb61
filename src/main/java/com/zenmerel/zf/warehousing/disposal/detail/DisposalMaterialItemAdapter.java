/*
 * Binds DisposalReceiptDetailBean rows into the read-only item layout. The constructor captures
 * the host activity's inflater, onCreateViewHolder uses it, and onBindViewHolder fills the title,
 * count, unit and unique code. The unique code line appears only when the row carries a
 * UniqueCodeBean, so rows built from scans show it and rows without one hide it.
 */
package com.zenmerel.zf.warehousing.disposal.detail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.DisposalReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

/**
 * Read-only rows of a disposal receipt: material, count with unit, and the unique code it came
 * from. The clock-in screen lists its scanned rows with it too.
 */
public class DisposalMaterialItemAdapter
        extends AbstractDiffAdapter<DisposalMaterialItemAdapter.ViewHolder, DisposalReceiptDetailBean> {

    /**
     * Taken once from requireActivity, which throws if the fragment has no activity, so the
     * adapter must be built while the fragment is attached.
     */
    private LayoutInflater inflater;

    public DisposalMaterialItemAdapter(LqBaseFragment fragment) {
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DisposalReceiptDetailBean data = getItem(position);
        MaterialBean material = data.getMaterialObj();
        // The material object must be non-null here. Name "Bolt" with code "M01" shows as
        // "Bolt(M01)".
        holder.tvTitle.setText(material.getName() + "(" + material.getCode() + ")");
        holder.tvNum.setText(data.getCount());
        // The unit stays blank when the row has no unit object.
        holder.tvUnit.setText(data.getMaterialUnitObj() == null ? "" : data.getMaterialUnitObj().getName());
        // 唯一码
        if (data.getUniqueCodeBean() != null) {
            holder.tvUniqueCode.setVisibility(View.VISIBLE);
            holder.tvUniqueCode.setText("唯一码:" + data.getUniqueCodeBean().getCode());
        } else {
            // Holders are recycled, so the line has to be hidden explicitly here; otherwise a row
            // without a code could keep the code line of a previous row.
            holder.tvUniqueCode.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_disposal_material_read_only, parent, false));
    }

    @Override
    protected boolean areContentsTheSame(DisposalReceiptDetailBean oldItem, DisposalReceiptDetailBean newItem) {
        // Returning false makes the diff treat every matched item as changed, so each one is
        // rebound.
        return false;
    }

    /**
     * Looks up the four text views once per holder instead of on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvNum;
        TextView tvUnit;
        TextView tvUniqueCode;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvUniqueCode = itemView.findViewById(R.id.tv_unique_code);
        }
    }
}
