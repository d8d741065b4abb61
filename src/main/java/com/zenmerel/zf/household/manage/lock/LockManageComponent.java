/*
 * Declares the single operation that fills a lock-manage fragment's injected fields.
 */
package com.zenmerel.zf.household.manage.lock;

public interface LockManageComponent {
  void inject(HouseholdLockManageFragment fragment);
}
