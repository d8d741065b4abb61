/*
 * Shows a paged list of notices on a nested-scroll screen. The list is fed by a NoticesPresenter,
 * which initData injects and then points at the source given to newInstance. Refresh and page
 * loads from the base class go to the presenter. The presenter calls back showNotices to replace
 * the list or appendNotices to add to it, and each of these reports the item count to
 * onLoadFinished. Tapping a notice with a non-empty url opens it in AgentWebFragment, and
 * onDestroy releases the presenter's pending requests.
 */
package com.zenmerel.zf.home.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopLinearLayout;
import com.zenmerel.app.App;
import com.zenmerel.zf.data.Notice;
import com.zenmerel.zf.network.LoginService;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.ContinuousNestedScrollFragment;

import java.util.List;

public class NoticesFragment2
        extends ContinuousNestedScrollFragment
        implements NoticeView, AbstractDiffAdapter.OnItemClickListener {

    /**
     * Argument key for the title. newInstance never stores a value under it, so fragments built
     * there get an empty type.
     */
    private static String typeKey = "e_t";
    NoticesPresenter presenter;
    LoginService loginService;
    private QMUIContinuousNestedTopLinearLayout contentLayout;
    private NoticeAdapter adapter;
    private String objectId;
    private String type;

    /**
     * The id goes under "object" and later reaches presenter.setSource, where "collection" selects
     * collected notices and any other value becomes the display types.
     */
    public static NoticesFragment2 newInstance(String objectId) {
        NoticesFragment2 fragment = new NoticesFragment2();
        Bundle bundle = new Bundle(1);
        bundle.putString("object", objectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // The title comes from the type argument, which is empty for fragments made by
        // newInstance.
        setTitle(type);
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);
        objectId = arguments.getString("object");
        // Defaults to an empty string rather than null when the key is missing; onCreate tests it
        // with TextUtils.isEmpty.
        type = arguments.getString(typeKey, "");
    }

    @Override
    public void initData() {
        // Injection must finish before setSource, because presenter stays null until inject()
        // assigns it.
        DaggerNoticeComponent.Builder builder = DaggerNoticeComponent.builder();
        builder.appComponent(((App) requireActivity().getApplication()).getComponent());
        builder.noticeModule(new NoticesViewModule(this));
        builder.build().inject(this);
        presenter.setSource(objectId);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // Created once and reused, so repeated createAdapter calls return the same adapter with
        // the same click listener.
        if (adapter == null) {
            adapter = new NoticeAdapter(this);
            adapter.setOnItemClickListener(new AbstractDiffAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    Notice notice = adapter.getItem(position);
                    if (!TextUtils.isEmpty(notice.url)) {
                        startFragment(AgentWebFragment.newInstanceWithUrl(notice.url));
                    }
                }
            });
        }
        return adapter;
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void showNotices(List<Notice> notices) {
        // The count reaches onLoadFinished before the data is set. Only this replace path calls
        // finishRefresh to end a pull-to-refresh.
        onLoadFinished(notices.size());
        adapter.setData(notices);
        finishRefresh();
    }

    @Override
    public void appendNotices(List<Notice> notices) {
        // Paging adds rows without calling finishRefresh, unlike showNotices.
        onLoadFinished(notices.size());
        adapter.appendData(notices);
    }

    @NonNull
    @Override
    public View createTopAreaView() {
        // Kept in contentLayout. The area is a black vertical container, and no children are added
        // to it here.
        contentLayout = new QMUIContinuousNestedTopLinearLayout(requireContext());
        contentLayout.setBackgroundColor(Color.BLACK);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        return contentLayout;
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }

    public void toggleCollection(int position, boolean collection) {
        // position indexes the adapter's current data, so it must be valid for the list shown at
        // the time of the call.
        presenter.toggleCollection(adapter.getItem(position), collection);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty type, as from newInstance, calls setWithoutTopBar(true).
        if (TextUtils.isEmpty(type)) {
            setWithoutTopBar(true);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.refresh();
    }

    @Override
    public void loadPage(int page) {
        super.loadPage(page);
        presenter.loadPage(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
