/*
 * Stand-in for the marquee library's item factory (com.gongwen.marqueen, marqueelibrary, which no
 * registry serves; the R8 name the code uses): turns a list of data into one view per item, which
 * SimpleMarqueeView shows in turn. g = set the data.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2<T extends View, E> {
    protected final Context context;
    private final List<E> data = new ArrayList<>();
    private final List<T> views = new ArrayList<>();
    private SimpleMarqueeView<E> marqueeView;

    public a_2(Context context) {
        this.context = context;
    }

    /** Makes the view that shows one item. */
    protected abstract T createItemView(E item);

    /** Sets the items; a marquee already showing this factory shows the new ones. */
    public void g(List<E> items) {
        data.clear();
        views.clear();
        if (items != null) {
            for (E item : items) {
                data.add(item);
                views.add(createItemView(item));
            }
        }
        if (marqueeView != null) {
            marqueeView.showItems();
        }
    }

    List<E> getData() {
        return data;
    }

    List<T> getViews() {
        return views;
    }

    void attach(SimpleMarqueeView<E> view) {
        marqueeView = view;
    }
}
