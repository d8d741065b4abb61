/*
 * Settings screen fragment that builds its own dependency component in initData, refreshes the
 * presenter on every start, and handles logout. Tapping the logout text opens a confirm dialog.
 * Confirming calls presenter.logout, which clears the stored tokens and then calls back into
 * logout() here to close every activity and restart at the splash screen.
 */
package com.zenmerel.zf.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.splash.SplashActivity;
import com.telladex.xm.qmui.LqBaseFragment;
import com.telladex.xm.util.ActivityStack;

public class SettingFragment extends LqBaseFragment implements SettingView {
	/**
	 * Null until initData has injected it; onStart and the dialog's exit action both dereference
	 * it.
	 */
	SettingPresenter presenter;
	Gson gson;

	@BindView(R.id.tv_btn_logout) TextView tvBtnLogout;
	@BindView(R.id.lv_0) QMUIGroupListView lv0;
	@BindView(R.id.lv_1) QMUIGroupListView lv1;


	private void showLogoutDialog() {

		// The cancel action only dismisses; the exit action is styled negative and is the only
		// place that reaches presenter.logout.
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
				.create(R.style.mydialog).show();
	}

	@Override
	public View createContentView() {
		// Inflated without a parent, so the root's layout params are not resolved against any
		// container.
		return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_setting, null);
	}

	@Override public void initData() {
		// The fragment passes itself into the module, which makes it the SettingView the presenter
		// calls back on logout.
		SettingComponent.builder()
				.appComponent(((App) getHostActivity().getApplication()).getComponent())
				.settingModule(new SettingModule(this))
				.build().inject(this);
	}

	@Override
	public void onContentViewCreated(View contentView) {
		super.onContentViewCreated(contentView);

		QMUIGroupListView.newSection(getContext())
				.setUseTitleViewForSectionSpace(false)
				.addTo(lv0);

		QMUIGroupListView.newSection(getContext())
				.setUseTitleViewForSectionSpace(false)
				.addTo(lv1);

		setTitle("设置");
	}

	@Override public void logout() {
		ActivityStack.getInstance().finishAllActivities();
		// Started from the application context, which is not an Activity, so
		// FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
		Intent intent = new Intent(getHostActivity().getApplicationContext(), SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getHostActivity().getApplicationContext().startActivity(intent);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override public void onStart() {
		super.onStart();
		presenter.refresh();
	}

	@Override public void showLoading2() {

	}


	@OnClick(R.id.tv_btn_logout)
	public void onViewClicked() {
		showLogoutDialog();
	}
}
