/*
 * Shows the user's page: name and type labels plus two grouped menus, with menu taps routed to
 * other screens or to logout. initData builds the component that injects the presenter, shared
 * login user and constants. onContentViewCreated then builds the menus from the login user's type,
 * and each onStart asks the presenter to refresh, which later calls back showUserInfo. Logging out
 * runs from the dialog to the presenter, which clears the token and calls back logout here to
 * restart the app at the splash screen.
 */
package com.zenmerel.zf.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.ConstantDataManager;
import com.zenmerel.zf.data.LoginUser;
import com.zenmerel.zf.me.disposal.DisposalCreateFragment;
import com.zenmerel.zf.splash.SplashActivity;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.trader.InfoCreateFragment;
import com.zenmerel.zf.yingshi.RealPlayActivity;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityStack;

public class UserFragment extends LqBaseFragment implements UserView {

    @BindView(R.id.lv0)
    QMUIGroupListView lv0;
    @BindView(R.id.lv1)
    QMUIGroupListView lv1;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work_unit)
    TextView tvWorkUnit;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    /**
     * Injected fields, null until initData has run; presenter and loginUser are read in
     * onContentViewCreated, onStart and the menu handlers.
     */
    UserPresenter presenter;
    Gson gson;
    ConstantDataManager constantDataManager;
    LoginUser loginUser;

    /**
     * n picks the list: 0 means lv0 and any other value means lv1. An icRes of 0 leaves the item
     * without an icon.
     */
    private QMUICommonListItemView createListItem(int n, String title,
                                                  @DrawableRes int icRes) {
        QMUICommonListItemView itemView = (n == 0 ? lv0 : lv1).createItemView(
                icRes == 0 ? null : ContextCompat.getDrawable(getContext(), icRes),
                title,
                null, QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        // The item is created with no accessory and then switched to a custom one so an arrow
        // image can be placed on the right.
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_goto_dark);
        itemView.addAccessoryCustomView(imageView);
        return itemView;
    }

    /**
     * Cancel only closes the dialog; the exit action asks the presenter to log out, which ends
     * with logout on this fragment.
     */
    private void showLogoutDialog() {
        new QMUIDialog.MessageDialogBuilder(getHostActivity())
                .setMessage("确定退出?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        presenter.logout();
                        dialog.dismiss();
                    }
                })
                .create(R.style.TranslucentDialog)
                .show();
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fra_me, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("我的");

        // One listener serves every menu item and dispatches on the item's title, so each title
        // added below must match its case label exactly. A title without a case shows a toast
        // saying the feature is not yet available.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof QMUICommonListItemView) {
                    // The titles added below are Strings, so the cast holds for them.
                    String title = (String) ((QMUICommonListItemView) v).getText();
                    switch (title) {
                        case "退出登录":
                            showLogoutDialog();
                            break;
                        // Login and user type 8 are checked again at tap time, because the item's
                        // presence only reflects the state when the menu was built.
                        case "处置商认证":
                            if (!loginUser.isLogin()) {
                                showToast("请先登录后操作");
                                break;
                            }
                            if (loginUser.getUType() != 8) {
                                showToast("您不是处置商，无需认证");
                                break;
                            }
                            startFragment(new DisposalCreateFragment());
                            break;
                        case "监控远程测试":
                            RealPlayActivity.start(getContext(), "E95765746", 1);
                            break;
                        case "发布交易信息":
                            startFragment(new InfoCreateFragment());
                            break;
                        case "用户协议":
                            // The docs base address comes from a system property, with a default
                            // when the property is unset.
                            startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.docs", "http://docs.example") + "/privacy_police.html"));
                            break;
                        default:
                            showToast(title + "功能暂未开放");
                            break;
                    }
                }
            }
        };

        // 20 dp converted to pixels, used as the width of the left icons.
        int refreshTextSize = QMUIDisplayHelper.dp2px(getContext(), 20);
        /*lv 0*/
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(getContext());
        // The first list gets its section only for user type 8; for any other type lv0 stays
        // empty.
        if (loginUser.getUType() == 8) {
            section.addItemView(createListItem(0, "处置商认证", R.drawable.ic_jishu), listener);
            section.setLeftIconSize(refreshTextSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setUseTitleViewForSectionSpace(false).addTo(lv0);
        }
        /*lv 1*/
        QMUIGroupListView.Section section2 = QMUIGroupListView.newSection(getContext());
        // Items appear in this order: user agreement, remote monitoring test, post trade info, log
        // out.
        section2.addItemView(createListItem(1, "用户协议", R.drawable.ic_mine_about), listener)
                .addItemView(createListItem(1, "监控远程测试", R.drawable.ic_mine_about), listener)
                .addItemView(createListItem(1, "发布交易信息", R.drawable.ic_mine_about), listener)
                .addItemView(createListItem(1, "退出登录", R.drawable.ic_tuichu), listener);
        section2
                .setLeftIconSize(refreshTextSize, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setUseTitleViewForSectionSpace(false)
                .addTo(lv1);
    }

    @Override
    public void showLoading2() {
        // Once the base class has shown loading, the empty view is hidden.
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Builds the component from the App's shared component and a module holding this fragment
        // as the view, then injects this fragment.
        UserComponentImpl.builder().appComponent(((App) getHostActivity().getApplication()).getComponent())
                .userModule(new UserModule(this))
                .build().inject(this);
    }

    @Override
    public void showUserInfo(LoginUser loginUser) {
        tvName.setText(loginUser.getName());
        // The type is looked up by its decimal string, so user type 8 uses the key "8".
        tvUserType.setText(constantDataManager.getmConstant().getAccountUTypeMap().get(loginUser.getUType() + ""));
        hideEmptyView();
    }

    @Override
    public void logout() {
        // Closes the tracked activities first, then starts the splash screen.
        ActivityStack.getInstance().finishAllActivities();
        Intent intent = new Intent(getHostActivity().getApplicationContext(), SplashActivity.class);
        // Starting from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getHostActivity().getApplicationContext().startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHideBackButton(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the labels are reloaded on every return to this
        // page.
        presenter.refreshUserInfo();
    }

    @OnClick(R.id.iv_avatar)
    public void onViewClicked() {
    }
}
