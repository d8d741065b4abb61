/*
 * A base fragment that builds its view once from a shell layout, with or without a top bar, and
 * places the subclass content inside the container fl_container. onCreate reads arguments and then
 * calls initData. onCreateView inflates the shell and adds the content from createContentView or
 * getContentLayoutRes. It then hides the empty view, sets up the top bar, binds ButterKnife and
 * shows a loading state. It also provides helpers for the title, tip dialogs, empty-view states,
 * returning a result to the target fragment and toasts through an injected messageHelper.
 */
package com.telladex.xm.qmui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.telladex.xm.util.ToastUtils;

import com.zenmerel.app.R;

import java.util.Objects;

/**
 * messageHelper 由框架注入
    框架已经实现contentview和topbar
    支持emptyview
 */

public abstract class LqBaseFragment extends QMUIFragment
{

  /**
   * Created in onCreateView each time the content view is built, and attached to that view and
   * this fragment.
   */
  ContainerHolder viewHelper;

  /**
   * Must be set through LqBaseFragmentBinder before showToast is used.
   */
  ToastUtils messageHelper;




  //标题栏
  private QMUITopBarLayout topBar;
  //加载提示
  private QMUITipDialog tipDialog;

  /**
   * Read by getLayoutId during onCreateView, so it has to be set before the view is built.
   */
  private Boolean withoutTopBar = false;//是否不包含标题栏
  /** 是否隐藏左上角的返回按钮.  */
  private boolean hideBackButton = false;
  private View contentView;
  //空页面
  private QMUIEmptyView emptyView;
  //框架内置的 ButterKnife
  private Unbinder unbinder;

  // 在onDestroy时清除所有订阅
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are read before initData, so initData can use them.
    if (getArguments() != null) {
      readArguments(getArguments());
    }
    initData();

  }

  @Nullable @Override protected View onCreateView() {
    // The view is built only once. Later calls return the same view until onDestroy sets
    // contentView back to null.
    if (contentView == null) {
      viewHelper = new ContainerHolder();
      contentView =
              LayoutInflater.from(requireActivity()).inflate(getLayoutId(), null);
      View childView = createContentView();
      // createContentView takes priority. A layout resource of 0 means no content layout.
      if (childView == null  && getContentLayoutRes() != 0) {
        childView = LayoutInflater.from(requireActivity())
            .inflate(getContentLayoutRes(), (ViewGroup) contentView, false);


      }
      if(childView!=null){
        ((ViewGroup)contentView.findViewById(R.id.fl_container)).addView(childView);
      }
      emptyView = contentView.findViewById(R.id.emptyView);
      if (emptyView!=null){
        emptyView.hide();
      }
      topBar = contentView.findViewById(R.id.topbar);
      // initTopBar is skipped only when the fragment is set to have no top bar and the layout has
      // none. Otherwise it runs, and setupTopBar can receive null.
      if (!(withoutTopBar && topBar == null)){
        initTopBar();
      }
      // Binding happens after the content child is added, so ButterKnife also finds views inside
      // the content.
      unbinder = ButterKnife.bind(this, contentView);
      viewHelper.attachView(contentView);
      viewHelper.attachFragment(this);
      onContentViewCreated(contentView);
      // Every new view starts showing the loading empty view. Subclasses call hideEmptyView once
      // their data is ready.
      showLoading2();
    }
    return contentView;
  }

  /** ------------------------id和layout定义--------------------------------------------------- */
  //没有标题栏布局 或者标题栏布局
  @LayoutRes
  public int getLayoutId() {
      // Picks the shell layout from withoutTopBar, which is why that flag must be set before the
      // view is created.
      return withoutTopBar? R.layout.fragment_lq_base_without_top_bar_layout: R.layout.fragment_lq_base_layout;
  }
  @Nullable
  public View createContentView(){
    return null;
  };

  @LayoutRes
  public int getContentLayoutRes(){
    return 0;
  }



  /* -----------------------读取参数和获取数据---------------------------------------------------- */
  public void readArguments(Bundle bundle) {
  }

  public abstract void initData();


  /** -------------------获取view现成对象------------------------------------------------------   */
  public View getContentView() {
    return contentView;
  }
  @Nullable
 public QMUITopBarLayout getTopBar() {
    return topBar;
  }
  //contentView创建完成后调用
  public void onContentViewCreated(View contentView){};


  /** ------------------------制定设置标题栏---------------------------------------------------   */

  private void initTopBar() {
    if (!hideBackButton && topBar != null) {
      // The back button, when shown, pops this fragment off the stack.
      topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          popBackStack();
        }
      });
    }
    setupTopBar(topBar);
  }

  public void setupTopBar(QMUITopBarLayout topBar) {

  }


  /* -----------------------获取当前宿主activity进行操作---------------------------------------------  */

  /**
   * 发送一个用于返回给targetFragment的数据。
   */
  private void sendTargetResult(int resultCode, Intent intent) {
    // Without a target fragment, the result is dropped.
    if (getTargetFragment() == null) {
      return;
    }
    getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
  }

  /**
   * 将结果发送给targetFragment后返回上一页。
   */
  protected void popBackWithResult(int resultCode, Intent intent) {
    sendTargetResult(resultCode, intent);
    // The result is delivered before the fragment is popped, so the target has it when it becomes
    // visible again.
    super.popBackStack();
  }

  /** 当前fragment所属的activity。 */
  public FragmentActivity getHostActivity() {
    return requireActivity();
  }

  /**
   * 结束当前fragment所属的activity。
   */
  public void finishHostActivity() {
    // Does nothing when the fragment is not attached to an activity.
    if (isActive())
      Objects.requireNonNull(requireActivity()).finish();
  }

  @Override public int startFragment(QMUIFragment fragment) {
    return super.startFragment(fragment);
  }

