/*
 * RecyclerView adapter that renders a receipt's DeliveryDetailBean entries read-only.
 * onCreateViewHolder inflates the item layout with the activity's inflater, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder fills in the material title, description,
 * category, unit, count and remark, and shows or hides the status and unique-code rows. Items are
 * handed in through setData on the AbstractDiffAdapter base.
 */
package com.zenmerel.zf.warehousing.delivery.detail;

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
import com.zenmerel.zf.data.DeliveryDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class MaterialReadOnlyItemAdapter
    extends AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, DeliveryDetailBean> {
  private LqBaseFragment fragment;
  private LayoutInflater inflater;

  public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
    this.fragment = fragment;
    // The inflater is taken from the fragment's activity at construction, so the fragment must be
    // attached by then, or requireActivity throws.
    this.inflater = fragment.requireActivity()
        .getLayoutInflater();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    final DeliveryDetailBean deliveryDetailBean = getItem(position);

    MaterialBean material = deliveryDetailBean.getMaterialObj();

    // For a material named Bolt with code M1, the title reads Bolt(M1).
    holder.tvTitle.setText(material.getName() + "(" + material.getCode() + ")");
    holder.tvDesc.setText(material.getDescription());
    holder.tvCategory.setText(material.getMaterialCategory());
    holder.tvUnit.setText(deliveryDetailBean.getMaterialUnitObj()
        .getName());

    holder.tvNum.setText(deliveryDetailBean.getCount());

    holder.etRemark.setText(deliveryDetailBean.getRemark());
    // 已出库
    if (deliveryDetailBean.isDelivery()) {
      // Both branches set visibility because holders are reused; without the else, a recycled row
      // would keep the status of an earlier item.
      holder.tvStatus.setVisibility(View.VISIBLE);
    }
    else {
      holder.tvStatus.setVisibility(View.GONE);
    }
    // The same reuse rule applies here: the unique-code row is hidden when the entry has no unique
    // code, and otherwise shown with a label prefix.
    if (deliveryDetailBean.getUniqueCodeBean() != null) {
      holder.tvUniqueCode.setVisibility(View.VISIBLE);
      holder.tvUniqueCode.setText("唯一码:" + deliveryDetailBean.getUniqueCodeBean()
          .getCode());
    }
    else {
      holder.tvUniqueCode.setVisibility(View.GONE);
    }
  }

  @Override
  protected boolean areContentsTheSame(DeliveryDetailBean oldItem, DeliveryDetailBean newItem) {
    // Returns false for every pair, so any content comparison the base class makes counts matched
    // items as changed.
    return false;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing the parent with attachToRoot false lets the row root take layout params from the
    // RecyclerView while leaving attachment to the RecyclerView.
    View view = inflater.inflate(R.layout.listitem_delivery_detail, parent, false);
    return new ViewHolder(view, fragment);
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

    @BindView(R.id.tv_status)
    TextView tvStatus;
        @BindView(R.id.tv_unique_code)
        TextView tvUniqueCode;

    ViewHolder(View itemView, LqBaseFragment fragment) {
      super(itemView);

      // Fills the annotated fields from itemView through the matching ViewBinding class.
      ButterKnife.bind(this, itemView);
    }
  }

}
