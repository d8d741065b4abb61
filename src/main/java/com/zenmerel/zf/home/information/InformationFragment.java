/*
 * Shows a paged, scrollable list of notices titled 资讯 and opens a tapped notice as a web page.
 * initData builds a component that injects the presenter. onContentViewCreated then asks the
 * presenter for the first page, and the presenter calls back showNotices or appendNotices to fill
 * the adapter. Pull-to-refresh and page loads are forwarded to the presenter, and onDestroy
 * releases its pending requests.
 */
package com.zenmerel.zf.home.information;

import static com.telladex.xm.util.StringUtils.isEmpty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class InformationFragment extends ContinuousNestedScrollFragment
        implements InformationView, AbstractDiffAdapter.OnItemClickListener {

    private InformationListAdapter listAdapter;

    private QMUIContinuousNestedTopLinearLayout contentLayout;

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        showEmptyLoading(true);
        // Needs the presenter already injected by initData; the result of this request comes back
        // through showNotices.
        presenter.refreshNotices();

        addDefaultDivider();
        setTitle("资讯");
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void initData() {
        InformationComponent component = DaggerInformationComponent.builder()
                .appComponent(((App) requireActivity().getApplication()).getComponent())
                .informationModule(new InformationModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is created once and reused if createAdapter runs again, so it keeps its
        // loaded data.
        if (listAdapter == null){
            listAdapter = new InformationListAdapter(this);
        }
        listAdapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Notice notice = listAdapter.getItem(position);
                String url = notice.url;
                String content = notice.content;
                String title = notice.title;
                // A notice with neither a link nor inline content has nothing to show, so the tap
                // is ignored.
                if (isEmpty(url) && isEmpty(content)) {
                    return;
                }
                // A link wins over content: a notice that has both a url and content opens the
                // url.
                if (!isEmpty(url)) {
                    startFragment(AgentWebFragment.newInstanceWithUrl(url));
                } else {
                    startFragment(AgentWebFragment.newInstanceWithContent(title, content));
                }
            }
        });
        return listAdapter;
    }

    @Override
    public void showNotices(List<Notice> notices) {
        onLoadFinished(notices.size());
        listAdapter.setData(notices);
        // A refresh replaces the whole list, so the view returns to the first row; appended pages
        // leave the scroll position alone.
        scrollToTop();
    }

    @Override
    public void appendNotices(List<Notice> notices) {
        onLoadFinished(notices.size());
        listAdapter.appendData(notices);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        return contentLayout;
    }

    /**
     * Taps are handled by the listener set in createAdapter, so this interface method does
     * nothing.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refreshNotices();
    }

    @Override
    public void loadPage(int currentPage) {
        super.loadPage(currentPage);
        presenter.loadPage(currentPage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes in-flight requests so their callbacks do not reach a destroyed fragment.
        presenter.release();
    }

    InformationPresenter presenter;
}
