/*
 * Shows a query screen made of two grouped lists, each with three entries, and every entry shows a
 * toast when tapped. initData builds the injector from the application's component and a module
 * that wraps this fragment, which fills in the presenter, Gson and login user. The presenter
 * receives this same fragment as its view, so each holds the other. onStart then calls
 * presenter.start, so injection must happen before the fragment starts. The list views are bound
 * from the layout that createContentView inflates.
 */
package com.zenmerel.zf.query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;

public class QueryFragment extends LqBaseFragment implements QueryView {
    @BindView(R.id.lv0)
    QMUIGroupListView lv0;
    @BindView(R.id.lv1)
    QMUIGroupListView lv1;

    /**
     * Null until initData's inject call runs; onStart dereferences it.
     */
    QueryPresenter presenter;
    Gson gson;
    LoginUser user;

    /**
     * Stays false until the first build, so later calls to onContentViewCreated on the same
     * instance add no duplicate sections.
     */
    private boolean sectionsBuilt = false;

    private QMUICommonListItemView createGroupItem(int idx, String title, @DrawableRes int resId) {
        // idx 0 selects the first list, and any other value selects the second.
        QMUIGroupListView lv = (idx == 0) ? lv0 : lv1;
        // A resId of 0 creates the item with no left icon. Otherwise the drawable is loaded from
        // the current context.
        QMUICommonListItemView item = lv.createItemView((resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId)), title, null, QMUICommonListItemView.HORIZONTAL, QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        // The item is created with no accessory and then switched to a custom accessory, so the
        // arrow image added next appears on the right.
        item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_query_arrow));
        item.addAccessoryCustomView(imageView);
        return item;
    }


    @Override
    public View createContentView() {
        // The layout is inflated with a null parent, so it is not attached here.
        return LayoutInflater.from(getBaseFragmentActivity()).inflate(R.layout.fragment_query,null);
    }

    @Override
    public void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        setTitle("查询统计");
        // Each item shares this one listener. Clicks on views that are not list items are ignored,
        // and for a list item its displayed text is read back.
        final QMUIGroupListView.OnClickListener onItemClickListener = v -> {
            if (v instanceof QMUICommonListItemView) {
                String text = (String) ((QMUICommonListItemView) v).getText();
                switch (text){

                }
                // Every tapped item ends up here: the toast shows the item's title followed by the
                // fixed suffix.
                showToast(text + "功能暂未开放");
            }
        };


        // The listener above is created before this check, but it is used only when sections are
        // built.
        if (sectionsBuilt) {
            return;
        }
        sectionsBuilt = true;

        // The icon width is 20 dp converted to pixels for the device; for example, a display
        // density of 3.0 gives 60 px.
        int actualLeftIconSize = QMUIDisplayHelper.dp2px(getContext(), 20);
        QMUIGroupListView.Section useTitleViewSection = QMUIGroupListView.newSection(getContext());
        useTitleViewSection
                .addItemView(createGroupItem(0, "仓库实时库存", R.mipmap.ic_query_item), onItemClickListener)
                .addItemView(createGroupItem(0, "环境实时状态", R.mipmap.ic_query_item), onItemClickListener)
                .addItemView(createGroupItem(0, "危废物资流转状态", R.mipmap.ic_query_item), onItemClickListener);
        // The icon height wraps its content, and no title view is used for the space above the
        // section.
        useTitleViewSection
                .setLeftIconSize(actualLeftIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv0);

        QMUIGroupListView.Section useTitleViewSection1 = QMUIGroupListView.newSection(getContext());
        useTitleViewSection1.addItemView(createGroupItem(1, "预警数据", R.mipmap.ic_query_item), onItemClickListener)
                .addItemView(createGroupItem(1, "物资入库统计", R.mipmap.ic_query_item), onItemClickListener)
                .addItemView(createGroupItem(1, "物资出库效率", R.mipmap.ic_query_item), onItemClickListener);
        useTitleViewSection1.setLeftIconSize(actualLeftIconSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv1);


    }

    @Override
    public void showLoading2() {
        super.showLoading2();
        // Any empty-state view is hidden while the loading state is shown.
        hideEmptyView();

    }

    @Override
    public void initData() {
        // Both the application component and the module must be given, or build fails. After
        // inject, presenter, gson and user are set, and the toast helper is set on the base
        // fragment.
        QueryInjectorImpl.builder()
                .appComponent(((App) getBaseFragmentActivity().getApplication()).getComponent())
                .queryModule(new QueryModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs initData to have run first; otherwise presenter is still null.
        presenter.start();
    }
}
