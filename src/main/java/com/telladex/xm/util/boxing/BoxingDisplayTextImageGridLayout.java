/*
 * Grid variant whose cells are inflated layouts that each hold an image view (id iv) and a text
 * view (id tv). Setting a listener calls its attach method at once. setCount rebuilds the children
 * from a reuse cache and binds each cell's image and text views, and clicks report the cell's
 * child index along with both views. A new cell is sized to one column's width only if the grid
 * already has a measured width.
 */
package com.telladex.xm.util.boxing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import com.zenmerel.app.R;

import java.util.ArrayList;
import java.util.List;

public class BoxingDisplayTextImageGridLayout extends GridLayout {
    private int maxCount = 6;
    private int padding;
    /**
     * Holds every cell created so far, reused by position in setCount and only appended to.
     */
    private List<View> views;
    @LayoutRes
    private int itemLayoutRes;
    private TextImageGridListener listener;

    public BoxingDisplayTextImageGridLayout(Context context) {
        super(context);
    }

    public BoxingDisplayTextImageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public BoxingDisplayTextImageGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private View createItemView() {

        // The item layout's root must be a LinearLayout, and both the click and bind casts need
        // views with ids iv and tv inside it.
        LinearLayout itemlayout = (LinearLayout) LayoutInflater.from(getContext()).
                inflate(itemLayoutRes, this, false);
        itemlayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final int index = indexOfChild(v);
                if (listener != null) {
                    listener.onItemClick((ImageView) v.findViewById(R.id.iv), (TextView) v.findViewById(R.id.tv), index);
                }

            }
        });
        // Cell width is the measured width less horizontal padding, divided by the column count.
        // For example, 330 px with 15 px padding on each side and 3 columns gives 100 px.
        int pw=(getMeasuredWidth() - getPaddingLeft() - getPaddingRight());

        int w =pw / getColumnCount();
        ImageView iv = (ImageView) itemlayout.findViewById(R.id.iv);
        TextView tv = (TextView) itemlayout.findViewById(R.id.tv);

        // Before the first measure pass the width is 0, so cells created then keep their layout's
        // sizes and get no padding here.
        if (w > 0) {
           iv.getLayoutParams().width=w;
            iv.getLayoutParams().height=w;

            iv.setPadding(padding, padding, padding, padding);

            tv.getLayoutParams().width=w;
            // The text view gets only side padding, which keeps its own top and bottom padding.
            tv.setPadding(padding,tv.getPaddingTop(),padding,tv.getPaddingBottom());
        }

        return itemlayout;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxingDisplayTextImageGridLayout,
                0, 0);
        itemLayoutRes = typedArray.getResourceId(R.styleable.BoxingDisplayTextImageGridLayout_DisplayTextImageViewLayout,
                R.layout.boxing_image_grid_layout_text_image_view);

        padding = (int) typedArray.getDimension(R.styleable.BoxingDisplayTextImageGridLayout_TextImageViewPadding, 3);
        typedArray.recycle();
        views = new ArrayList<>();

    }

    public void setBoxingImageGridLayoutManager(TextImageGridListener listener) {
        this.listener = listener;
        listener.attach(this);
    }


    /**
     * Sizing happens only when a cell is created, so reused cells keep whatever size they got at
     * that time.
     */
    public void setCount(int count) {
        removeAllViews();

        for (int i = 0; i < count; i++) {
            if (i < views.size()) {
                addView(views.get(i));
            } else {
                final View textImageItemView = createItemView();
                views.add(textImageItemView);
                addView(textImageItemView);
            }
            if (listener != null) {
                // Binding looks up iv and tv inside each cell on every call.
                listener.onBindItem((ImageView) views.get(i).findViewById(R.id.iv), (TextView) views.get(i).findViewById(R.id.tv), i);
            }
        }

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public interface TextImageGridListener {

        void onBindItem(@NonNull ImageView imageItemView, TextView tv, int position);


        void onItemClick(@NonNull ImageView imageItemView, TextView tv, int position);

        void attach(BoxingDisplayTextImageGridLayout gridLayout);
    }
}
