/*
 * Fills each row of the inventory-age list from an InventoryBean. Material, type, warehouse and
 * storage-area values are shown as name and code through one shared format string. Optional parts
 * that are null are cleared to empty text. This matters because a recycled row would otherwise
 * keep the previous item's values. The unique-code block opens a QR print dialog on tap, using the
 * host activity of the owning AgeFragment.
 */
package com.zenmerel.zf.inventory.age;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.InventoryBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.qrprint.QrPrintDialog;

public class AgeAdapter extends AbstractDiffAdapter<AgeAdapter.ViewHolder, InventoryBean> {

    /**
     * Taken from the fragment's activity once, in the constructor, and reused for every row
     * created.
     */
    private LayoutInflater inflater;
    private AgeFragment fragment;

    /**
     * The fragment must already be attached to an activity, or requireActivity throws here.
     */
    AgeAdapter(AgeFragment fragment_) {
        this.fragment = fragment_;
        inflater = fragment_.requireActivity().getLayoutInflater();
    }

    /**
     * Each branch sets every text view it owns, either to a value or to "". This keeps recycled
     * rows from showing stale data.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final InventoryBean item = getItem(position);

        // Without a material, every material-derived field and the count are blanked. Example: an
        // item with count 5 but no material shows no "x5".
        MaterialBean materialBean = item.getMaterialObj();
        if (materialBean != null) {
            holder.tvMaterialName.setText(fragment.getString(R.string.string_1_$_value, materialBean.getName(), materialBean.getCode()));
            holder.tvMaterialCategory.setText(materialBean.getMaterialCategory());
            // Count is shown with an "x" prefix, for example "x5" for a count of 5.
            holder.tvMaterialCount.setText("x"+item.getCount());
            if (materialBean.getMaterialTypeObj() != null) {
                holder.tvMaterialType.setText(fragment.getString(R.string.string_1_$_value,
                        materialBean.getMaterialTypeObj().getName(), materialBean.getMaterialTypeObj().getCode()));
            } else {
                holder.tvMaterialType.setText("");
            }
            holder.tvMaterialSpecification.setText(materialBean.getSpecification());
            holder.tvMaterialModel.setText(materialBean.getMaterialModel());
        } else {
            holder.tvMaterialName.setText("");
            holder.tvMaterialCategory.setText("");
            holder.tvMaterialCount.setText("");
            holder.tvMaterialType.setText("");
            holder.tvMaterialSpecification.setText("");
            holder.tvMaterialModel.setText("");
        }

        // Both age views receive the same value from the item.
        holder.tvEntryAge.setText(item.getAge());
        holder.tvHEntryAge.setText(item.getAge());
        holder.tvEntryTime.setText(item.getCreatedTime());
        if (item.getWarehouseObj() != null) {
            holder.tvWarehouse.setText(fragment.getString(R.string.string_1_$_value,
                    item.getWarehouseObj().getName(), item.getWarehouseObj().getCode()));
        }else
            holder.tvWarehouse.setText("");
        if (item.getStorageAreaObj() != null) {
            holder.tvStorageArea.setText(fragment.getString(R.string.string_1_$_value,
                    item.getStorageAreaObj().getName(), item.getStorageAreaObj().getCode()));
        }else
            holder.tvStorageArea.setText("");
        if (item.getStorageBinObj() != null) {
            // Storage bin shows its code only, unlike warehouse and area, which also show the
            // name.
            holder.tvStorageBin.setText(item.getStorageBinObj().getCode());
        }else
            holder.tvStorageBin.setText("");
        if (item.getUniqueCodeObj() != null) {
            holder.tvUniqueCode.setText(item.getUniqueCodeObj().getCode());
            // The listener captures this item. Rebinding the row replaces it, so a tap always
            // refers to the item currently shown.
            holder.llUniqueCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QrPrintDialog.showQrPrintDialog(item.getUniqueCodeObj(), fragment.getHostActivity());
                }
            });
        } else {
            holder.tvUniqueCode.setText("");
            // Removing the listener keeps a recycled row from printing the code of an earlier
            // item.
            holder.llUniqueCode.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_inventory_age, parent, false);
        return new ViewHolder(view, fragment);
    }

    /**
     * Always reports contents as different, whatever the two items hold.
     */
    @Override
    protected boolean areContentsTheSame(InventoryBean materialBean, InventoryBean t1) {
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_unique_code)
        LinearLayout llUniqueCode;
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_material_count)
        TextView tvMaterialCount;
        @BindView(R.id.tv_h_entry_age)
        TextView tvHEntryAge;
        @BindView(R.id.tv_entry_age)
        TextView tvEntryAge;
        @BindView(R.id.tv_unique_code)
        TextView tvUniqueCode;
        @BindView(R.id.tv_entry_time)
        TextView tvEntryTime;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_storage_area)
        TextView tvStorageArea;
        @BindView(R.id.tv_storage_bin)
        TextView tvStorageBin;
        @BindView(R.id.tv_material_category)
        TextView tvMaterialCategory;
        @BindView(R.id.tv_material_type)
        TextView tvMaterialType;
        @BindView(R.id.tv_material_specification)
        TextView tvMaterialSpecification;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;

        /**
         * Stores the passed fragment on the enclosing adapter, then binds the annotated fields
         * through the generated binding class.
         */
        ViewHolder(View itemView, AgeFragment fragment) {
            super(itemView);
            AgeAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}
