/*
 * Declares the one injection entry point for an InformationFragment.
 */
package com.zenmerel.zf.home.information;

public interface InformationComponent {
    void inject(InformationFragment fragment);
}
