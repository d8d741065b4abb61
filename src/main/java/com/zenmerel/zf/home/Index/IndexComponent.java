/*
 * Declares the single injection entry point that DaggerIndexComponent implements for
 * IndexFragment.
 */
package com.zenmerel.zf.home.Index;

public interface IndexComponent {

    void inject(IndexFragment fragment);
}
