/*
 * Hosts the app's bottom-tab home screen: four tabs above a ViewPager of four child fragments.
 * onCreateView binds the views, adds the tabs, then builds the pager and links it to the tab
 * segment. initData builds the Dagger component that sets presenter, which onStart then starts.
 * currentPage tracks the selected page, so a back press on the index page first closes its search,
 * and a second back press within two seconds exits the app.
 */
package com.zenmerel.zf.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.home.index.IHomeFragment;
import com.zenmerel.zf.home.storage.StorageHomeFragment;
import com.zenmerel.zf.home.warehouse.WarehouseHomeFragment;
import com.zenmerel.zf.me.UserFragment;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityStack;

import timber.log.Timber;

import java.util.HashMap;

public class HomeFragment extends LqBaseFragment implements HomeView {

    /**
     * Set only by DaggerHomeComponent through HomeFragmentInjector, so it stays null until
     * initData has run.
     */
    HomePresenter presenter;
    @BindView(R.id.home_pager)
    ViewPager mViewPager;
    private HomePagerAdapter pagerAdapter;
    @BindView(R.id.tab_segment)
    QMUITabSegment mTabSegment;
    /**
     * Keyed by Pager; HomePagerAdapter turns a pager position back into a key with
     * Pager.getPagerFromPosition.
     */
    private HashMap<Pager, LqBaseFragment> fragments;
    private int currentPage = 0;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until the
     * first one.
     */
    private long lastBackPressTime;
    /**
     * Kept apart from the map so that onBackPressed can ask the index page to close its search.
     */
    private IHomeFragment indexFragment;

    @Override
    public void showLoading2() {

    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    private void initPagers() {
        fragments = new HashMap<>();
        indexFragment = new IHomeFragment();
        StorageHomeFragment storage = new StorageHomeFragment();
        fragments.put(Pager.INDEX, indexFragment);
        // Each key holds a new instance; the map ends with four entries, which is the page count
        // the adapter reports.
        fragments.put(Pager.STORAGE, new StorageHomeFragment());
        fragments.put(Pager.WAREHOUSE, new WarehouseHomeFragment());
        fragments.put(Pager.MY, new UserFragment());
        // Selecting the first tab matches the pager's starting position 0, where currentPage also
        // starts.
        mTabSegment.selectTab(0);

        pagerAdapter = new HomePagerAdapter(fragments, getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The false flag keeps the tabs added in initTabs instead of building them from adapter
        // titles, and tab n drives pager position n.
        mTabSegment.setupWithViewPager(mViewPager, false);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only this callback writes currentPage, so it follows the pager whether the user
                // swipes or taps a tab.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void initTabs() {

        // One builder is reused for all four tabs; the settings below apply to each, and each tab
        // then sets its own drawables, text and colors before build.
        QMUITabBuilder builder = mTabSegment.tabBuilder();
        // A null normal typeface with a bold selected one makes only the selected tab's text bold.
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);

        // A selected tab scales its icon by 1.2 and grows its text from 13sp to 15sp; icon tinting
        // is off, so the separate selected drawables give the selected look.
        builder.setSelectedIconScale(1.2f)
                .setTextSize(QMUIDisplayHelper.sp2px(getContext(), 13), QMUIDisplayHelper.sp2px(getContext(), 15))
                .setDynamicChangeIconColor(false);

        QMUITab indexTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_index))
                .setSelectedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_index_selected))
                .setText("首页")
                .setColor(getResources().getColor(R.color.base_black_grey), getResources().getColor(R.color.colorPrimary))
                .build(getContext());

        QMUITab warehouseTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_warehouse))
                .setSelectedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_warehouse_selected))
                .setText("仓储")
                .setColor(getResources().getColor(R.color.base_black_grey), getResources().getColor(R.color.colorPrimary))
                .build(getContext());

        QMUITab storageTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_storage))
                .setSelectedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_storage_selected))
                .setText("智能")
                .setColor(getResources().getColor(R.color.base_black_grey), getResources().getColor(R.color.colorPrimary))
                .build(getContext());

        QMUITab myTab = builder
                .setNormalDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_mine))
                .setSelectedDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tab_mine_selected))
                .setText("我的")
                .setColor(getResources().getColor(R.color.base_black_grey), getResources().getColor(R.color.colorPrimary))
                .build(getContext());

        // Tab order is index, 仓储, 智能, mine: pager position 1 (STORAGE) is the 仓储 dashboard and
        // 2 (WAREHOUSE) the 智能 one, so each tab shows its own page.
        mTabSegment.addTab(indexTab)
                .addTab(warehouseTab)
                .addTab(storageTab)
                .addTab(myTab);

        mTabSegment.setupWithViewPager(null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View onCreateView() {
        // Inflated without a parent; the layout's root must be a FrameLayout or the cast fails.
        FrameLayout v = (FrameLayout) LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, v);
        // initTabs must run before initPagers, which selects tab 0 and links the pager to a
        // segment that already holds its four tabs.
        initTabs();
        initPagers();
        return v;
    }

    @Override
    public void initData() {
        // Passing this fragment into HomeModule makes it the view the presenter receives.
        DaggerHomeComponent.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on initData having injected presenter first; otherwise this call fails on a null
        // presenter.
        presenter.start();
    }

    @Override
    protected void onBackPressed() {
        // The && keeps dismissSearch from being called on other pages; when it returns true, the
        // press is used up by closing the search.
        if(currentPage == 0 && indexFragment.dismissSearch()){
            return;
        }
        // Example: with lastBackPressTime at 10000, a press at 11500 comes 1500 ms later and
        // exits, while a press at 12500 comes 2500 ms later and shows the toast again, restarting
        // the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getContext(), R.string.exit_toast, Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            ActivityStack.getInstance().exit(getContext().getApplicationContext());
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Timber.d((resultCode + ""));
    }

    @Override
    public TransitionConfig onFetchTransitionConfig() {
        return SCALE_TRANSITION_CONFIG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    enum Pager {
        INDEX, STORAGE,WAREHOUSE, MESSAGE,MY;

        /**
         * Positions 0 to 3 map to INDEX, STORAGE, WAREHOUSE and MY; MESSAGE is never returned, and
         * any other position, such as 4 or -1, falls back to INDEX.
         */
        public static Pager getPagerFromPosition(int position) {
            switch (position) {
                case 0:
                    return INDEX;
                case 1:
                    return STORAGE;
                case 2:
                    return WAREHOUSE;
                case 3:
                    return MY;
                default:
                    return INDEX;
            }
        }
    }
}
