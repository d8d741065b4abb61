/*
 * Displays a list of title-only items in a RecyclerView, one inflated item_lq_llrv row per item.
 * AbstractDiffAdapter holds the items and uses areContentsTheSame to compare them by title.
 * onBindViewHolder fetches each item by position and puts its title in the row's TextView. The
 * adapter keeps the fragment that created it and takes its LayoutInflater from that fragment's
 * activity.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;

public class LqLLRVAdapter extends AbstractDiffAdapter<LqLLRVAdapter.ViewHolder, LqLLRVAdapter.Item> {
    private LqDemoFragment fragment;
    private LayoutInflater inflater;

      static class Item {
          String title;

          public Item(String title) {
              this.title = title;
          }
      }

      @Override
      protected boolean areContentsTheSame(Item item1, Item item2) {
          // Items have the same contents when their titles are equal; a null title in the first
          // item throws here.
          return item1.title.equals(item2.title);
      }
      
      LqLLRVAdapter(LqDemoFragment fragment) {
          this.fragment = fragment;
          // requireActivity throws IllegalStateException if the fragment is not attached, so the
          // adapter must be built while it is.
          this.inflater = fragment.requireActivity().getLayoutInflater();
      }

      @Override
      @NonNull
      public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          // attachToRoot is false because the RecyclerView adds the row itself; parent still
          // supplies the layout params.
          View v = inflater.inflate(R.layout.item_lq_llrv, parent, false);
          return new ViewHolder(v, fragment);
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int index) {
          super.onBindViewHolder(holder, index);
          Item item = getItem(index);
          holder.tvTitle.setText(item.title);
      }

      
      class ViewHolder extends RecyclerView.ViewHolder {
          @BindView(R.id.item_lq_llrv_tv_title)
          TextView tvTitle;
          
          ViewHolder(View itemView, LqDemoFragment fragment) {
              super(itemView);
              
              LqLLRVAdapter.this.fragment = fragment;
              // Fills tvTitle through the matching binding class.
              ButterKnife.bind(this, itemView);
          }
      }
}
