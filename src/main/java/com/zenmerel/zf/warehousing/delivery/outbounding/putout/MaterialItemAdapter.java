/*
 * Shows each DeliveryDetailBean of the outbound list as an editable row and writes edits back into
 * the bean. onBindViewHolder fills the row from the bean's material, unit, count, remark and
 * unique code. It then attaches new text watchers that copy every change in the quantity and
 * remark fields into that same bean. Because of this, the adapter's data already holds the user's
 * edits when it is read for submit. The watchers are kept on the holder so that the next bind of a
 * recycled holder can remove them first.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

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
import com.zenmerel.zf.data.DeliveryDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

public class MaterialItemAdapter extends AbstractDiffAdapter<MaterialItemAdapter.ViewHolder, DeliveryDetailBean> {
    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    public MaterialItemAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        // The inflater comes from the fragment's activity. requireActivity() throws if the
        // fragment is not attached, so the adapter must be created after attachment.
        this.inflater = fragment.requireActivity().getLayoutInflater();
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
        @BindView(R.id.tv_unique_code)
        TextView tvUniqueCode;
        /**
         * Kept on the holder only so that a later bind can remove it. It refers to the item that
         * was bound last.
         */
        TextWatcher numWatcher;
        TextWatcher remarkWatcher;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeliveryDetailBean item = getItem(position);
        // Detach the watchers of the previous binding so the setText calls below do not write into another item
        if (holder.numWatcher != null) {
            holder.tvNum.removeTextChangedListener(holder.numWatcher);
        }
        if (holder.remarkWatcher != null) {
            holder.etRemark.removeTextChangedListener(holder.remarkWatcher);
        }
        // getMaterialObj() and getMaterialUnitObj() must be non-null; if either is null, this bind
        // throws.
        MaterialBean materialObj = item.getMaterialObj();
        // Example: a name of "Bolt" and a code of "M01" show as "Bolt(M01)".
        holder.tvTitle.setText(materialObj.getName() + "(" + materialObj.getCode() + ")");
        holder.tvDesc.setText(materialObj.getDescription());
        holder.tvCategory.setText(materialObj.getMaterialCategory());
        holder.tvUnit.setText(item.getMaterialUnitObj().getName());
        holder.tvNum.setText(item.getCount());
        // A remark that StringUtils.isEmpty reports as empty is shown as an empty field.
        holder.etRemark.setText(StringUtils.isEmpty(item.getRemark()) ? "" : item.getRemark());

        // Rows with a source uuid get a locked quantity. The explicit else is needed because
        // holders are recycled: without it, a holder that once showed a locked row would stay
        // disabled.
        if (item.getSourceUuid() != null) {
            holder.tvNum.setEnabled(false);
        } else {
            holder.tvNum.setEnabled(true);
        }

        // Recycling is also why the GONE branch exists: it hides a unique-code label left over
        // from a previous item.
        if (item.getUniqueCodeBean() != null) {
            holder.tvUniqueCode.setVisibility(View.VISIBLE);
            holder.tvUniqueCode.setText("唯一码:" + item.getUniqueCodeBean().getCode());
        } else {
            holder.tvUniqueCode.setVisibility(View.GONE);
        }

        // The watchers are added only after all the setText calls above, so filling the fields
        // does not itself call setCount or setRemark. Each watcher captures this bind's item, so
        // typing updates that item's bean.
        holder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The raw text is stored without parsing, so clearing the field stores an empty
                // string as the count.
                item.setCount(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.tvNum.addTextChangedListener(holder.numWatcher);
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                item.setRemark(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.etRemark.addTextChangedListener(holder.remarkWatcher);
    }

    /**
     * Reports every compared pair as having different contents, so no row is ever judged unchanged
     * by content.
     */
    @Override
    protected boolean areContentsTheSame(DeliveryDetailBean oldItem, DeliveryDetailBean newItem) {
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_material4, parent, false);
        return new ViewHolder(view, fragment);
    }
}
