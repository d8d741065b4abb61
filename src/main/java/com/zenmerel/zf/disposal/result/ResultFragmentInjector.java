package com.zenmerel.zf.disposal.result;

/** This interface is implemented by Dagger to inject the dependencies of {@link BiddingHazardousWasteResultFragment}. */
public interface ResultFragmentInjector {
  /**
   * Fills the presenter, gson and loginUser fields of the fragment.
   */
  void injectMembers(BiddingHazardousWasteResultFragment fragment);
}
