/*
 * Entry point that fills a MaterialFragment's injected fields.
 */
package com.zenmerel.zf.inventory.material;

public interface MaterialComponent {

    void inject(MaterialFragment fragment);

}
