/*
 * Contract for pushing dependencies into a detail fragment that was created elsewhere.
 */
package com.zenmerel.zf.disposal.detail;

public interface DetailFragmentInjector {
    void inject(BiddingHazardousWasteDetailFragment userInfoFragment);
}
