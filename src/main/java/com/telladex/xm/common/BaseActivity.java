/*
 * Base activity that installs an optional layout toolbar as the action bar, tints and shows an up
 * arrow, and shows the title in a TextView inside the toolbar instead of the built-in title.
 * onCreate routes to onFirstCreate or restoreState, registers the activity in ActivityStack, then
 * calls initData. onStart and onStop keep the stack's running count, and onDestroy removes the
 * activity. Back and up navigation both pass through interceptBack first.
 */
package com.telladex.xm.common;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telladex.xm.util.ActivityStack;
import com.zenmerel.app.R;

import io.reactivex.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity {

    @Nullable
    private Toolbar toolbar;
    @Nullable
    private TextView titleView;
    private boolean showBackIcon = true;
    private boolean showTitle = true;

    public BaseActivity() {
        BehaviorSubject.create();
    }

    /**
     * Does nothing without an action bar, so it must run after initToolbar has had its chance to
     * install one.
     */
    private void setupBackIcon() {
        if (showBackIcon) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_ab_back_mtrl_am_alpha);
            if (getSupportActionBar() != null) {
                drawable.setColorFilter(getResources().getColor(R.color.colorDominantIcon), PorterDuff.Mode.SRC_ATOP);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    private void initToolbar() {
        // Looks up R.id.toolbar in the content just set. Layouts without it keep whatever action
        // bar the theme gives, or none.
        toolbar = super.findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Showing the custom title hides the built-in one, and the reverse. With no action bar the
     * flag is forced false, so onTitleChanged stops writing to titleView. The TextView lookup is
     * cached once found.
     */
    public void setTitleVisible(boolean visible) {
        showTitle = visible;
        if (getSupportActionBar() != null) {
            if (toolbar != null && titleView == null) {
                titleView = toolbar.findViewById(R.id.tv_toolbar_title);
            }
            if (titleView != null) {
                titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            }
            getSupportActionBar().setDisplayShowTitleEnabled(!showTitle);
        } else {
            showTitle = false;
        }

    }

    @Override
    public void onBackPressed() {
        if (interceptBack()) return;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start; otherwise the activity is being recreated and
        // subclasses read their saved values in restoreState.
        if (savedInstanceState == null) {
            onFirstCreate();
        } else {
            restoreState(savedInstanceState);
        }

        // Pushed after the subclass hooks run, so initData sees the activity already registered.
        ActivityStack.getInstance().push(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityStack.getInstance().incrementCount();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityStack.getInstance().decrementCount();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back path so interceptBack can veto it too.
        onBackPressed();
        return true;
    }

    public boolean interceptBack() {
        return false;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null && showTitle) {
            titleView.setText(title);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The toolbar is looked up and installed first because the back icon and title steps both
        // need getSupportActionBar. Only this layout-id overload runs the setup.
        super.setContentView(layoutResID);
        initToolbar();
        setupBackIcon();
        setTitleVisible(showTitle);
    }

    public void initData() {
    }

    protected void onFirstCreate() {
    }

    protected void restoreState(@NonNull Bundle savedInstanceState) {

    }
}
