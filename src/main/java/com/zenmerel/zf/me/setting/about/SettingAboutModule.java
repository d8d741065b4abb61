/*
 * Holds the view given at construction and returns it as the about presenter's view.
 */
package com.zenmerel.zf.me.setting.about;

import androidx.annotation.NonNull;

public class SettingAboutModule {
	private SettingAboutView view;

	SettingAboutModule(@NonNull SettingAboutView view){
		this.view = view;
	}

	@NonNull
	SettingAboutView provideView() {
		return view;
	}
}
