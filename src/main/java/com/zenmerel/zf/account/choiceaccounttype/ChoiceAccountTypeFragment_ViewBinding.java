/*
 * Finds the two list views in the inflated layout and assigns them to the fragment, then sets them
 * back to null on unbind.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.R;

public class ChoiceAccountTypeFragment_ViewBinding implements Unbinder {
  private ChoiceAccountTypeFragment target;

  @UiThread
  public ChoiceAccountTypeFragment_ViewBinding(ChoiceAccountTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a QMUIGroupListView,
    // so a layout mismatch shows up at bind time.
    target.lv0 = Utils.findRequiredViewAsType(source, R.id.lv0, "field 'lv0'", QMUIGroupListView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", QMUIGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAccountTypeFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv0 = null;
    target.lv1 = null;
  }
}
