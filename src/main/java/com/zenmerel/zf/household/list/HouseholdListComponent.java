/*
 * Declares the single entry point that fills a HouseholdListFragment's injected fields.
 */
package com.zenmerel.zf.household.list;

public interface HouseholdListComponent {
  void inject(HouseholdListFragment fragment);
}
