/*
 * Contract for filling a material-select fragment's dependencies in one call.
 */
package com.zenmerel.zf.warehousing.material;

public interface SelectFragmentInjector {
    void inject(WarehousingMaterialSelectFragment fragment);
}
