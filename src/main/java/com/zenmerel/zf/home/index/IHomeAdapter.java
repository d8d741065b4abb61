/*
 * Supplies the RecyclerView rows for the home fragment. onCreateViewHolder inflates
 * item_news_information with the host activity's inflater, wraps it in a ViewHolder whose fields
 * ButterKnife binds, and sizes its image before returning it. Binding and diffing are left to
 * AbstractDiffAdapter, apart from the content check here.
 */
package com.zenmerel.zf.home.index;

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

import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.Objects;

public class IHomeAdapter extends AbstractDiffAdapter<IHomeAdapter.ViewHolder, IHomeAdapter.Item> {
    private LayoutInflater inflater;
    private LqBaseFragment fragment;

    /**
     * The inflater is taken once, from the host activity; requireNonNull throws if the fragment
     * has no host activity yet, so the adapter can only be built once the fragment is attached.
     */
    IHomeAdapter(IHomeFragment fragment) {
        this.fragment = fragment;

        inflater = Objects.requireNonNull(fragment.getHostActivity()).getLayoutInflater();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to parent itself.
        View view = inflater.inflate(R.layout.item_news_information, parent, false);
        ViewHolder vh = new ViewHolder(view, fragment);
        // The image is made half as tall as the screen is wide, e.g. 1080 px wide gives 540 px,
        // set before the row is first laid out.
        vh.iv.getLayoutParams().height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 2;
        return vh;
    }

    @Override
    protected boolean areContentsTheSame(Item oldItem, Item newItem) {
        // Every compared pair of items is reported as differing in content.
        return false;
    }

    public static class Item {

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


        ViewHolder(View view, LqBaseFragment fragment) {
            super(view);
            // Binding in the constructor means iv and the other fields are set before
            // onCreateViewHolder reads iv's layout params.
            ButterKnife.bind(this, view);
        }
    }
}
