/*
 * Adapter that shows HomeIndexData entries as cells with a name and an icon. onCreateViewHolder
 * inflates the item layout with the fragment's activity inflater, and the ViewHolder binds its two
 * views. onBindViewHolder then fills them from the item at that position. The data list and click
 * listener are handled by AbstractDiffAdapter, which this class extends.
 */
package com.zenmerel.zf.household.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.StringUtils;

public class FunctionAdapter extends AbstractDiffAdapter<FunctionAdapter.ViewHolder, HomeIndexData> {
    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    /**
     * Needs a fragment already attached to an activity, because requireActivity throws otherwise.
     */
    FunctionAdapter(LqBaseFragment fragment) {
        this.fragment = fragment;
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(@NonNull HomeIndexData oldItem, @NonNull HomeIndexData newItem) {
        // Always false, so no two items are ever reported as having equal contents.
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final HomeIndexData home = getItem(position);
        holder.tvSli.setText(home.getName());
        // Prefer the remote icon URL, then the icon field, then the bundled image resource
        if (!StringUtils.isEmpty(home.getIconUrl())) {
            ImageLoader.loadImage(holder.ivSli, home.getIconUrl());
        } else if (!StringUtils.isEmpty(home.getIcon())) {
            ImageLoader.loadImage(holder.ivSli, home.getIcon());
        } else {
            // Reached only when both the URL and the icon string are empty, so the item's bundled
            // image resource id is what gets shown.
            holder.ivSli.setImageResource(home.getImageRes());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. Passing parent
        // still lets the item root's layout params apply.
        final View view = inflater.inflate(R.layout.item_household_manage_function, parent, false);
        return new ViewHolder(view, fragment);
    }




    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSli)
        ImageView ivSli;
        @BindView(R.id.tvSli)
        TextView tvSli;


        ViewHolder(View view, LqBaseFragment fragment) {
            super(view);
            // Fills ivSli and tvSli through FunctionAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


}
