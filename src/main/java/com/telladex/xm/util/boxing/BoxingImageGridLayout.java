/*
 * Grid of picked image cells followed by an add cell, limited to maxCount images. count holds the
 * number of image cells, and while fewer than maxCount exist the add cell sits right after them.
 * addNextImage inserts a cell before the add cell, and removeImageAt takes one out. The add cell
 * is hidden when count reaches maxCount and restored when a slot frees. A click on the add cell
 * goes to onAddClick, and any other click goes to onItemClick. onMeasure makes every child a
 * square one column wide.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.zenmerel.app.R;

public class BoxingImageGridLayout extends GridLayout {
    /**
     * maxCount stays 0 until setMaxCount is called, and while it is 0 addNextImage adds nothing.
     */
    private int maxCount,count;
    @DrawableRes
    private int addImageResId;
    @LayoutRes
    private int itemLayoutRes;
    private ImageView addImageView;
    private AddableImageGridListener listener;

    /**
     * Unlike the other constructors, this one reads no attributes and creates no add cell.
     */
    public BoxingImageGridLayout(Context context) {
        super(context);
    }

    public BoxingImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private ImageView createItemView(int index) {

        ImageView view = (ImageView) LayoutInflater.from(getContext()).
                inflate(itemLayoutRes, this, false);
        // The click handler does not use this creation index but the live child index.
        view.setTag(R.id.glide_tag_id, index);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final int index = indexOfChild(v);
                // While count is below maxCount the add cell is child number count. For example,
                // with 2 images and a max of 6, child 2 opens the picker and children 0 and 1
                // report item clicks.
                if (BoxingImageGridLayout.this.count < maxCount
                        && index == BoxingImageGridLayout.this.count) {
                    listener.onAddClick();
                } else {
                    if (listener != null) {
                        listener.onItemClick((ImageView) v, index);
                    }
                }
            }
        });
        return view;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxingImageGridLayout,
                0, 0);
        addImageResId = typedArray.getResourceId(R.styleable.BoxingImageGridLayout_addImageRes,
                R.drawable.ic_add_photo);

        itemLayoutRes = typedArray.getResourceId(R.styleable.BoxingImageGridLayout_ImageViewLayout,
                R.layout.boxing_image_grid_layout_image_view);
        typedArray.recycle();
        // The add cell is added during attribute setup, so it is the only child before any image,
        // and it is tagged -1.
        addImageView = createItemView(-1);
        addImageView.setImageResource(addImageResId);
        addView(addImageView);
    }

    public void addNextImage() {
        if (count < maxCount) {
            ImageView imageView = createItemView(count);
            // Inserting at position count keeps the add cell last. For example, with count 2 the
            // new cell becomes child 2 and the add cell moves to 3.
            addView(imageView, count);
            count++;
            if (listener != null) {
                // count - 1 is the new cell's position, after the increment.
                listener.onImageAdded(imageView, count - 1);
            }
            // Filling the last slot removes the add cell, so onAddClick can no longer be reached.
            if (count == maxCount)
                removeView(addImageView);
        }

    }

    public void removeImageAt(int index) {
        // Indexes at or past count are ignored, so the add cell cannot be removed here.
        if (index < count) {
            removeViewAt(index);
            // The full check runs before the decrement. A full grid gets its add cell back,
            // appended after the remaining images.
            if (count == maxCount) {
                addView(addImageView);
            }
            count--;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int spec = MeasureSpec.getMode(widthMeasureSpec);
        final int width = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        ViewGroup.LayoutParams layoutParams;
        for (int i = 0; i < childCount; i++) {
            layoutParams = getChildAt(i).getLayoutParams();
            // Each child, the add cell included, gets the available width divided by the column
            // count as both width and height. For example, 300 px over 3 columns gives 100 px
            // squares. This is set before GridLayout measures.
            layoutParams.width = width / getColumnCount();
            layoutParams.height = width / getColumnCount();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBoxingImageGridLayoutManager(AddableImageGridListener listener) {
        this.listener = listener;
        // attach runs at once, so the listener can add cells from inside it.
        listener.attach(this);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface AddableImageGridListener {
        /**
         * 选中照片后调用的回调
         *
         * @param imageItemView 添加好后的图像组件
         * @param position 添加的图像在列表中的位置
         */
        void onImageAdded(@NonNull ImageView imageItemView, int position);


        /**
         * 点击图像后调用的回调
         *
         * @param imageItemView 已添加过的图像item
         * @param position 图像在列表中的位置
         */
        void onItemClick(@NonNull ImageView imageItemView,int position);

        void onAddClick();

        void attach(BoxingImageGridLayout gridLayout);
    }
}
