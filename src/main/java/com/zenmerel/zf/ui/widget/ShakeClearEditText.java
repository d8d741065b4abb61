/*
 * An edit text that shows a clear icon at its right edge only while it has focus and holds text. A
 * tap released over that icon empties the field. It listens to its own focus and text changes to
 * toggle the icon. Its touch handler tests the tap position only when the right compound drawable
 * is present, which is how visibility is tracked.
 */
package com.zenmerel.zf.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.zenmerel.app.R;

/**
 * Edittext with the "X" icon for a quick clear of the content in it
 */
@SuppressLint("AppCompatCustomView")
public class ShakeClearEditText extends AppCompatEditText implements
        OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;

    public ShakeClearEditText(Context context) {
        this(context, null);
    }

    public ShakeClearEditText(Context context,
                              AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShakeClearEditText(Context context,
                              AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Setup runs after super so resources and the base view exist before listeners are
        // attached.
        init();
    }

    private void init() {
        // get the clear icon
        clearDrawable = getResources().getDrawable(R.drawable.clear_edittext);
        // setCompoundDrawables draws with the drawable's existing bounds, so they must be set to
        // its intrinsic size or the icon would not show.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // Keeps the left, top and bottom drawables and swaps only the right one; null removes the
        // icon.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On gaining focus with text already present, for example "abc", the icon appears at
            // once rather than waiting for the next edit.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
        // Receives the new text, so deleting the last character hides the icon and typing the
        // first one shows it.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (getCompoundDrawables()[2] != null) {

            // The hit zone runs from the icon's left edge to the inner right edge; with width 500,
            // right padding 20 and icon width 40 that is 440 < x < 480. Only a release counts, and
            // y is not checked.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() > (getWidth() - getPaddingRight() - clearDrawable
                    .getIntrinsicWidth())
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                // Setting empty text fires onTextChanged with length 0, which hides the icon.
                this.setText("");
            }
        }

        // The event still reaches the base EditText, so focus and cursor placement keep working.
        return super.onTouchEvent(event);
    }

    public void setClearDrawable(Drawable drawable) {
        clearDrawable = drawable;
    }

}
