package com.zenmerel.zf.common.module;

import com.zenmerel.zf.common.action.SearchBarHelper;

/**
 * Provides the search bar helper of a FragmentModule's fragment.
 */
public final class ActivityModuleProvider {
  /**
   * A new helper on every call; the fragment must already have a context.
   */
  public static SearchBarHelper provideSearchBarHelper(FragmentModule module) {
    return new SearchBarHelper(module.fragment);
  }
}
