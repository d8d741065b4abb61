/*
 * Adapts the editable material lines of a declaration for a RecyclerView. Each row shows a
 * material's name with its code, its description, category and unit, and lets the user type a
 * count and a remark. Those edits are written straight back into the row's
 * DeclarationReceiptDetailBean. Each bind swaps the row's two TextWatchers, so edits reach only
 * the bean the row now shows. areContentsTheSame always answers false, so no two items are ever
 * reported as equal in content.
 */
package com.zenmerel.zf.warehousing.declare.create;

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
import com.zenmerel.zf.data.DeclarationReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

/**
 * (物料列表))
 **/
public class MaterialItemAdapter extends AbstractDiffAdapter<MaterialItemAdapter.ViewHolder, DeclarationReceiptDetailBean> {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    /**
     * The fragment must already be attached, since requireActivity throws otherwise. The inflater
     * is taken once here and reused for every row.
     */
    public MaterialItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeclarationReceiptDetailBean bean = getItem(position);
        MaterialBean data = bean.getMaterialObj();
        // For example, a material named Bolt with code B-01 is shown as Bolt(B-01).
        holder.tvTitle.setText(data.getName() + "(" + data.getCode() + ")");
        holder.tvDesc.setText(data.getDescription());
        holder.tvCategory.setText(data.getMaterialCategory());
        holder.tvUnit.setText(bean.getMaterialUnitObj().getName());
        holder.tvNum.removeTextChangedListener(holder.numWatcher);
        holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
        holder.tvNum.setText(bean.getCount());
        // A remark that StringUtils reports as empty is shown as an empty string instead of being
        // passed to setText.
        holder.etRemark.setText(StringUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());


        // The previous watchers are removed before the texts are set, so a recycled row only
        // writes into the bean it currently shows.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current text unparsed, so typing 1 and then 2
                // leaves the bean's count as "12", and any other input is kept as a string too.
                bean.setCount(s.toString());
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
        View root = inflater.inflate(R.layout.item_declare_material_edit, parent, false);
        return new ViewHolder(root, fragment);
    }

    @Override
    protected boolean areContentsTheSame(DeclarationReceiptDetailBean oldItem, DeclarationReceiptDetailBean newItem) {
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
        /**
         * These hold the watchers attached to tvNum and etRemark, so the next bind of this holder
         * can remove them. Both are null until the first bind.
         */
        TextWatcher numWatcher;
        TextWatcher remarkWatcher;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            // This fills the @BindView fields above from itemView. The fields stay null until it
            // has run.
            ButterKnife.bind(this, itemView);
        }
    }
}
