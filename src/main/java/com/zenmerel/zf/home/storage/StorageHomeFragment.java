/*
 * Storage home screen built on ContinuousNestedScrollFragment, with a banner layout as the top
 * area and StorageHomeAdapter for the list below. initData must run first so that the presenter,
 * login user and data manager are injected. onContentViewCreated then builds the function
 * sections, either at once when the data manager reports init data loaded or when an InitDataBean
 * event arrives on the EventBus. Each section is a titled four-column grid of HomeIndexData items
 * whose clicks go to HomeMenuNavigator. Refresh and paging are passed to the StoragePresenter.
 * Banners arrive through showBanners, and notices open in AgentWebFragment by url or by content.
 */
package com.zenmerel.zf.home.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.InitDataBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.home.index.NoticeBannerAdapter;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.util.EventBus;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.telladex.xm.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.LinkedHashSet;
import java.util.List;

// 仓储
public class StorageHomeFragment
    extends ContinuousNestedScrollFragment
    implements StorageHomeView, AbstractDiffAdapter.OnItemClickListener {

  /**
   * Bound from the banner id. showBanners casts it to a raw Banner so that it accepts a raw
   * BannerAdapter.
   */
  @BindView(R.id.banner)
  Banner<Notice, NoticeBannerAdapter> banner;
  @BindView(R.id.ll_functions)LinearLayout llFunctions;

  /**
   * These three are set by injection in initData and are null until then.
   */
  StoragePresenter presenter;
  LoginUser loginUser;
  ConstantDataManager dataManager;

  private StorageHomeAdapter adapter;

  /**
   * Builds one section: inflates item_function_section_ without a parent, titles it, and gives it
   * a four-column grid. Its items are looked up in getStorageFunctions() by the same name that
   * titles the section, so the titles and the map keys must match.
   */
  private View createFunctionSection(String name) {

    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_function_section_, null);

    TextView tvTitle = view.findViewById(R.id.tv_title);

    tvTitle.setText(name);

    RecyclerView gridView = view.findViewById(R.id.grid_view);

    gridView.setLayoutManager(new GridLayoutManager(getContext(), 4));

    LqGridAdapter adapter = new LqGridAdapter(this);

    gridView.setAdapter(adapter);

    // The lambda captures this section's local adapter, not the fragment's adapter field, so a
    // click resolves against the grid that was tapped.
    adapter.setOnItemClickListener((itemView, position) -> {
      HomeMenuNavigator.openHomeItem(adapter.getItem(position), this);
    });

    List<HomeIndexData> datas = dataManager.getStorageFunctions().get(name);

    adapter.setData(datas);
    return view;
  }

  /**
   * Holds the EventBus subscription made when init data was not ready yet. It stays null otherwise
   * and is disposed in onDestroy.
   */
  private Disposable disposable;

  /**
   * The subscription is not disposed after its first event, so every later InitDataBean rebuilds
   * the sections. Because showFunctions clears llFunctions first, they are replaced rather than
   * duplicated.
   */
  private void loadFunctionsWhenReady() {

    if(dataManager.isInitDataSucceed()) {
      showFunctions();
    } else {
      disposable =
          EventBus.getInstance().toObservable(InitDataBean.class)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<InitDataBean>() {
                @Override
                public void accept(InitDataBean initDataBean) {

                  showFunctions();
                }
              });
    }
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    setTitle("仓储");
    // dataManager is used from here on, so injection in initData must already have happened.
    loadFunctionsWhenReady();
  }

  @Override
  public void showLoading2() {

    presenter.stop();
  }

  @Override
  public void initData() {
    DaggerStorageHomeComponent.Builder builder = DaggerStorageHomeComponent.builder();
    builder.setAppComponent(((App) requireActivity().getApplication()).getComponent());
    builder.setModule(new StorageHomeModule(this));
    builder.build().inject(this);
  }

  @Override
  public RecyclerView.Adapter createAdapter() {
    if (adapter == null) {
      adapter = new StorageHomeAdapter(this);
      adapter.setOnItemClickListener(this);
    }
    return adapter;
  }

  @Override
  public void onItemClick(View itemView, int position) {}

  @Override
  public void showBanners(List<Notice> banners) {

    // Each call builds a new NoticeBannerAdapter from the list and starts the banner with a circle
    // indicator. The click listener indexes into the same list, so position 0 opens
    // banners.get(0).
    BannerAdapter adapter = new NoticeBannerAdapter(banners);
    ((Banner) this.banner).setAdapter(adapter)
        .setIndicator(new CircleIndicator(getContext()))
        .start();

    adapter.setOnBannerListener((data, position) -> openNotice(banners.get(position)));
  }

  @NonNull
  @Override
  public View createTopAreaView() {

    // Inflated with no parent, so the root's layout params from layout_storage_banners are not
    // applied here.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_storage_banners, null);
    return view;
  }

  /**
   * Does nothing when both url and content are empty. A non-empty url wins, so a notice with both
   * opens the url, while one with only content opens its title and content as a page.
   */
  public void openNotice(Notice notice) {
    String url = notice.url;
    String content = notice.content;
    String title = notice.title;

    if (StringUtils.isEmpty(url) && StringUtils.isEmpty(content)) {
      return;
    }

    if (!StringUtils.isEmpty(url)) {
      startFragment(AgentWebFragment.newInstanceWithUrl(url));
    } else {
      startFragment(AgentWebFragment.newInstanceWithContent(title, content));
    }
  }

  void showFunctions() {

    dataManager.getStorageFunctions();

    // A LinkedHashSet keeps insertion order with no repeated titles, so each title yields one
    // section, in that order.
    LinkedHashSet<String> functionTitles = dataManager.getStorageFunctionTitles();

    // Clearing first makes repeated calls replace the sections rather than stack them.
    llFunctions.removeAllViews();

    for (String functionTitle : functionTitles) {
      View section = createFunctionSection(functionTitle);
      llFunctions.addView(section);
    }
  }

  @Override
  public boolean canDragBack() {
    return false;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The hidden back button matches canDragBack() returning false.
    setHideBackButton(true);
  }

  /**
   * Stops the presenter, then disposes the InitDataBean subscription only if one was made.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.stop();

    if (disposable != null) {
      disposable.dispose();
    }
  }

  /**
   * finishRefresh follows start() directly instead of waiting for a view callback, unlike
   * NoticesFragment2, which calls it in showNotices.
   */
  @Override
  public void onRefresh() {

    super.onRefresh();

    presenter.start();

    finishRefresh();
  }

  /**
   * The page number reaches presenter.select unchanged, after the base class has handled it.
   */
  @Override
  public void loadPage(int page) {
    super.loadPage(page);
    presenter.select(page);
  }

}
