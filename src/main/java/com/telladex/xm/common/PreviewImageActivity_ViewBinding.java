/*
 * Connects PreviewImageActivity's annotated fields and handlers to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, stores it in the
 * activity's fields, and attaches listeners that forward page selections and clicks to the
 * activity's methods. It keeps its own references to the views it listens on so that unbind can
 * detach exactly those listeners. After unbind the instance cannot be used again.
 */
package com.telladex.xm.common;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.boxing_impl.view.HackyViewPager;
import com.zenmerel.app.R;

public class PreviewImageActivity_ViewBinding implements Unbinder {
  private PreviewImageActivity target;

  private View hvpImageView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  private View saveImgView;

  private View leftIconView;

  @UiThread
  public PreviewImageActivity_ViewBinding(final PreviewImageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from the layout; the description string
    // names the field or method that needed the view.
    target.processBarLoading = Utils.findRequiredViewAsType(source, R.id.process_bar_loading, "field 'processBarLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.hvp_image, "field 'hvpImage' and method 'onPageSelected'");
    target.hvpImage = Utils.castView(view, R.id.hvp_image, "field 'hvpImage'", HackyViewPager.class);
    hvpImageView = view;
    // Only page selection is forwarded to the activity; scroll and scroll-state events are
    // ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) {
      }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.onPageSelected(arg0);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_img, "field 'btnSaveImg' and method 'onBtnSaveImgClicked'");
    target.btnSaveImg = Utils.castView(view, R.id.btn_save_img, "field 'btnSaveImg'", ImageButton.class);
    saveImgView = view;
    // Both buttons use a debouncing listener, so rapid repeat clicks do not reach the activity as
    // separate calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveImgClicked();
      }
    });
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.ll_action_bar, "field 'llActionBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_img_left_icon, "method 'onTitleImgLeftIconClicked'");
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleImgLeftIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processBarLoading = null;
    target.hvpImage = null;
    target.toolbarTitle = null;
    target.btnSaveImg = null;
    target.llActionBar = null;

    ((ViewPager) hvpImageView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    hvpImageView = null;
    // Removing the page and click listeners drops the views' references back to the activity.
    saveImgView.setOnClickListener(null);
    saveImgView = null;
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
