/*
 * Binds IHomeFragment's view fields and click handlers to its layout. The constructor finds each
 * required view by id and casts it into the fragment field. For each clickable view it also keeps
 * the view and sets a debouncing listener that forwards clicks to onClick or onViewClicked. unbind
 * nulls the fragment's fields, removes those listeners and drops the kept views. It can succeed
 * only once per binding.
 */
package com.zenmerel.zf.home.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.R;
import com.youth.banner.Banner;

public class IHomeFragment_ViewBinding implements Unbinder {
  private IHomeFragment target;

  /**
   * These references let unbind detach the listeners even after the fragment's fields are nulled.
   */
  private View btnGoLoginView;

  private View rvSyzzd1View;

  private View rvSyzzd2View;

  private View rvSyzzd3View;

  private View rvSyzzd4View;

  private View llGhzzdMoreView;

  private View llJjbMoreView;

  private View llTraderMoreView;

  /**
   * source must be the root view that contains every id below. Any missing id makes construction
   * throw, so the fragment's layout has to define all of them.
   */
  @UiThread
  public IHomeFragment_ViewBinding(final IHomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped so it can be both cast into its field
    // and given a listener.
    View view;
    // Throws if source has no view with this id or the view has the wrong type; the quoted text
    // names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTopNotice = Utils.findRequiredViewAsType(source, R.id.tv_top_notice, "field 'tvTopNotice'", TextView.class);
    target.llTopNotice = Utils.findRequiredViewAsType(source, R.id.ll_top_notice, "field 'llTopNotice'", LinearLayout.class);
    target.llGhzzd = Utils.findRequiredViewAsType(source, R.id.ll_ghzzd, "field 'llGhzzd'", LinearLayout.class);
    target.llJjb = Utils.findRequiredViewAsType(source, R.id.ll_jjb, "field 'llJjb'", LinearLayout.class);
    target.mTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.mTopRecyclerView, "field 'mTopRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view2, "field 'mSearchView'", SearchView.class);
    target.flSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search_view, "field 'flSearchView'", FrameLayout.class);
    target.mSimpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.mSimpleMarqueeView, "field 'mSimpleMarqueeView'", SimpleMarqueeView.class);
    // The error text names both the field and the method, since both depend on this view.
    view = Utils.findRequiredView(source, R.id.btn_go_login, "field 'btnGoLogin' and method 'onClick'");
    target.btnGoLogin = Utils.castView(view, R.id.btn_go_login, "field 'btnGoLogin'", QMUIRoundButton.class);
    btnGoLoginView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap cannot start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    // Each of the seven views from here on forwards its click to onViewClicked, which switches on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rv_syzzd1, "field 'rvSyzzd1' and method 'onViewClicked'");
    target.rvSyzzd1 = Utils.castView(view, R.id.rv_syzzd1, "field 'rvSyzzd1'", RelativeLayout.class);
    rvSyzzd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_syzzd2, "field 'rvSyzzd2' and method 'onViewClicked'");
    target.rvSyzzd2 = Utils.castView(view, R.id.rv_syzzd2, "field 'rvSyzzd2'", RelativeLayout.class);
    rvSyzzd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_syzzd3, "field 'rvSyzzd3' and method 'onViewClicked'");
    target.rvSyzzd3 = Utils.castView(view, R.id.rv_syzzd3, "field 'rvSyzzd3'", RelativeLayout.class);
    rvSyzzd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_syzzd4, "field 'rvSyzzd4' and method 'onViewClicked'");
    target.rvSyzzd4 = Utils.castView(view, R.id.rv_syzzd4, "field 'rvSyzzd4'", RelativeLayout.class);
    rvSyzzd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ghzzd_more, "field 'llGhzzdMore' and method 'onViewClicked'");
    target.llGhzzdMore = Utils.castView(view, R.id.ll_ghzzd_more, "field 'llGhzzdMore'", LinearLayout.class);
    llGhzzdMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jjb_more, "field 'llJjbMore' and method 'onViewClicked'");
    target.llJjbMore = Utils.castView(view, R.id.ll_jjb_more, "field 'llJjbMore'", LinearLayout.class);
    llJjbMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trader_more, "field 'llTraderMore' and method 'onViewClicked'");
    target.llTraderMore = Utils.castView(view, R.id.ll_trader_more, "field 'llTraderMore'", LinearLayout.class);
    llTraderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTraderInfo has no listener; showTraders fills it with rows that carry their own listeners.
    target.llTraderInfo = Utils.findRequiredViewAsType(source, R.id.ll_trader_info, "field 'llTraderInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IHomeFragment target = this.target;
    // target was nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvTopNotice = null;
    target.llTopNotice = null;
    target.llGhzzd = null;
    target.llJjb = null;
    target.mTopRecyclerView = null;
    target.mSearchView = null;
    target.flSearchView = null;
    target.mSimpleMarqueeView = null;
    target.btnGoLogin = null;
    target.llLogin = null;
    target.rvSyzzd1 = null;
    target.rvSyzzd2 = null;
    target.rvSyzzd3 = null;
    target.rvSyzzd4 = null;
    target.llGhzzdMore = null;
    target.llJjbMore = null;
    target.llTraderMore = null;
    target.llTraderInfo = null;

    // The listeners are anonymous classes that capture target. Removing them through the kept
    // views stops those views from holding the fragment after unbind.
    btnGoLoginView.setOnClickListener(null);
    btnGoLoginView = null;
    rvSyzzd1View.setOnClickListener(null);
    rvSyzzd1View = null;
    rvSyzzd2View.setOnClickListener(null);
    rvSyzzd2View = null;
    rvSyzzd3View.setOnClickListener(null);
    rvSyzzd3View = null;
    rvSyzzd4View.setOnClickListener(null);
    rvSyzzd4View = null;
    llGhzzdMoreView.setOnClickListener(null);
    llGhzzdMoreView = null;
    llJjbMoreView.setOnClickListener(null);
    llJjbMoreView = null;
    llTraderMoreView.setOnClickListener(null);
    llTraderMoreView = null;
  }
}
