/*
 * Custom view that pairs a LoadingView animation with a text label, laid out by an inflated
 * LinearLayout. The constructor reads styled attributes, inflates the layout, then applies
 * orientation, gravity, colour, size and text. setTextStyle either hides the label or sets the
 * orientation and puts textPadding on the side facing the animation.
 */
package com.zenmerel.zf.yingshi.ui.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.zenmerel.app.R;

public class LoadingTextView extends FrameLayout {
    private LinearLayout container;
    private LoadingView loadingView;
    private TextView textView;
    private int textPadding;

    public LoadingTextView(Context context) {
        this(context, null);
    }

    public LoadingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The literal fallbacks below apply only when neither the XML nor R.style.LoadingTextView
        // sets the attribute.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingTextView, defStyleAttr, R.style.LoadingTextView);
        int textStyle = typedArray.getInt(R.styleable.LoadingTextView_textStyle, 1);
        int gravity = typedArray.getInt(R.styleable.LoadingTextView_gravity, 17);
        ColorStateList textColor = typedArray.getColorStateList(R.styleable.LoadingTextView_textColor);
        // The fallback of 15 is in raw pixels, matching the COMPLEX_UNIT_PX call below, so it is
        // not scaled by density.
        int textSize = typedArray.getDimensionPixelOffset(R.styleable.LoadingTextView_textSize,15);
        // Must be read before setTextStyle runs further down, since that method copies it into the
        // label's margins.
        textPadding = typedArray.getDimensionPixelOffset(R.styleable.LoadingTextView_textPadding, 0);
        CharSequence text = typedArray.getText(R.styleable.LoadingTextView_android_text);
        typedArray.recycle();

        // Inflated with attachToRoot false and then added, so the returned view is the layout's
        // root, which the cast below requires to be a LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_text_view, this, false);
        this.addView(view);
        container = (LinearLayout) view;
        loadingView = view.findViewById(R.id.loading_view);
        textView = view.findViewById(R.id.loading_text);

        setTextStyle(textStyle);
        container.setGravity(gravity);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(text);
    }

    public void setText(@StringRes int res) {
        textView.setText(res);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextStyle(int textStyle) {
        // -1 hides the label and leaves the orientation untouched. Any other value goes to
        // setOrientation, so 0 is horizontal and 1 is vertical.
        switch (textStyle) {
            case -1:
                textView.setVisibility(GONE);
                break;
            default:
                // Margins are rewritten only when the orientation actually changes. For example,
                // switching to vertical with textPadding 8 gives the label a top margin of 8 and a
                // left margin of 0.
                if (textStyle != container.getOrientation()) {
                    container.setOrientation(textStyle);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    if (textStyle == LinearLayout.VERTICAL) {
                        layoutParams.leftMargin = 0;
                        layoutParams.topMargin = textPadding;
                    } else {
                        layoutParams.leftMargin = textPadding;
                        layoutParams.topMargin = 0;
                    }
                }
                textView.setVisibility(VISIBLE);
                break;
        }
    }
}
