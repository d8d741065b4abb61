/*
 * Single entry point that fills a StorageHomeFragment's injected fields.
 */
package com.zenmerel.zf.home.storage;

public interface StorageHomeComponent {
  void inject(StorageHomeFragment fragment);
}
