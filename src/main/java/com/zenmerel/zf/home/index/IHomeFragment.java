/*
 * Drives the home screen. After initData injects its dependencies, onContentViewCreated sets the
 * title, fills the grid of home functions and prepares the search box, and the HomeView methods
 * fill the banner, the marquee, the trader list and the consulting list. Function data comes from
 * ConstantDataManager once its init data has succeeded; otherwise stored rows from the DaoSession
 * are shown until an InitDataBean event arrives on the EventBus, which rewrites the table. Banner,
 * marquee and consulting taps all go through openNotice. The presenter starts on refresh, and
 * onDestroy stops it and disposes the event subscription.
 */
package com.zenmerel.zf.home.index;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.d_2;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.login.LoginActivity;
import com.zenmerel.zf.common.HomeMenuNavigator;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.FilesBean;
import com.zenmerel.zf.data.InitDataBean;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.data.TraderInfo;
import com.zenmerel.zf.green.DaoSession;
import com.zenmerel.zf.home.information.InformationFragment;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.trader.detail.InfoDetailFragment;
import com.zenmerel.zf.trader.list.TraderListFragment;
import com.zenmerel.zf.util.EventBus;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.telladex.xm.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class IHomeFragment extends ContinuousNestedScrollFragment implements HomeView, AbstractDiffAdapter.OnItemClickListener {

    @BindView(R.id.search_view2)
    SearchView mSearchView;
    @BindView(R.id.fl_search_view)
    FrameLayout flSearchView;
    @BindView(R.id.banner)
    Banner<Notice, NoticeBannerAdapter> banner;
    @BindView(R.id.tv_top_notice)
    TextView tvTopNotice;
    @BindView(R.id.ll_top_notice)
    LinearLayout llTopNotice;
    @BindView(R.id.ll_ghzzd)
    LinearLayout llGhzzd;
    @BindView(R.id.ll_jjb)
    LinearLayout llJjb;
    @BindView(R.id.mTopRecyclerView)
    RecyclerView mTopRecyclerView;
    @BindView(R.id.mSimpleMarqueeView)
    SimpleMarqueeView<String> mSimpleMarqueeView;
    @BindView(R.id.btn_go_login)
    QMUIRoundButton btnGoLogin;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.rv_syzzd1)
    RelativeLayout rvSyzzd1;
    @BindView(R.id.rv_syzzd2)
    RelativeLayout rvSyzzd2;
    @BindView(R.id.rv_syzzd3)
    RelativeLayout rvSyzzd3;
    @BindView(R.id.rv_syzzd4)
    RelativeLayout rvSyzzd4;
    @BindView(R.id.ll_ghzzd_more)
    LinearLayout llGhzzdMore;
    @BindView(R.id.ll_jjb_more)
    LinearLayout llJjbMore;
    @BindView(R.id.ll_trader_more)
    LinearLayout llTraderMore;
    @BindView(R.id.ll_trader_info)
    LinearLayout llTraderInfo;

    /**
     * The four injected fields stay null until initData runs, and every use below except the check
     * in showLoading2 assumes it already has.
     */
    @Inject
    HomePresenter presenter;
    @Inject
    LoginUser loginUser;
    @Inject
    DaoSession daoManager;
    @Inject
    ConstantDataManager dataManager;
    /**
     * Set only when the function data was not yet in memory; disposed in onDestroy.
     */
    private Disposable initDisposable;
    /**
     * Built lazily in createAdapter, so repeated calls hand back the same instance.
     */
    private IHomeAdapter adapter;
    private AutoCompleteTextView searchSuggestView;
    /**
     * True only after a tap on flSearchView expanded the search, so dismissSearch knows whether
     * there is anything to collapse.
     */
    private boolean searchExpanded = false;

    /**
     * Each call builds a fresh four-column grid adapter over the functions dataManager holds right
     * now, replacing the previous adapter. A tap looks up the item at the tapped position and
     * passes it to HomeMenuNavigator.
     */
    private void initTopFunctions() {
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LqGridAdapter topRecyclerViewAdapter = new LqGridAdapter(this);
        mTopRecyclerView.setAdapter(topRecyclerViewAdapter);
        List<HomeIndexData> collect = dataManager.getHomeFunctions();
        topRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            HomeIndexData item = topRecyclerViewAdapter.getItem(position);
            HomeMenuNavigator.openHomeItem(item, IHomeFragment.this);
        });
        topRecyclerViewAdapter.setData(collect);
        // The empty view is hidden as soon as the grid is set, whether or not the list has items.
        hideEmptyView();
    }

    private void loadFunctionsFromDao() {
        //load from database
        List<HomeIndexData> functions = daoManager.getHomeIndexDataDao().queryBuilder().build().list();
        // The rows go into dataManager first because initTopFunctions reads its list from
        // dataManager, not from the database.
        dataManager.setFunctionsDataFromDao(functions);
        initTopFunctions();
    }

    private void loadHomeData() {
        // On the database path the grid is drawn at once from stored rows, then redrawn when an
        // InitDataBean event arrives.
        if (dataManager.isInitDataSucceed()) {
            //load from memory cache
            initTopFunctions();
        } else {
            //load from database
            loadFunctionsFromDao();
            //store and show the functions once the init data arrives
            initDisposable = EventBus.getInstance()
                    .toObservable(InitDataBean.class)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(initData -> {
                        // Clearing the table before the transactional insert keeps functions
                        // missing from the new list from surviving. The subscription stays active,
                        // so each later InitDataBean event rewrites the table again; observeOn
                        // puts this callback on the main thread, so the grid can be redrawn
                        // directly.
                        daoManager.getHomeIndexDataDao().deleteAll();
                        daoManager.getHomeIndexDataDao().insertOrReplaceInTx(dataManager.getHomeFunctions());
                        initTopFunctions();
                    });
        }
    }

    public void onSearchItemSelected(String content) {
    }


    private void initSearchView() {
        // search_src_text is the id of the AppCompat SearchView's text field, and the cast relies
        // on that field being an AutoCompleteTextView.
        searchSuggestView = (AutoCompleteTextView) mSearchView.findViewById(R.id.search_src_text);
        String[] suggestion = getResources().getStringArray(R.array.popular_trans);
        // Suggestions are a fixed list from the popular_trans string array.
        final SuggestionAdapter adapter = new SuggestionAdapter(getHostActivity(), android.R.layout.simple_list_item_1, suggestion);
        searchSuggestView.setAdapter(adapter);
        //set threshold to 0, always show suggest
        searchSuggestView.setThreshold(0);
        searchSuggestView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // requireNonNull turns a missing suggestion at this position into an immediate
                // exception rather than passing null on.
                String content = adapter.getItem(position);
                onSearchItemSelected(Objects.requireNonNull(content));
            }
        });
        flSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is expanded by hand, and because the threshold is 0 the dropdown can
                // show every suggestion before anything is typed.
                mSearchView.onActionViewExpanded();
                searchExpanded = true;
                searchSuggestView.showDropDown();
            }
        });
        // Both callbacks return false, so SearchView keeps its default handling of submits and
        // text changes.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                return false;
            }
        });

    }


    /**
     * Returns true only when it collapsed a search opened by flSearchView and hid its dropdown;
     * false means nothing was open and nothing changed.
     */
    public boolean dismissSearch() {
        if (searchExpanded) {
            mSearchView.onActionViewCollapsed();
            searchExpanded = false;
            searchSuggestView.dismissDropDown();
            return true;
        }
        return false;
    }

    @Override
    public void showAnnouncements(List<Notice> notices) {
        // Titles are copied in notice order, so a marquee position is also an index into notices.
        List<String> strList = new ArrayList<>();
        for (Notice notice : notices) {
            strList.add(notice.title);
        }
        // A new factory is built on each call and given the titles, replacing the view's previous
        // one before flipping starts.
        com.gongwen.marqueen.a_2 marqueeFactory = new d_2<>(getContext());
        marqueeFactory.g(strList);
        mSimpleMarqueeView.setMarqueeFactory(marqueeFactory);
        mSimpleMarqueeView.startFlipping();
        mSimpleMarqueeView.setOnItemClickListener(new com.gongwen.marqueen.e.b_2<TextView, String>() {
            @Override
            public void a(TextView mView, String data, int position) {
                // Relies on strList matching notices index for index.
                Notice notice = notices.get(position);
                openNotice(notice);
            }
        });
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("首页");
        loadHomeData();
        initSearchView();
        // The login prompt row is hidden for a signed-in user and otherwise stays as laid out.
        if (loginUser.isLogin()) {
            llLogin.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void showLoading2() {
        presenter.refreshAccessToken();
        // Logs under tag LQ only when dataManager has been injected.
        if (dataManager != null) {
            Log.i("LQ", dataManager.toString());
        }
    }

    @Override
    public void initData() {
        // Builds the Dagger component from the application's component plus a HomeViewModule bound
        // to this fragment, then fills the @Inject fields. requireActivity throws if the fragment
        // is not attached.
        DaggerHomeComponent.DaggerHomeComponentBuilder daggerHomeComponentBuilder = DaggerHomeComponent.builder();
        daggerHomeComponentBuilder.appComponent(((App) requireActivity().getApplication()).getComponent());
        daggerHomeComponentBuilder.homeModule(new HomeViewModule(this));
        daggerHomeComponentBuilder.build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Also registers this fragment as the click listener, only on first creation.
        if (adapter == null) {
            adapter = new IHomeAdapter(this);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    public void showBanners(List<Notice> notices) {
        // A new banner adapter is made on each call. The raw cast lets the raw adapter type pass
        // to setAdapter, and the chain then adds a circle indicator and starts the banner.
        BannerAdapter bannerAdapter = new NoticeBannerAdapter(notices);
        ((Banner) banner).setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getContext())).start();
        bannerAdapter.setOnBannerListener((data, position) -> {
            // position indexes the notices list passed to this call.
            Notice notice = notices.get(position);
            openNotice(notice);
        });
    }


    @Override
    public void showTraders(List<TraderInfo> traders) {
        // Old rows are removed first, so each call replaces the list instead of appending. Each
        // trader gets its own inflated row, attached only by addView.
        llTraderInfo.removeAllViews();
        for (TraderInfo trader : traders) {
            View traderItem = getLayoutInflater().inflate(R.layout.item_home_trader, llTraderInfo, false);
            TextView tvTitle = traderItem.findViewById(R.id.tv_title);
            tvTitle.setText(trader.getTitle());
            TextView tvAuthor = traderItem.findViewById(R.id.tv_author);
            tvAuthor.setText(trader.getContact());
            TextView tvPhone = traderItem.findViewById(R.id.tv_phone);
            tvPhone.setText(trader.getPhone());
            TextView tvCreatedTime = traderItem.findViewById(R.id.tv_home_trader_time);
            tvCreatedTime.setText(trader.getCreatedTime());
            //bind trader detail
            traderItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own loop's trader, so a tap opens that row's
                    // detail.
                    startFragment(InfoDetailFragment.newInstance(trader));
                }
            });

            llTraderInfo.addView(traderItem);
        }
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Inflated with no parent, so the header root's own layout params are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.top_header_g, null);
    }


    /**
     * url takes priority over content: with url set the page opens from the url even if content is
     * also set; with url empty and content set the content opens under the title; with both empty
     * nothing happens.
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

    @OnClick(R.id.btn_go_login)
    public void onClick() {
        // The host activity is finished right after the login screen is started.
        LoginActivity.startLogin(this);
        finishHostActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Signed-in users get a top bar without a back button, and others get no top bar.
        // loginUser must already be injected at this point.
        if (loginUser.isLogin()) {
            setWithoutTopBar(Boolean.FALSE);
            setHideBackButton(true);
        } else {
            setWithoutTopBar(Boolean.TRUE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the presenter and disposing the subscription keep later callbacks from touching
        // this destroyed fragment.
        presenter.stop();
        if (initDisposable != null) {
            initDisposable.dispose();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.start();
        // finishRefresh is called as soon as presenter.start returns.
        finishRefresh();
    }

    @OnClick({R.id.ll_ghzzd_more, R.id.ll_jjb_more, R.id.rv_syzzd1, R.id.rv_syzzd2, R.id.rv_syzzd3, R.id.rv_syzzd4, R.id.ll_trader_more})
    public void onViewClicked(View view) {
        // ll_jjb_more opens the information list and ll_trader_more the trader list; the other
        // bound ids take no branch.
        switch (view.getId()) {
            case R.id.ll_jjb_more:
                startFragment(new InformationFragment());
                break;
            case R.id.ll_trader_more:
                startFragment(new TraderListFragment());
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showConsulting(List<Notice> list) {
        // Rebuilds the list the same way as showTraders, one inflated row per notice.
        llJjb.removeAllViews();
        for (Notice notice : list) {
            View view = getLayoutInflater().inflate(R.layout.item_information_simple, llJjb, false);
            QMUIRadiusImageView qmuiRadiusImageView = view.findViewById(R.id.qrimg);
            // url stays an empty string when the notice has no cover image.
            String url = "";
            RequestOptions requestOptions = new RequestOptions();
            FilesBean coverImage = notice.coverImage;
            if (coverImage != null) {
                url = coverImage.getUri();
            }
            Glide.with(this)
                    .load(url)
                    .apply(requestOptions)
                    .into(qmuiRadiusImageView);

            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(notice.title);
            TextView tvContent = view.findViewById(R.id.tv_location);
            tvContent.setText(notice.intro);
            TextView tvTime = view.findViewById(R.id.tv_home_info_time);
            tvTime.setText(notice.createdTime);
            // Each row's listener captures its own notice.
            view.setOnClickListener(v -> openNotice(notice));
            llJjb.addView(view);
        }
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        // The page index is passed to the presenter after the base class has handled it.
        presenter.onPageSelected(page);
    }
}