/* -----------------------生命周期--------------------------------------------- -------------  */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
      // Clears the subscriptions and drops the cached view, so a later onCreateView builds a fresh
      // view. The ButterKnife binding is released if there is one.
      disposables.clear();
      contentView=null;
      if (unbinder!=null){
        unbinder.unbind();
      }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStart() {
    super.onStart();
  }



  /** -----------------------设置参数---------------------------------------------------   */
  public void setHideBackButton(boolean hideBackButton) {
    this.hideBackButton = hideBackButton;
  }

  public void setWithoutTopBar(Boolean withoutTopBar) {
    this.withoutTopBar = withoutTopBar;
  }

  public void setTitleRes(@StringRes int titleRes){
    if(topBar!=null){
      topBar.setTitle(titleRes);
    }
  }

      public void setTitle(String title){
    if(topBar!=null){
        topBar.setTitle(title);
    }
  }

  /**-------------------------提示框-----------------------------------------------------   */
  public void showLoadingTip(String tipWord) {
    showTipDialog(tipWord, true, null);
  }

  public void showTipDialog(String tipWord, boolean cancelable,
      @Nullable DialogInterface.OnDismissListener onDismissListener) {
    // Any earlier tip dialog is dismissed first, so only the newest one is tracked in tipDialog.
    dismissTipDialog();
    tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord(tipWord)
        .create(cancelable);
    if (onDismissListener != null) {
      tipDialog.setOnDismissListener(onDismissListener);
    }
    tipDialog.show();
  }

  public void dismissTipDialog() {
    if (tipDialog != null) {
      tipDialog.dismiss();
    }
  }



  /** 设置空页面-------------------------------------------------- */

  public void hideEmptyView() {
    emptyView.hide();
  }

  public void showEmptyMessage(String title, String message) {
    emptyView.show(title, message);
  }




  public void showLoading2() {
    showEmptyLoading(true);
  }

  public void showEmptyLoading(boolean loading) {
    emptyView.show(loading);
  }

  public void showEmptyViewWithActions(boolean loading, String title, @Nullable String msg,
      @Nullable String btCaption, @Nullable View.OnClickListener listener) {
    emptyView.show(loading, title, msg, btCaption, listener);
  }

  public void showDefaultEmptyView(EnumDefaultEV type,
      @Nullable View.OnClickListener onClickListener) {
    // EV_WITH_ERROR adds an error title to the refresh button; EV_WITH_REFRESH shows the button
    // alone.
    switch (type) {
      case EV_WITH_ERROR:
        showEmptyViewWithActions(false, "未知错误发生了", "", "点击刷新", onClickListener);
        break;
      case EV_WITH_REFRESH:
        showEmptyViewWithActions(false, "", "", "点击刷新", onClickListener);
        break;
      default:
        break;
    }
  }

  public enum EnumDefaultEV {
    /** 只显示一个刷新按钮的空提示框 */
    EV_WITH_REFRESH,
    /** 错误提示，显示一个刷新按钮 */
    EV_WITH_ERROR,
  }

  @Override
  protected int backViewInitOffset() {
    // The back-gesture view starts with no offset.
    return QMUIDisplayHelper.dp2px(getContext(), 0);
  }

  public boolean isActive() {
    return isAdded();
  }
  public void showToast(String message){
    messageHelper.showMessage(message);
  }

}
