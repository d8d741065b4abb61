package com.zenmerel.zf.warehousing.warehousewarrant.putin;

/**
 * Implemented by PutInComponent, which fills the fragment's fields.
 */
public interface PutInInjector {
	/**
	 * Injects dependencies into {@link WarehouseWarrantPutInFragment}.
	 */
	void inject(WarehouseWarrantPutInFragment f);
}
