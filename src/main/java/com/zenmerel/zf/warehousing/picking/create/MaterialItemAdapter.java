/*
 * Shows the picking receipt's entries, one row per entry, with the material's name and code,
 * description, category, unit, count and remark. Each bind replaces the row's two text watchers
 * with new ones tied to the bound bean. Typing in a recycled row therefore edits only the entry it
 * now shows, and the fragment later submits those same beans. Rows are inflated from
 * item_material4 with the inflater taken from the fragment's activity.
 */
package com.zenmerel.zf.warehousing.picking.create;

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
import com.zenmerel.zf.data.PickingReceiptEntryBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

/**
 * (领料物料列表): count and remark are edited in the row and written straight back into its bean.
 */
public class MaterialItemAdapter extends AbstractDiffAdapter<MaterialItemAdapter.ViewHolder, PickingReceiptEntryBean> {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    public MaterialItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws if the fragment is not attached, so the adapter must be built
        // after attachment.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The watchers below capture this bean, so they keep writing into it until the next bind
        // removes them.
        PickingReceiptEntryBean bean = getItem(position);
        // Detach the watchers of the previous binding so the setText calls below do not write into
        // another item.
        if (holder.numWatcher != null) {
            holder.tvNum.removeTextChangedListener(holder.numWatcher);
        }
        if (holder.remarkWatcher != null) {
            holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        MaterialBean data = bean.getMaterialObj();
        // Title format is "name(code)", for example "Bolt(M8)".
        holder.tvTitle.setText(data.getName() + "(" + data.getCode() + ")");
        holder.tvDesc.setText(data.getDescription());
        holder.tvCategory.setText(data.getMaterialCategory());
        holder.tvUnit.setText(bean.getMaterialUnitObj().getName());
        holder.tvNum.setText(bean.getCount());
        // A null or empty remark is shown as an empty field.
        holder.etRemark.setText(StringUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());

        // The full text is stored on every change without parsing, so the count is kept exactly as
        // typed, such as "12", or "" after the field is cleared.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setCount(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // The watchers are added only after the setText calls, so the bind's own text updates do
        // not fire them.
        holder.tvNum.addTextChangedListener(holder.numWatcher);
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bean.setRemark(s.toString());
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
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_material4, parent, false);
        return new ViewHolder(root, fragment);
    }

    @Override
    protected boolean areContentsTheSame(PickingReceiptEntryBean oldItem, PickingReceiptEntryBean newItem) {
        // Always false, so every diff treats matching items as changed and rebinds them.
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
        EditText tvNum;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.et_remark)
        EditText etRemark;
        /**
         * Kept per holder so the next bind can remove them; without this, a recycled row would
         * keep feeding edits into the bean it showed before.
         */
        TextWatcher numWatcher;
        TextWatcher remarkWatcher;

        /**
         * The fragment argument is accepted but not used.
         */
        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            // Fills the annotated fields through the matching view binding class; binding fails if
            // any of the six views is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
