/*
 * Adds a fragment to a container view in one transaction after checking that the manager and the
 * fragment are non-null.
 */
package com.telladex.xm.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lib.core.util.check.Preconditions;

public class FragmentUtils {

  public static void addFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, int frameId) {
    Preconditions.checkNotNull(fragmentManager);
    Preconditions.checkNotNull(fragment);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(frameId, fragment);
    // commit schedules the transaction to run later on the main thread rather than at once.
    transaction.commit();
  }
}
