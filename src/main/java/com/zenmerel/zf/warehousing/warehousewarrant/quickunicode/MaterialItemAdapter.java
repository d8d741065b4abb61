/*
 * Shows the materials chosen for a new unique code as editable RecyclerView rows, one per
 * UniqueCodeDetailBean. Each bind writes the material's name, code, description and category, plus
 * the detail's unit, into the row. It then wires two TextWatchers, so typing in the quantity or
 * remark field writes straight back into that row's bean. Because holders are reused, the watchers
 * are stored on the holder and swapped on every bind. The fragment submits the adapter's own data
 * list, so typed edits reach the request without a separate collect step.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import android.annotation.SuppressLint;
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

import com.zenmerel.app.R;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.UniqueCodeDetailBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

/**
 * des: 物料清单的Item
 */
public class MaterialItemAdapter extends AbstractDiffAdapter<MaterialItemAdapter.ViewHolder, UniqueCodeDetailBean> {

    /**
     * Host fragment, handed on to each new ViewHolder.
     */
    private LqBaseFragment fragment;
    /**
     * Taken from the host's activity at construction. The adapter must therefore be created while
     * the fragment is attached, since requireActivity throws otherwise.
     */
    private LayoutInflater inflater;


    public MaterialItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(UniqueCodeDetailBean oldItem, UniqueCodeDetailBean newItem) {
        // Returning false means every row is rebound.
        return false;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final UniqueCodeDetailBean detail = getItem(position);
        MaterialBean materialBean = detail.getMaterialObj();

        // The title joins name and code: name "Bolt" with code "M01" shows as "Bolt(M01)".
        holder.tvTitle.setText(materialBean.getName() + "(" + materialBean.getCode() + ")");
        holder.tvDesc.setText(materialBean.getDescription());
        holder.tvCategory.setText(materialBean.getMaterialCategory());
        // The unit comes from the detail's unit object, not from the material.
        holder.tvUnit.setText(detail.getMaterialUnitObj().getName());

        //复用的ViewHolder上还挂着上次绑定的TextWatcher, 先移除, 以免setText时改写之前的条目
        holder.tvNum.removeTextChangedListener(holder.numWatcher);
        holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
        // This text is set after the old watchers are detached and before the new ones are
        // attached, so it never fires into any bean.
        holder.tvNum.setText(detail.getCount());
        // A missing or empty remark shows as an empty field.
        holder.etRemark.setText(StringUtils.isEmpty(detail.getRemark()) ? "" : detail.getRemark());
        // A fresh watcher captures this position's detail. Storing it on the holder lets the next
        // bind of this holder detach it.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change stores the field's whole current text as the count string; no
                // numeric check happens here.
                detail.setCount(s.toString());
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
                // Likewise stores the whole remark text on every change.
                detail.setRemark(s.toString());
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
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the row itself.
        View itemView = inflater.inflate(R.layout.item_quickunicode, parent, false);
        return new ViewHolder(itemView, fragment);
    }

    /**
     * Holds one row's views and the two watchers currently attached to its edit fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tv_num)
        EditText tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.et_remark)
        EditText etRemark;
        /**
         * Watcher last attached to tvNum; null until the first bind. It is kept so the next bind
         * can detach it.
         */
        TextWatcher numWatcher;
        /**
         * Watcher last attached to etRemark, kept for the same detach step.
         */
        TextWatcher remarkWatcher;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            // Fills the @BindView fields above from the row view.
            ButterKnife.bind(this, itemView);
        }

    }

}
