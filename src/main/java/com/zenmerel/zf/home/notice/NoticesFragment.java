/*
 * Hosts four notice pages under a tab bar, with the title 生涯规划早知道. After the content view is
 * created, initTabs configures one shared tab builder and adds four text tabs. initPagers then
 * creates a NoticesFragment2 for each Pager entry, each with its own string argument, and links
 * the ViewPager to the tabs. The Pager enum ties each page to its tab position, and the map keyed
 * by Pager supplies the adapter's pages.
 */
package com.zenmerel.zf.home.notice;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class NoticesFragment extends LqBaseFragment {

    private NoticesPagerAdapter pagerAdapter;

    private HashMap<Pager, LqBaseFragment> fragments;

    /**
     * Positions 0 to 3 follow the order in which tabs are added. getPagerFromPosition falls back
     * to GK for any other value, so position 7 or -1 gives the first page.
     */
    enum Pager {
        GK(0),
        ZC(1),
        SJ(2),
        SX(3);

        Pager(int position) {
            this.position = position;
        }

        private final int position;

        public int getPage() {
            return position;
        }

        public static Pager getPagerFromPosition(int position) {
            switch (position) {
                case 0:
                    return GK;
                case 1:
                    return ZC;
                case 2:
                    return SJ;
                case 3:
                    return SX;
                default:
                    return GK;
            }
        }

    }

    @BindView(com.zenmerel.app.R.id.tab_segment)
    QMUITabSegment mTabSegment;
    @BindView(com.zenmerel.app.R.id.pager)
    ViewPager pager;

    private void initPagers() {
        fragments = new HashMap<>();
        fragments.put(Pager.GK, NoticesFragment2.newInstance("3"));
        fragments.put(Pager.ZC, NoticesFragment2.newInstance("4"));
        fragments.put(Pager.SJ, NoticesFragment2.newInstance("5"));
        fragments.put(Pager.SX, NoticesFragment2.newInstance("6"));
        // The pages live in this fragment's child fragment manager, so they follow its lifecycle.
        pagerAdapter = new NoticesPagerAdapter(
                fragments,
                getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Passing false keeps the tabs built in initTabs instead of taking titles from the
        // adapter.
        mTabSegment.setupWithViewPager(pager, false);
    }

    private void initTabs() {
        int normalColor = QMUIResHelper.getAttrColor(requireContext(), R.attr.qmui_config_color_gray_6);
        int selectColor = QMUIResHelper.getAttrColor(getContext(), R.attr.qmui_config_color_blue);


        QMUITabBuilder tabBuilder = mTabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.2f)
                .setTextSize(QMUIDisplayHelper.sp2px(getContext(), 13), QMUIDisplayHelper.sp2px(getContext(), 15))
                .setDynamicChangeIconColor(false);
        tabBuilder.setText("高考资讯").build(getContext());
        // The drawables and colors set here stay on the shared builder, so all four tabs added
        // below carry them; the later calls change only the text.
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(getContext(), com.zenmerel.app.R.mipmap.ic_user_heart))
                .setSelectedDrawable(ContextCompat.getDrawable(getContext(), com.zenmerel.app.R.mipmap.ic_user_heart_check))
                .setText("我的")
                .setColor(getResources().getColor(com.zenmerel.app.R.color.notice_tab_normal), getResources().getColor(com.zenmerel.app.R.color.notice_tab_selected)).build(getContext());


        // The tab order must match the Pager positions so that each tab selects its own page.
        mTabSegment.addTab(tabBuilder.setText("高考资讯").build(getContext()))
                .addTab(tabBuilder.setText("政策速递").build(getContext()))
                .addTab(tabBuilder.setText("数据快报").build(getContext()))
                .addTab(tabBuilder.setText("升学路径").build(getContext()));
        // With no indicator, the selected tab stands out only through the selected drawable,
        // color, larger text and icon scale set above.
        mTabSegment.setIndicator(null);
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(getHostActivity());
        return inflater.inflate(com.zenmerel.app.R.layout.fragment_notices, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("生涯规划早知道");
        initTabs();
        initPagers();
    }

    @Override
    public void showLoading2() {
        // The loading state is shown without the empty view on top of it.
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }
}
