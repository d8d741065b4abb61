// Stand-in for recyclerview-flexibledivider (com.yqritc:recyclerview-flexibledivider, not served):
// the divider base class and its builder. Only the members the app calls: color and size.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final Paint paint = new Paint();
    protected final int size;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private int color = Color.LTGRAY;
        private int size = 2;

        public Builder(Context context) {
        }

        /** Colour of the divider (a colour value, not a resource id). */
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        /** Thickness of the divider in px. */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }
    }
}
