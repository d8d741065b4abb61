/*
 * Declares the one injection the component offers: filling a WarehousingPutOutFragment's
 * dependencies.
 */
package com.zenmerel.zf.warehousing.delivery.outbounding.putout;

public interface PutOutComponent {
    void inject(WarehousingPutOutFragment fragment);
}
