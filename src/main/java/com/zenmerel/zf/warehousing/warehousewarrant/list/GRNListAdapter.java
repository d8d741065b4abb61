/*
 * Inflates item_grn_list rows and fills each one from the receipt at its position. The status
 * label is read through the owning fragment's constant data. The fragment is kept so that every
 * bind reaches the current constants. The inflater is taken once from the fragment's activity in
 * the constructor, so the fragment must already be attached when the adapter is made.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.list;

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
import com.zenmerel.zf.data.WarehouseReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

/**
 * One row per entry receipt: code, status, warehouse with storage area, created time.
 */
public class GRNListAdapter extends AbstractDiffAdapter<GRNListAdapter.ViewHolder, WarehouseReceiptBean> {

  private GRNListFragment fragment;
  private LayoutInflater inflater;

  GRNListAdapter(GRNListFragment fragment) {
    this.fragment = fragment;
    inflater = fragment.requireActivity().getLayoutInflater();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    WarehouseReceiptBean bean = getItem(position);
    holder.tvCode.setText("入库单编号:" + bean.getCode());
    // Gives the warehouse name alone, or name/area when the receipt has a storage area, for
    // example Main/A1.
    StringBuilder builder = new StringBuilder();
    builder.append(bean.getWarehouseObj().getName());
    if (bean.getStorageAreaObj() != null) {
      builder.append("/");
      builder.append(bean.getStorageAreaObj().getName());
    }
    holder.tvDesc.setText(builder.toString());
    // The status value is turned into its display text through the fragment's constant table on
    // every bind.
    holder.tvStatus.setText(fragment.getConstant().getWarehouseEntryReceiptStatus(bean.getStatus()));
    holder.tvDate.setText(bean.getCreatedTime());
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = inflater.inflate(R.layout.item_grn_list, parent, false);
    return new ViewHolder(v);
  }

  /**
   * Returning false for every pair means no item ever counts as unchanged in content.
   */
  @Override
  protected boolean areContentsTheSame(WarehouseReceiptBean oldItem, WarehouseReceiptBean newItem) {
    return false;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_date)
    TextView tvDate;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
