package com.zenmerel.zf.common.department;

public interface DepartmentComponent {
	/**
	 * Fills the fragment's injected fields. This must run before presenter or searchBar are
	 * used.
	 */
	void inject(DepartmentListFragment serviceFragment);

}
