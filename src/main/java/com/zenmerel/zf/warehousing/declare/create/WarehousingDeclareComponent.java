/*
 * Contract for filling the injected fields of a WarehousingDeclareFragment from a built component.
 */
package com.zenmerel.zf.warehousing.declare.create;

/**
 * 物料申报单.
 */
public interface WarehousingDeclareComponent {
  void inject(WarehousingDeclareFragment fragment);
}
