/*
 * Declares the single injection entry point, which DaggerHomeComponent implements for
 * HomeFragment.
 */
package com.zenmerel.zf.home;

public interface HomeComponent {

    void inject(HomeFragment fragment);

}
