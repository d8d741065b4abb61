/*
 * Stand-in for the marquee library's SimpleMarqueeView (com.gongwen.marqueen, marqueelibrary, which
 * no registry serves): a vertical text marquee that shows the factory's items one after another
 * (ViewFlipper: startFlipping moves to the next item every few seconds, sliding upwards); a tap
 * reports the item on show.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.e.b_2;

import java.util.List;

public class SimpleMarqueeView<E> extends ViewFlipper {
    private a_2<TextView, E> factory;
    private b_2<TextView, E> onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 3000 ms flip and 500 ms slide are fixed here and override any timing set in the
        // layout; this stub reads none of the library's own marquee attributes (animation,
        // duration, text style).
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                if (onItemClickListener != null && factory != null && position >= 0
                        && position < factory.getData().size()) {
                    onItemClickListener.a((TextView) getCurrentView(), factory.getData().get(position), position);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setMarqueeFactory(a_2<TextView, E> factory) {
        this.factory = factory;
        factory.attach(this);
        showItems();
    }

    public void setOnItemClickListener(b_2<TextView, E> listener) {
        this.onItemClickListener = listener;
    }

    void showItems() {
        removeAllViews();
        List<TextView> views = factory.getViews();
        for (TextView view : views) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
