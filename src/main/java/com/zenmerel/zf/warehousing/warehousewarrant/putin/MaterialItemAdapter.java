/*
 * Shows the put-in screen's material rows and writes edits to quantity and remark straight back
 * into each row's WarehouseEntryDetailBean. A bind fills the labels from the entry's material and
 * unit, locks the quantity for rows that have a source uuid, and shows the unique code only when
 * one is attached. Each holder keeps its two TextWatchers so the next bind can detach them before
 * new text is set.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.WarehouseEntryDetailBean;

public class MaterialItemAdapter
    extends AbstractDiffAdapter<MaterialItemAdapter.ViewHolder, WarehouseEntryDetailBean> {
  private LqBaseFragment fragment;
  private LayoutInflater inflater;

  /**
   * requireActivity throws if the fragment is not attached, so the adapter must be built once the
   * fragment has its activity.
   */
  public MaterialItemAdapter(LqBaseFragment fragment) {
    super();
    this.fragment = fragment;
    Activity activity = this.fragment.requireActivity();
    this.inflater = activity.getLayoutInflater();
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);

    final WarehouseEntryDetailBean entry = this.getItem(position);
    MaterialBean material = entry.getMaterialObj();
    // The title reads as the name followed by the code in parentheses, for example Bolt(M8).
    holder.tvTitle.setText(material.getName() + "(" + material.getCode() + ")");
    holder.tvDesc.setText(material.getDescription());
    holder.tvCategory.setText(material.getMaterialCategory());
    holder.tvUnit.setText(entry.getMaterialUnitObj().getName());
    holder.tvNum.removeTextChangedListener(holder.numWatcher);
    holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
    // The count is shown as stored text; the remark becomes an empty string when StringUtils
    // reports it empty.
    holder.tvNum.setText(entry.getCount());
    holder.etRemark.setText(StringUtils.isEmpty(entry.getRemark()) ? "" : entry.getRemark());
    // Rows with a source uuid keep their quantity fixed; setEnabled is called in both branches
    // because a recycled holder may still carry the other state.
    if (entry.getSourceUuid() != null) {
      holder.tvNum.setEnabled(false);
    } else {
      holder.tvNum.setEnabled(true);
    }
    // The label is hidden with GONE, so rows without a unique code take no space for it.
    if (entry.getUniqueCodeBean() != null) {
      holder.tvUniqueCode.setVisibility(View.VISIBLE);
      holder.tvUniqueCode.setText("唯一码:" + entry.getUniqueCodeBean().getCode());
    } else {
      holder.tvUniqueCode.setVisibility(View.GONE);
    }
    // Each bind replaces the watchers of the previous bind, which are removed before setText
    // above, so a reused row only writes typed text into the entry it now shows.
    holder.numWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change writes the whole current text into the entry, so the entry holds the count
        // as typed, unparsed.
        entry.setCount(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    holder.tvNum.addTextChangedListener(holder.numWatcher);

    holder.remarkWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The remark is likewise stored on every change, including an empty string when cleared.
        entry.setRemark(s.toString());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    holder.etRemark.addTextChangedListener(holder.remarkWatcher);
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.material_item_ruhuo, parent, false);
    return new ViewHolder(view, fragment);
  }

  @Override
  protected boolean areContentsTheSame(WarehouseEntryDetailBean oldItem,
      WarehouseEntryDetailBean newItem) {
    // Always reports contents as different, so no old and new entry are ever treated as equal in
    // content.
    return false;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvNum)
    EditText tvNum;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvUniqueCode)
    TextView tvUniqueCode;
    /**
     * Null until the holder's first bind.
     */
    TextWatcher numWatcher;
    TextWatcher remarkWatcher;

    ViewHolder(View itemView, LqBaseFragment fragment) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
