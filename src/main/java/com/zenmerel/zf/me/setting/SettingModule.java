/*
 * Holds the view handed to it at construction and returns it as the presenter's SettingView.
 */
package com.zenmerel.zf.me.setting;

import androidx.annotation.NonNull;

public class SettingModule {
	private SettingView view;

	SettingModule(@NonNull SettingView view){
		this.view = view;
	}

	@NonNull
	SettingView provideView() {
		return view;
	}
}
