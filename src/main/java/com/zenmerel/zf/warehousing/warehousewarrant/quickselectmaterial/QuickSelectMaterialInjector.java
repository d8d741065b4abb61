package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

/**
 * Implemented by QuickSelectMaterialComponent, which fills the fragment's fields.
 */
public interface QuickSelectMaterialInjector {
	/**
	 * Injects dependencies into {@link QuickSelectMaterialFragment}.
	 */
	void inject(QuickSelectMaterialFragment f);
}
