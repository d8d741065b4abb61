/*
 * Declares the single injection entry point for QCommonPrinterFragment.
 */
package com.zenmerel.zf.common.commonprinter;

public interface CommonPrinterComponent {
  void inject(QCommonPrinterFragment fragment);
}
