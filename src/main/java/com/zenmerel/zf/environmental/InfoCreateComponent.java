/*
 * Declares the single entry point that fills an InfoCreateFragment's dependencies.
 */
package com.zenmerel.zf.environmental;

public interface InfoCreateComponent {
    void inject(InfoCreateFragment fragment);
}
