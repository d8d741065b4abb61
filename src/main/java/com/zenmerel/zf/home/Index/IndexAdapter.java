/*
 * Serves the fragment's main list on top of AbstractDiffAdapter, with Item as the element type.
 * onCreateViewHolder inflates one row layout per holder, binds its views through ButterKnife and
 * sizes the image. onBindViewHolder only defers to the base class.
 */
package com.zenmerel.zf.home.Index;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

public class IndexAdapter extends AbstractDiffAdapter<IndexAdapter.ViewHolder, IndexAdapter.Item> {

    private LqBaseFragment fragment;
    private LayoutInflater inflater;

    public static class Item {

    }


    IndexAdapter(IndexFragment fragment) {
        this.fragment = fragment;
        // The inflater comes from the fragment's activity, so the adapter must be built while the
        // fragment is attached; requireActivity throws IllegalStateException otherwise.
        this.inflater = fragment.requireActivity().getLayoutInflater();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_home_main_line, parent, false);
        final ViewHolder holder = new ViewHolder(view, fragment);
        // The image height follows the screen width at one half, so a 1080 px wide screen gives
        // every row image a height of 540 px.
        holder.iv.getLayoutParams().height = ScreenUtils.getScreenWidth() / 2;
        return holder;
    }

    @Override
    protected boolean areContentsTheSame(Item oldItem, Item newItem) {
        return false;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.ll_place)
        LinearLayout llPlace;

        ViewHolder(View itemView, LqBaseFragment fragment) {
            super(itemView);
            // Fills the @BindView fields from itemView. onCreateViewHolder reads iv right after
            // construction, so this binding must happen in the constructor.
            ButterKnife.bind(this, itemView);
        }
    }
}
