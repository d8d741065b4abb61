/*
 * RecyclerView adapter that shows one declaration receipt per row. It inflates the row layout,
 * lets ButterKnife bind the row's TextViews to the ViewHolder, and fills them from the item at
 * each position. Status text is looked up through the owning fragment's constant data, so the
 * fragment must already have its ConstantDataManager.
 */
package com.zenmerel.zf.warehousing.declare.mylist;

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
import com.zenmerel.zf.data.DeclarationReceiptBean;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class MyCreatedDeclareListAdapter extends AbstractDiffAdapter<MyCreatedDeclareListAdapter.ViewHolder, DeclarationReceiptBean> {
    private MyCreatedDeclareListFragment fragment;
    private LayoutInflater inflater;

    MyCreatedDeclareListAdapter(MyCreatedDeclareListFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached, so the
        // adapter can only be built while it is attached.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DeclarationReceiptBean bean = getItem(position);
        // The receipt code is shown after a fixed label prefix; the other fields are shown as
        // returned.
        holder.tvReceiptCode.setText("申报单编号:" + bean.getCode());
        holder.tvContract.setText(bean.getContactWindows());
        holder.tvPhone.setText(bean.getPhoneNumber());
        holder.tvAddress.setText(bean.getAddress());
        holder.tvDate.setText(bean.getCreatedTime());
        // Maps the raw status through ConstantBean to its display text.
        holder.tvStatus.setText(fragment.getConstantBean().getDeclarationReceiptStatus(bean.getStatus()));
    }


    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies the layout params.
        View itemView = inflater.inflate(R.layout.warehousing_listitem_declare_list, parent, false);
        return new ViewHolder(itemView, fragment);
    }

    @Override
    protected boolean areContentsTheSame(DeclarationReceiptBean oldItem, DeclarationReceiptBean newItem) {
        // No pair of items is ever reported as having equal contents.
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvReceiptCode)
        TextView tvReceiptCode;
        @BindView(R.id.tvContract)
        TextView tvContract;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvStatus)
        TextView tvStatus;

        ViewHolder(View itemView, MyCreatedDeclareListFragment fragment) {
            super(itemView);
            MyCreatedDeclareListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }


}
