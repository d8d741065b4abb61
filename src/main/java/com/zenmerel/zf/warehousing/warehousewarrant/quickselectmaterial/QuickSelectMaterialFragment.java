/*
 * Screen that lists the remaining materials passed in its arguments and returns the one the user
 * taps. readArguments stores the list, initData injects the presenter and other fields through
 * QuickSelectMaterialComponent, and onContentViewCreated builds the adapter when a list is
 * present. A tap packs the chosen MaterialBean into an Intent and pops back with RESULT_OK.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.List;

public class QuickSelectMaterialFragment extends LqBaseFragment
        implements QuickSelectMaterialView{
    QuickSelectMaterialPresenter presenter;
    ConstantDataManager dataManager;
    Gson gson;
    LoginUser user;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    /**
     * Null when the argument key is absent; in that case no adapter is set and the list stays
     * empty.
     */
    private List<MaterialBean> remainMaterials;

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("物料选择");
        if (remainMaterials != null) {
            MaterialReadOnlyItemAdapter adapter = new MaterialReadOnlyItemAdapter(this);
            // The position is looked up through the adapter, so the bean returned under the key
            // OBJECT is the one shown in that row.
            adapter.setOnItemClickListener((v,position)->{
                MaterialBean bean = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("OBJECT",bean);
                popBackWithResult(Activity.RESULT_OK, intent);
            });
            rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
            rvItems.setAdapter(adapter);

            adapter.setData(remainMaterials);
        }
    }

    @Override
    public void readArguments(Bundle args) {
        super.readArguments(args);
        // getParcelableArrayList returns null if the key is missing. args itself must be non-null
        // here.
        remainMaterials = args.getParcelableArrayList("BUNDLE_REMAIN_MATERIAL_LIST");
    }

    /**
     * Hides the empty view whenever loading is shown, so the empty view is not left showing under
     * the loading state.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // The view module wraps this fragment, which makes it the presenter's view. The app
        // component comes from the App instance, so the host activity's application must be an
        // App.
        QuickSelectMaterialInjector injector = QuickSelectMaterialComponent
                .builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new QuickSelectMaterialViewModule(this))
                .build();
        injector.inject(this);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.fragment_warehouse_warrant_entry_select_material;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * presenter is assigned only by injection in initData, so initData must have run before
     * onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }


}
