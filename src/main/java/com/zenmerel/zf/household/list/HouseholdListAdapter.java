/*
 * Shows HouseholdBean items in a RecyclerView. onCreateViewHolder inflates item_household with the
 * fragment activity's inflater, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then copies the bean's image, name, partition and status into those views. The
 * item list, item lookup and the click listener live in AbstractDiffAdapter.
 */
package com.zenmerel.zf.household.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HouseholdBean;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class HouseholdListAdapter extends AbstractDiffAdapter<HouseholdListAdapter.ViewHolder, HouseholdBean> {

    private HouseholdListFragment fragment;
    private LayoutInflater inflater;

    /**
     * requireActivity throws if the fragment is not attached, so the adapter may only be created
     * after attachment.
     */
    HouseholdListAdapter(HouseholdListFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HouseholdBean bean = getItem(position);
        ImageLoader.loadImage(holder.ivImage, bean.image);
        holder.tvTitle.setText(bean.name);
        // The partition is wrapped in square brackets; for example, a partition of X is shown as
        // [X].
        holder.tvPartition.setText("["+bean.partition+"]");
        holder.tvStatus.setText(bean.status);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so its layout params apply.
        View view = inflater.inflate(R.layout.item_household, parent, false);
        return new ViewHolder(view, fragment);
    }

    @Override
    protected boolean areContentsTheSame(HouseholdBean oldItem, HouseholdBean newItem) {
        // This always returns false, so every item counts as changed in a diff and is bound again.
        return false;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        QMUIRadiusImageView ivImage;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_partition)
        TextView tvPartition;

        ViewHolder(View itemView, HouseholdListFragment fragment) {
            super(itemView);
            HouseholdListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }

    }
}
