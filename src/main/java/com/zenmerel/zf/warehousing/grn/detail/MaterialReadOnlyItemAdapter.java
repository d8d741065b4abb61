/*
 * Displays the detail lines of a warehouse entry receipt as read-only rows in a RecyclerView.
 * AbstractDiffAdapter supplies the data list and getItem. This class inflates each row and lets
 * the ViewHolder bind its fields. On bind it writes the material name and code, description,
 * category, unit, ordered and entered counts, remark, the remaining quantity and an optional
 * unique code.
 */
package com.zenmerel.zf.warehousing.grn.detail;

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
import com.zenmerel.zf.data.WarehouseEntryDetailBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

import java.text.DecimalFormat;

public class MaterialReadOnlyItemAdapter extends
    AbstractDiffAdapter<MaterialReadOnlyItemAdapter.ViewHolder, WarehouseEntryDetailBean> {

  private LqBaseFragment fragment;
  private LayoutInflater inflater;

  /**
   * requireActivity throws if the fragment is not attached, so the adapter can only be created
   * while the fragment is attached.
   */
  public MaterialReadOnlyItemAdapter(LqBaseFragment fragment) {
    this.fragment = fragment;
    inflater = fragment.requireActivity().getLayoutInflater();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int i) {
    super.onBindViewHolder(viewHolder, i);

    final WarehouseEntryDetailBean bean = getItem(i);
    final MaterialBean materialBean = bean.getMaterialObj();
    // getMaterialObj and getMaterialUnitObj are used without null checks, so every bean must carry
    // both objects.
    viewHolder.tvTitle.setText(materialBean.getName() + "(" + materialBean.getCode() + ")");
    viewHolder.tvDesc.setText(materialBean.getDescription());
    viewHolder.tvCategory.setText(materialBean.getMaterialCategory());
    viewHolder.tvUnit.setText(bean.getMaterialUnitObj().getName());
    // Counts are strings here; they are shown as they are and parsed below only for the
    // subtraction.
    viewHolder.tvNum.setText(bean.getCount());
    viewHolder.etRemark.setText(bean.getRemark());
    viewHolder.etIn.setText(bean.getEntryCount());

    // Remaining is ordered minus entered, each parsed with Double.parseDouble. A null value throws
    // NullPointerException and non-numeric text throws NumberFormatException. Example: count 10
    // and entry 3.5 give 6.5.
    final double remainCount =
        Double.parseDouble(bean.getCount()) - Double.parseDouble(bean.getEntryCount());
    // The 0.00 pattern keeps exactly two decimals, so 6.5 shows as 6.50 and 7 as 7.00.
    viewHolder.etRemain.setText(new DecimalFormat("0.00").format(remainCount));

    // Rows are recycled, so the GONE branch is needed to hide a unique code left over from an
    // earlier item.
    if (!StringUtils.isEmpty(bean.getSourceCode())) {
      viewHolder.tvUniqueCode.setVisibility(View.VISIBLE);
      viewHolder.tvUniqueCode.setText("唯一码:" + bean.getSourceCode());
    } else {
      viewHolder.tvUniqueCode.setVisibility(View.GONE);
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params and
    // leaves attaching it to RecyclerView.
    @SuppressLint("InflateParams") final View view =
        inflater.inflate(R.layout.layout_read_only_material_item, viewGroup, false);
    return new ViewHolder(view, fragment);
  }

  @Override
  protected boolean areContentsTheSame(WarehouseEntryDetailBean warehouseEntryDetailBean,
      WarehouseEntryDetailBean t1) {
    // Always false, so every item counts as changed whenever a new list is diffed, and each one is
    // rebound.
    return false;
  }

  /**
   * Its fields are filled by ButterKnife.bind through
   * MaterialReadOnlyItemAdapter$ViewHolder_ViewBinding.
   */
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
    @BindView(R.id.et_in)
    TextView etIn;
    @BindView(R.id.et_remain)
    TextView etRemain;
    @BindView(R.id.tv_unique_code)
    TextView tvUniqueCode;

    ViewHolder(View itemView, LqBaseFragment fragment) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
