/*
 * Shows inventory records in a RecyclerView, one row per InventoryBean, using rows inflated from
 * the item_inventory_material layout. Rows are created in onCreateViewHolder with the fragment's
 * layout inflater, and their views are looked up through ButterKnife in the ViewHolder.
 * onBindViewHolder then fills each row from the record's material, unit, count and warehouse. The
 * fragment is shared state: it supplies the inflater and the format string, and it registers
 * itself as the item click listener in createAdapter.
 */
package com.zenmerel.zf.inventory.material;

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

public class MaterialAdapter extends AbstractDiffAdapter<MaterialAdapter.ViewHolder, InventoryBean> {

    private LayoutInflater inflater;
    /**
     * Used for string formatting in onBindViewHolder; the ViewHolder constructor assigns it again
     * with the fragment passed in.
     */
    private MaterialFragment fragment;

    MaterialAdapter(MaterialFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws unless the fragment is attached, so the adapter can only be built
        // while the fragment has an activity.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(InventoryBean oldItem, InventoryBean newItem) {
        // Always reporting different contents means no pair of records is ever judged unchanged by
        // content.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        InventoryBean bean = getItem(position);
        // The material is dereferenced without a null check, so every record must carry a material
        // object.
        MaterialBean material = bean.getMaterialObj();
        // Name and code go through one two-argument format string, the same one used for the type
        // and warehouse lines.
        holder.tvMaterialName.setText(fragment.getString(R.string.string_1_$_value, material.getName(), material.getCode()));
        holder.tvMaterialCategory.setText(material.getMaterialCategory());
        if (material.getMaterialTypeObj() != null) {
            holder.tvMaterialType.setText(fragment.getString(R.string.string_1_$_value, material.getMaterialTypeObj().getName(), material.getMaterialTypeObj().getCode()));
        }else {
            // Every branch sets text even when the value is missing, because holders are reused
            // and would otherwise keep the previous row's text.
            holder.tvMaterialType.setText("");
        }
        if (material.getMaterialUnitObj() != null) {
            holder.tvMaterialUnit.setText(material.getMaterialUnitObj().getName());
            // The unit gets a leading space so it reads after the count shown beside it: a count
            // of 12 with unit kg shows 12 and then " kg".
            holder.tvHUnit.setText(" " +material.getMaterialUnitObj().getName());
        }else {
            holder.tvMaterialUnit.setText("");
            holder.tvHUnit.setText("");
        }
        holder.tvMaterialSpecification.setText(material.getSpecification());
        holder.tvMaterialModel.setText(material.getMaterialModel());
        holder.tvMaterialDesc.setText(material.getDescription());
        holder.tvHInventory.setText(bean.getCount());
        // When the count is missing, the unit suffix is cleared too, overriding what the unit
        // branch set, so no bare unit appears.
        if (bean.getCount() == null) holder.tvHUnit.setText("");
        if (bean.getWarehouseObj() != null) {
            holder.tvWarehouse.setText(fragment.getString(R.string.string_1_$_value, bean.getWarehouseObj().getName(), bean.getWarehouseObj().getCode()));
        }else {
            holder.tvWarehouse.setText("");
        }
        // The separate unit row is always hidden, although its unit text is still filled above.
        holder.llMaterialUnit.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_inventory_material, parent, false);
        return new ViewHolder(root, fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_material_name)
        TextView tvMaterialName;
        @BindView(R.id.tv_h_inventory)
        TextView tvHInventory;
        @BindView(R.id.tv_h_unit)
        TextView tvHUnit;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_material_category)
        TextView tvMaterialCategory;
        @BindView(R.id.tv_material_type)
        TextView tvMaterialType;
        @BindView(R.id.tv_material_specification)
        TextView tvMaterialSpecification;
        @BindView(R.id.tv_material_model)
        TextView tvMaterialModel;
        @BindView(R.id.tv_material_unit)
        TextView tvMaterialUnit;
        @BindView(R.id.ll_material_unit)
        LinearLayout llMaterialUnit;
        @BindView(R.id.tv_material_desc)
        TextView tvMaterialDesc;

        ViewHolder(View itemView, MaterialFragment fragment) {
            super(itemView);
            // Assigns the adapter's fragment field; from onCreateViewHolder this is the same
            // fragment the adapter already holds.
            MaterialAdapter.this.fragment = fragment;
            // Fills the @BindView fields from itemView; they stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
