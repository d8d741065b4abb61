/*
 * Shows PrinterBean entries as RecyclerView rows, each with a name, an address and an icon chosen
 * by the bean. Rows are inflated from item_printer with the activity's inflater and are filled in
 * onBindViewHolder from the adapter's data.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.PrinterBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class BTDeviceAdapter extends AbstractDiffAdapter<BTDeviceAdapter.ViewHolder, PrinterBean> {

  /**
   * Taken from the fragment's activity at construction, so the fragment must already be attached,
   * or requireActivity throws.
   */
  private LayoutInflater inflater;
  private LqBaseFragment fragment;

  public BTDeviceAdapter(@NonNull LqBaseFragment fragment) {
    this.fragment = fragment;
    inflater = fragment.requireActivity().getLayoutInflater();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    PrinterBean item = getItem(position);
    holder.tvTitle.setText(item.name);
    holder.tvAddress.setText(item.address);
    holder.ivIcon.setBackgroundResource(item.getIconRes());
  }

  @Override
  protected boolean areContentsTheSame(PrinterBean item1, PrinterBean item2) {
    // Always false, so the diff treats every kept item as changed and rebinds it on each data
    // update.
    return false;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View itemView = inflater.inflate(R.layout.item_printer, parent, false);
    return new ViewHolder(itemView, fragment);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    ViewHolder(View itemView, LqBaseFragment fragment) {
      super(itemView);
      // Fills the three @BindView fields from itemView.
      ButterKnife.bind(this, itemView);
    }


  }
}
