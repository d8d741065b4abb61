/*
 * Shows a set number of image cells in a grid and reuses the inflated ImageViews across calls.
 * Setting a listener calls its attach method at once, and attach may then call setCount. setCount
 * rebuilds the children and asks the listener to bind each cell. Clicks are forwarded with the
 * cell's current child index.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.zenmerel.app.R;

import java.util.ArrayList;
import java.util.List;

public class BoxingDisplayImageGridLayout extends GridLayout {
    private int maxCount = 6;
    private int padding;
    /**
     * Holds every item view created so far, in order. setCount reuses them by position and only
     * appends to the list.
     */
    private List<ImageView> imageViews;
    @LayoutRes
    private int itemLayoutRes;
    private ImageGridListener listener;

    /**
     * Unlike the other constructors, this one neither reads attributes nor creates the view cache.
     */
    public BoxingDisplayImageGridLayout(Context context) {
        super(context);
    }

    public BoxingDisplayImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingDisplayImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private ImageView createItemView() {

        ImageView view = (ImageView) LayoutInflater.from(getContext()).
                inflate(itemLayoutRes, this, false);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time from the child order, so it matches the position
                // passed to onBindItem.
                final int index = indexOfChild(v);
                if (listener != null) {
                    listener.onItemClick((ImageView) v, index);
                }

            }
        });
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxingDisplayImageGridLayout,
                0, 0);
        itemLayoutRes = typedArray.getResourceId(R.styleable.BoxingDisplayImageGridLayout_DisplayImageViewLayout,
                R.layout.boxing_image_grid_layout_image_view);

        // Padding falls back to 3 when the attribute is absent, and the dimension is truncated to
        // int.
        padding = (int) typedArray.getDimension(R.styleable.BoxingDisplayImageGridLayout_ImageViewPadding, 3);
        typedArray.recycle();
        imageViews = new ArrayList<>();

    }

    /**
     * attach runs immediately, so the listener can fill the grid from inside it.
     */
    public void setBoxingImageGridLayoutManager(ImageGridListener listener) {
        this.listener = listener;
        listener.attach(this);
    }


    /**
     * Removes all children, re-adds cached views for positions below the cache size and inflates
     * the rest. For example, with 4 cached views and count 6, views 0 to 3 are reused and two are
     * created. Every cell is rebound on each call, and count 0 leaves the grid empty.
     */
    public void setCount(int count) {
        removeAllViews();

        final int maxItemCount = maxCount;

        for (int i = 0; i < count; i++) {
            if (i < imageViews.size()) {
                addView(imageViews.get(i));
            } else {
                final ImageView imageItemView = createItemView();
                imageViews.add(imageItemView);
                addView(imageItemView);
            }
            if (listener != null) {
                listener.onBindItem(imageViews.get(i), i);
            }
        }

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface ImageGridListener {

        void onBindItem(@NonNull ImageView imageItemView, int position);


        void onItemClick(@NonNull ImageView imageItemView, int position);

        void attach(BoxingDisplayImageGridLayout gridLayout);
    }
}
