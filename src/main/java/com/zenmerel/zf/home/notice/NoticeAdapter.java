/*
 * Shows notices as rows with a title, a creation time and a collection checkbox, and reports
 * checkbox taps to the owning fragment. Rows are inflated from item_notice and bound through
 * ButterKnife. The diffing base adapter uses areContentsTheSame to decide which rows to rebind.
 */
package com.zenmerel.zf.home.notice;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.zenmerel.zf.data.Notice;
import com.telladex.xm.qmui.AbstractDiffAdapter;

import java.util.Objects;

public class NoticeAdapter extends AbstractDiffAdapter<NoticeAdapter.ViewHolder, Notice> {

    private NoticesFragment2 fragment;

    private LayoutInflater inflater;

    NoticeAdapter(NoticesFragment2 fragment) {
        this.fragment = fragment;
        // Throws a NullPointerException if the fragment has no host activity yet.
        inflater = Objects.requireNonNull(fragment.getHostActivity()).getLayoutInflater();
    }

    @Override
    protected boolean areContentsTheSame(Notice oldItem, Notice newItem) {
        // isCollection is compared as well, so flipping a notice's collection state rebinds its
        // row and refreshes the checkbox.
        return oldItem.uuid.equals(newItem.uuid) && oldItem.isCollection == newItem.isCollection;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Notice data = getItem(position);
        holder.tvCreatedTime.setText(data.createdTime);
        holder.tvTitle.setText(data.title);
        // Setting the state here does not fire the click listener, so binding never reports a
        // toggle back to the fragment.
        holder.cbCollection.setChecked(data.isCollection);
        // A new listener is set on every bind, replacing the one left from the row's previous
        // notice.
        holder.cbCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current adapter position, which stays right if rows move
                // without a rebind.
                int currentPosition = holder.getAdapterPosition();
                // The holder has no position once its row is removed or waiting for layout; a tap
                // at that moment is dropped.
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // By the time the click arrives, the checkbox already shows its new state, and
                // that state is what the fragment receives.
                fragment.toggleCollection(currentPosition, holder.cbCollection.isChecked());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(view, fragment);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_createdTime)
        TextView tvCreatedTime;
        @BindView(R.id.cb_collection)
        CheckBox cbCollection;

        ViewHolder(View itemView, NoticesFragment2 fragment) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
