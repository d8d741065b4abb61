/*
 * Binds notices to list rows that show a cover image, title, intro text and creation time. Rows
 * are inflated from item_information, and a view holder wires their views through ButterKnife.
 * List updates go through the diffing base adapter, which calls areContentsTheSame to decide
 * whether a row needs rebinding.
 */
package com.zenmerel.zf.home.information;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.FilesBean;
import com.zenmerel.zf.data.Notice;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class InformationListAdapter extends AbstractDiffAdapter<InformationListAdapter.ViewHolder, Notice> {

    private LayoutInflater inflater;

    private InformationFragment fragment;

    InformationListAdapter(InformationFragment fragment) {
        this.fragment = fragment;
        // requireActivity throws if the fragment is not attached, so the adapter must be created
        // after attachment.
        inflater = fragment.requireActivity().getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(Notice oldItem, Notice newItem) {
        // Only the uuid is compared, so a notice whose title or image changed under the same uuid
        // keeps its old row content.
        return oldItem.uuid.equals(newItem.uuid);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Notice data = getItem(position);

        RequestOptions options = new RequestOptions();
        FilesBean coverImage = data.coverImage;
        String url="";
        if (coverImage != null) {
            url = coverImage.getUri();
        }

        // Tying the load to the fragment lets Glide stop or cancel it when the fragment's
        // lifecycle ends.
        Glide.with(fragment).
                load(url)
                .apply(options)
                .into(holder.ivImage);
        holder.tvTitle.setText(data.title);
        holder.tvLocation.setText(data.intro);
        holder.tvDate.setText(data.createdTime);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_information, parent, false);
        return new ViewHolder(view,fragment);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        QMUIRadiusImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View itemView, InformationFragment fragment) {
            super(itemView);
            // Stores the fragment on the enclosing adapter again; the adapter passes its own
            // fragment, so the field keeps the same value.
            InformationListAdapter.this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }
    }
}
