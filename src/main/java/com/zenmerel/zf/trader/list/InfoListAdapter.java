/*
 * Shows trader info records as list rows. onCreateViewHolder inflates the item layout with the
 * fragment's activity inflater, the ViewHolder binds its five text views, and onBindViewHolder
 * copies the record's title, content, contact, phone and creation time into them. The row data and
 * getItem come from AbstractDiffAdapter, which the fragment fills through setData and appendData.
 */
package com.zenmerel.zf.trader.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.TraderInfo;

public class InfoListAdapter extends AbstractDiffAdapter<InfoListAdapter.ViewHolder, TraderInfo> {
    private TraderListFragment fragment;
    private LayoutInflater inflater;

    InfoListAdapter(TraderListFragment fragment) {
        this.fragment = fragment;

        // The inflater is taken from the fragment's activity, so the adapter can only be built
        // once the fragment is attached.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TraderInfo info = getItem(position);
        holder.tvTitle.setText(info.getTitle());
        holder.tvContent.setText(info.getContent());
        holder.tvContact.setText(info.getContact());
        holder.tvPhone.setText(info.getPhone());
        holder.tvCreatedTime.setText(info.getCreatedTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_trader_info, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(TraderInfo oldItem, TraderInfo newItem) {
        // Reports every pair of records as differing in content, so no record is ever treated as
        // unchanged.
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_created_time)
        TextView tvCreatedTime;

        ViewHolder(View view, TraderListFragment fragment) {
            super(view);
            // Writes the adapter's fragment field, but onCreateViewHolder passes that same field,
            // so its value stays the same.
            InfoListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, view);
        }
    }
}
