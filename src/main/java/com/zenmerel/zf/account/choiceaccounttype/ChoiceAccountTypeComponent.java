/*
 * Screen contract for the account-type choice page; it adds nothing beyond LoadableView.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import com.telladex.xm.qmui.LoadableView;

public interface ChoiceAccountTypeComponent extends LoadableView<Object> {
}
