/*
 * A base activity that runs onInitialize on a fresh start or restoreState when recreated from
 * saved state. It registers itself with the shared ActivityStack on create and removes itself on
 * destroy. Each onStart increments, and each onStop decrements, the ActivityStack count.
 */
package com.telladex.xm.qmui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import com.telladex.xm.util.ActivityStack;

/**
 提供生命周期管理activity栈 */
public abstract class LqBaseFragmentActivity extends QMUIFragmentActivity
{

  @Override
 protected void onCreate(Bundle savedInstanceState) {
   super.onCreate(savedInstanceState);
   // A null bundle means a fresh start; otherwise the saved state is handed to restoreState.
   if (savedInstanceState == null) {
     onInitialize();
   } else {
     restoreState(savedInstanceState);
   }
   ActivityStack.getInstance().push(this);
 }




  protected void onInitialize() {
  }




  protected void restoreState(@NonNull Bundle savedState) {
  }


  /* -------------------生命周期-------------------------------------------------------------------------------*/
  @Override
  protected void onDestroy() {
    super.onDestroy();
    ActivityStack.getInstance().finishActivity(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Each start is matched by a decrement in onStop, so the count tracks how many of these
    // activities are started.
    ActivityStack.getInstance().incrementCount();
  }

  @Override
  protected void onStop() {
    super.onStop();
    ActivityStack.getInstance().decrementCount();
  }

}
