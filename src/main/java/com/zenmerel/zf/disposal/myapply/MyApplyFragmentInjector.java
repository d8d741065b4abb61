package com.zenmerel.zf.disposal.myapply;

/** This interface is implemented by Dagger to inject the dependencies of {@link BiddingHazardousWasteMyApplyFragment}. */
public interface MyApplyFragmentInjector {
  /**
   * Fills the presenter, gson and loginUser fields of the fragment.
   */
  void injectMembers(BiddingHazardousWasteMyApplyFragment fragment);
}
