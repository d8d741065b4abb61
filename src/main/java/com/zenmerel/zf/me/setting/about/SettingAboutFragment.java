/*
 * About screen fragment that shows the app name and version and lists privacy-policy,
 * service-agreement and version-update entries in two groups. A tap on any entry is dispatched by
 * the entry's title text. Dependencies come from the fragment's own component built in initData,
 * and the presenter is refreshed on each start.
 */
package com.zenmerel.zf.me.setting.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.telladex.xm.qmui.LqBaseFragment;

import ezy.boost.update.p;

public class SettingAboutFragment extends LqBaseFragment implements SettingAboutView {
	SettingAboutPresenter presenter;
	Gson gson;

	@BindView(R.id.tv_app_info) TextView appInfo;
	@BindView(R.id.lv_0) QMUIGroupListView lv0;
	@BindView(R.id.lv_1) QMUIGroupListView lv1;

	/**
	 * group 0 picks lv0 and any other value picks lv1; each item is laid out vertically, shows
	 * iconRes and carries a chevron accessory.
	 */
	private QMUICommonListItemView createListItem(int group, String title, @DrawableRes int iconRes) {
		QMUICommonListItemView item = (group == 0 ? lv0 : lv1).createItemView(title);
		item.setOrientation(QMUICommonListItemView.VERTICAL);
		item.setImageDrawable(item.getResources().getDrawable(iconRes));
		item.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
		return item;
	}

	@Override
	public View createContentView() {
		return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_setting_about, null);
	}

	@Override public void initData() {
		SettingAboutComponent.builder()
				.appComponent(((App) getHostActivity().getApplication()).getComponent())
				.settingModule(new SettingAboutModule(this))
				.build().inject(this);
	}

	@Override
	public void onContentViewCreated(View contentView) {
		super.onContentViewCreated(contentView);

		// The text is the app name, then "-v", then the package version, so version 1.2 shows as
		// the name followed by -v1.2.
		appInfo.setText(getString(R.string.app_name) + "-v" + QMUIPackageHelper.getAppVersion(getContext()));


		View.OnClickListener mOnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v instanceof QMUICommonListItemView) {
					// Dispatch is by the visible title, so each case label must match a title
					// passed to createListItem exactly; a title with no matching case does
					// nothing.
					String text = (String) ((QMUICommonListItemView) v).getText();

					switch (text) {
					case "功能介绍":

						break;
					case "隐私政策":
						// The page address is the zf.site system property, or its default when the
						// property is unset, followed by the page path, and it opens in a web
						// fragment.
						startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.site", "http://site.example") + "/app/privacy_police.html"));
						break;
					case "服务协议":
						startFragment(AgentWebFragment.newInstanceWithUrl(System.getProperty("zf.site", "http://site.example") + "/app/service_agreement.html"));
						break;
					case "版本更新":
						// The address is the zf.update system property or its default plus the
						// version path, and these three calls run in this order.
						p.e(System.getProperty("zf.update", "http://update.example") + "/api/version/version_updating/", "zxapp");//app update
						p.f(false);
						p.c(getContext());
						break;
					}
				}
			}
		};

		QMUIGroupListView.newSection(getContext())
				.addItemView(createListItem(0, "隐私政策", R.mipmap.ic_setting_item), mOnClickListener)
				.addItemView(createListItem(0, "服务协议", R.mipmap.ic_setting_item), mOnClickListener)
				.setUseTitleViewForSectionSpace(false)//分割线是否使用title做底色
				.addTo(lv0);

		// The second group holds only the update entry, so createListItem is given group 1 to
		// build it from lv1.
		QMUIGroupListView.newSection(getContext())
				.addItemView(createListItem(1, "版本更新", R.mipmap.ic_setting_item), mOnClickListener)
				.setUseTitleViewForSectionSpace(false)
				.addTo(lv1);

		setTitle("关于");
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
}
