/*
 * Holds a dialog's views: a save-password checkbox, three clearable text fields and a verify-code
 * image. ButterKnife binds them, and subclasses supply the image's click handler.
 */
package com.zenmerel.zf.util;

import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmerel.app.R;
import com.zenmerel.zf.ui.widget.ShakeClearEditText;

abstract class JwAuthDialog$JwAuthDialogHolder {

    @BindView(R.id.cb_save_jw_password)
    CheckBox cbSaveJwPassword;
    @BindView(R.id.et_jw_stu_num)
    ShakeClearEditText etStuNum;
    @BindView(R.id.et_jw_password)
    ShakeClearEditText etPass;
    @BindView(R.id.et_verify_code)
    ShakeClearEditText etCode;
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;

    @OnClick(R.id.iv_verify_code)
    public abstract void onClick();
}
