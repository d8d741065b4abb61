/*
 * One-method contract for filling a fragment's fields; InfoDetailComponent implements it.
 */
package com.zenmerel.zf.trader.detail;

public interface InfoDetailInjector {

    void inject(InfoDetailFragment fragment);
}
