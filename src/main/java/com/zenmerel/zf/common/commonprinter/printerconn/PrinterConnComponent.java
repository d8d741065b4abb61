/*
 * Declares the injection entry point for PrinterConnFragment.
 */
package com.zenmerel.zf.common.commonprinter.printerconn;

public interface PrinterConnComponent {
  void inject(PrinterConnFragment printerConnFragment);
}
