/*
 * Drives the home index screen: a nested-scroll fragment whose top area holds an image banner, a
 * four-column grid of shortcut tiles and a hint line, above a list served by IndexAdapter.
 * initData builds DaggerIndexComponent to inject the presenter and the LoginUser.
 * onContentViewCreated then fills the grid, title, hint and banner. Tapping a tile whose key is
 * "web" opens AgentWebFragment with that tile's URL. Refresh and paging calls reach the base class
 * first and then the presenter.
 */
package com.zenmerel.zf.home.Index;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.util.ImageLoader;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexFragment extends ContinuousNestedScrollFragment implements IndexView, AbstractDiffAdapter.OnItemClickListener {

    IndexPresenter presenter;
    LoginUser loginUser;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.mTopRecyclerView)
    RecyclerView mTopRecyclerView;
    @BindView(R.id.ll_vod)
    LinearLayout llVod;
    @BindView(R.id.tv_remaining_date_hint)
    TextView tvRemainingDateHint;
    private IndexAdapter adapter;


    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        initTopRecyclerView();
        setTitleRes(R.string.app_name);
        // Html.fromHtml renders the font tag, so the number inside it shows in red within the hint
        // text.
        tvRemainingDateHint.setText(Html.fromHtml("距离高考还有<font color='#FF0000'>1</font>天"));
        initBanner();
    }


    private void initTopRecyclerView() {
        // The grid has four spans per row, so the ten tiles built below lay out as rows of 4, 4
        // and 2.
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        LqGridAdapter lqGridAdapter = new LqGridAdapter(this);
        mTopRecyclerView.setAdapter(lqGridAdapter);
        List<HomeIndexData> hotData = new ArrayList<>();
        final String[] names = new String[]{"院校库","专业库","升学课堂","测评","选科","升学路径","志愿填报","VIP填报卡","在线答疑","批次线"};
        for (final String name : names) {
            HomeIndexData grid = new HomeIndexData();
            grid.setName(name);
            grid.setKey("web");
            // Every tile gets the same URL with the user's token appended. loginUser must already
            // be injected when this runs, or getToken throws NullPointerException.
            grid.setWebUrl("https://192.168.0.106:15080/api/career/evaluations/ee45e142-462f-11ea-ad60-00163e066846/web/?evaluation_term=10&token="+loginUser.getToken());
            grid.setIconUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1590038736637&di=660d3f4fd03601d89bc46261c4b6578e&imgtype=0&src=http%3A%2F%2Fimg2.imgtn.bdimg.com%2Fit%2Fu%3D3291027462%2C3305585263%26fm%3D214%26gp%3D0.jpg");
            hotData.add(grid);
        }

        lqGridAdapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeIndexData lqGrid = lqGridAdapter.getItem(position);
                // Only the "web" key is handled: a tile with any other key does nothing when
                // clicked, and a null key would throw NullPointerException in the switch.
                switch (lqGrid.getKey()){
                    case "web":
                        startFragment(AgentWebFragment.newInstanceWithUrl(lqGrid.getWebUrl()));
                        break;
                }
            }
        });
        lqGridAdapter.setData(hotData);
    }


    @Override
    public void initData() {
        // The app component comes from the host activity's App, so this needs an attached
        // activity; requireNonNull throws NullPointerException if getHostActivity returns null.
        // The module wraps this fragment, which becomes the presenter's view.
        DaggerIndexComponent.builder()
                .appComponent(((App) Objects.requireNonNull(getHostActivity()).getApplication()).getComponent())
                .module(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and then reused, so repeated calls return the same instance
        // with the click listener already set.
        if (adapter == null) {
            adapter = new IndexAdapter(this);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // The layout is inflated without a parent, so layout params from its root element are not
        // applied here; the caller places the view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_news_banner_hot_news, null);
        return inflate;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void onItemClick(View view, int position) {

    }


    public void initBanner() {
        List<BannerItem> items = new ArrayList<>();
        // The ten empty items only set the page count, since onBindView loads the same image for
        // every page whatever the item.
        for (int i = 0; i < 10; i++) {
            items.add(new BannerItem());
        }
        banner.setAdapter(new IndexBannerAdapter(items))
                .setIndicator(new CircleIndicator(getContext()))
                .start();
    }

    public static class BannerItem {

    }

    /**
     * This is a non-static inner class, so each banner adapter keeps a reference to the enclosing
     * fragment.
     */
    public class IndexBannerAdapter extends BannerAdapter<BannerItem, IndexBannerAdapter.BannerViewHolder> {

        public IndexBannerAdapter(List<BannerItem> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerViewHolder holder, BannerItem data, int position, int size) {
            ImageLoader.loadImage(holder.imageView, "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2034870996,3303762327&fm=26&gp=0.jpg");
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a bare ImageView that fills the banner and center-crops its image,
            // trimming the edges instead of leaving gaps.
            ImageView imageView = new ImageView(parent.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(imageView);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {

            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView itemView) {
                super(itemView);
                this.imageView = itemView;
            }
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the back button when the fragment is created, before its content view is built.
        setHideBackButton(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // presenter stays null until initData has injected it, so a refresh that arrives before
        // injection throws NullPointerException.
        presenter.refresh();
    }

    @Override
    public void loadPage(int pager) {
        super.loadPage(pager);
        presenter.selectPage(pager);
    }

    @Override
    public boolean canLoadMore() {
        // Returns false, so the base class is told this list has no further pages to load.
        return false;
    }
}
