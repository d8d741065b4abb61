/*
 * Injection entry point whose implementation fills the fragment's presenter, Gson, login user and
 * message helper.
 */
package com.zenmerel.zf.disposal.apply;

public interface BiddingApplyComponent {

    void injectMembers(BiddingHazardousWasteApplyFragment fragment);

}
