/*
 * Test screen that gets its presenter and Gson through Dagger and has three buttons. The first
 * opens a seven-item bottom sheet that tries out the base class's empty-view, loading and tip
 * helpers. The second opens a two-item sheet whose items only close it. The third returns a result
 * built from the screen's own arguments. The fragment passes itself to LqTestModule as the
 * LqTestView, so the presenter built for it holds a reference back to this fragment.
 */
package com.zenmerel.zf.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.test.LqTestList.LqTestAdapter$LqTest;
import com.telladex.xm.qmui.LqBaseFragment;

public class LqTestFragmentByBF extends LqBaseFragment implements LqTestView
{
    LqTestPresenter presenter;
    Gson            gson;

    /**
     * presenter and gson stay null until initData has run the injection.
     */
    @Override public void initData() {initInjector();}

    // 通过 Dagger 组件注入 presenter 与 Gson
    public void initInjector() {
        // The app component is read from the host activity's Application cast to App, so this
        // requires the application class to be App.
        LqTestFragmentComponent.builder()
                .setAppComponent(((App) getHostActivity().getApplication()).getComponent())
                .setModule(new LqTestModule(this))
                .build()
                .inject(this);
    }

    @Override public View createContentView() {return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_test, null);}

    @BindView(R.id.test1) QMUIRoundButton test1;
    @BindView(R.id.test2) QMUIRoundButton test2;
    @BindView(R.id.test3) QMUIRoundButton test3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.test1)
    public void onT1Click(View v) {showBottomSheetDemo();}

    private void showBottomSheetDemo() {
        new QMUIBottomSheet.BottomListSheetBuilder(getHostActivity())
                .addItem("Show Title")
                .addItem("Show Title and Detail")
                .addItem("Show Loading")
                .addItem("Show with Button")
                .addItem("show Dialog")
                .addItem("Dismiss Dialog")
                .addItem("Show Params from parent.")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener()
                {
                    @Override public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // position is the zero-based index in addItem order; for example, "Show
                        // Params from parent." is 6.
                        switch (position) {
                            case 0:
                                // 演示纯文本
                                showEmptyMessage("This is a title.", null);
                                break;
                            case 1:
                                showEmptyMessage("This is a title", "This is some detail text.");
                                break;
                            case 2:
                                showEmptyLoading(true);
                                break;
                            case 3:
                                // 演示可以带一个按钮
                                showEmptyViewWithActions(false, null, null, "Hidden", new View.OnClickListener()
                                {
                                    @Override public void onClick(View v) {hideEmptyView();}
                                });
                                break;
                            case 6:
                                showLoadingTip("hint =----> " + getArguments());
                        }
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.test2)
    public void onViewClicked() {showLoadingSheetDemo();}

    private void showLoadingSheetDemo() {
        new QMUIBottomSheet.BottomListSheetBuilder(getHostActivity())
                .addItem("Show Loading")
                .addItem("Show Success")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener()
                {
                    @Override public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        // Both items only close the sheet.
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @OnClick(R.id.test3)
    public void onBC() {
        Intent intent = new Intent();
        // This "test" extra is always 5, whatever the arguments hold.
        intent.putExtra("test", 5);
        // Bundle.getInt gives 0 when the key is absent. With an argument "test" of 3, the object
        // built next carries "update from cb ----->3" and 3.
        int test = getArguments()
                .getInt("test");
        intent.putExtra("obj", new LqTestAdapter$LqTest("update from cb ----->" + test, test));
        // Sends result code -1 with both the constant "test" extra and the "obj" extra.
        popBackWithResult(-1, intent);
    }
}
