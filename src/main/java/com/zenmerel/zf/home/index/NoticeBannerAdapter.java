/*
 * Feeds a banner carousel with Notice items, showing each notice's cover image and title. Each
 * holder inflates the ad item layout and looks up its image and title views once. onBindView then
 * fills those views for the notice at each position.
 */
package com.zenmerel.zf.home.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.FilesBean;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.util.HttpUtils;
import com.zenmerel.zf.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class NoticeBannerAdapter extends BannerAdapter<Notice, NoticeBannerAdapter.NoticeViewHolder> {

    public NoticeBannerAdapter(List<Notice> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(NoticeViewHolder holder, Notice banner, int position, int size) {
        // With no cover image the placeholder is loaded, which also cancels an earlier banner's
        // pending load on this view.
        FilesBean image = banner.coverImage;
        if (image != null) {
            // The cover's uri is passed through HttpUtils.toFullUrl before loading, rather than
            // being loaded as stored.
            ImageLoader.loadImage(holder.imageView, HttpUtils.toFullUrl(image.getUri()));
        } else {
            ImageLoader.loadImage(holder.imageView, null);
        }
        // The title is set on every bind, so a recycled holder never keeps the previous notice's
        // title.
        holder.titleView.setText(banner.title);
    }

    @Override
    public NoticeViewHolder onCreateHolder(ViewGroup parent, int position) {
        // Inflating with attachToRoot false leaves adding the view to its parent to the banner
        // library, not the inflater.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad, parent, false);
        return new NoticeViewHolder(inflate);
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView titleView;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.tv_tip);
        }
    }

}
