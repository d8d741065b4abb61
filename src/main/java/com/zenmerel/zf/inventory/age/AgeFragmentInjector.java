/*
 * Injection entry point that gives an AgeFragment its dependencies.
 */
package com.zenmerel.zf.inventory.age;

public interface AgeFragmentInjector {
    void inject(AgeFragment fragment);
}
