/*
 * Shows a paged, searchable list of materials and returns the tapped one to the previous screen.
 * initData wires in a presenter that has this fragment as its view. Refresh and page requests go
 * to that presenter, and results come back through showMaterials or appendMaterials. A submitted
 * query becomes the search key and restarts from the first page. Back clears an open search before
 * it leaves.
 */
package com.zenmerel.zf.warehousing.material;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.zenmerel.app.R;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.zf.data.MaterialBean;

import java.util.List;

public class WarehousingMaterialSelectFragment extends RefreshListFragment implements MaterialSelectView, AbstractDiffAdapter.OnItemClickListener {

    @BindView(R.id.tv_search_text)
    TextView tvSearchText;
    @BindView(R.id.mSearchView)
    SearchView mSearchView;
    @BindView(R.id.flSearchView)
    FrameLayout flSearchView;

    MaterialSelectPresenter presenter;
    private WarehousingMaterialSelectAdapter adapter;
    /**
     * True from the tap that opens the search box until back or an item tap resets it; it decides
     * what back does.
     */
    private boolean searchExpanded = false;


    @Override
    public void showLoading2() {
        //disable the loading dialog
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_list;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_parts_select;
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        showEmptyLoading(true);
        addDivider(R.color.c_dddddd, SizeUtils.dp2px(1.0F));
        setTitle("物料选择");
        initSearchView();
    }

    @Override
    public void readArguments(Bundle arguments) {
        super.readArguments(arguments);


    }

    /*init the search view in the bar*/
    private void initSearchView() {
        tvSearchText.setHint("请输入关键字搜索...");
        flSearchView.setOnClickListener(v -> {
            mSearchView.onActionViewExpanded();
            searchExpanded = true;
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // After a submit searchExpanded stays true, so the next back clears the query
                // instead of leaving; the key is set before refresh so the first-page request
                // carries it.
                mSearchView.onActionViewCollapsed();
                presenter.setSearchKey(query);
                tvSearchText.setText(query);

                refresh();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the search view's default handling, so only a
                // submit starts a search.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The presenter is null until this injection runs, and every list callback here uses it.
        SelectFragmentInjectorImpl.builder()
                .setAppComponent(((App) requireActivity().getApplication()).getComponent())
                .setModule(new ViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter() {

        // The adapter is created once and reused if this is called again, while the click listener
        // is set each time.
        if (null == adapter) {
            adapter = new WarehousingMaterialSelectAdapter(this);
        }
        adapter.setOnItemClickListener(this);

        return adapter;

    }

    @Override
    public void showMaterials(List<MaterialBean> materials) {
        onLoadFinished(materials.size());
        adapter.setData(materials);
        scrollToTop();
    }

    @Override
    public void appendMaterials(List<MaterialBean> materials) {
        onLoadFinished(materials.size());
        adapter.appendData(materials);
    }

    @Override
    protected void onBackPressed() {
        /*be sure to remove the search view when back pressed.*/
        if (searchExpanded) {
            mSearchView.onActionViewCollapsed();
            searchExpanded = false;

            // Clearing the key before onRefresh makes the reload fetch the unfiltered first page.
            presenter.setSearchKey("");
            tvSearchText.setText("");
            onRefresh();
        } else {
            super.onBackPressed();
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
    public void onItemClick(View view, int position) {
        searchExpanded = false;

        MaterialBean bean = adapter.getItem(position);
        Intent intent = new Intent();
        // The bean goes back under the key OBJECT with RESULT_OK, and MaterialBean must be
        // Serializable or Parcelable for this putExtra.
        intent.putExtra("OBJECT", bean);
        popBackWithResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the subscriptions stops a pending result from calling back into this destroyed
        // fragment.
        presenter.release();
    }
}
