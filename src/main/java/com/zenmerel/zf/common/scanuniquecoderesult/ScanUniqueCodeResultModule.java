/*
 * Holds the view passed in at construction and hands it to the view provider factory.
 */
package com.zenmerel.zf.common.scanuniquecoderesult;

import androidx.annotation.NonNull;

public class ScanUniqueCodeResultModule {
  private ScanUniqueCodeResultView view;

  ScanUniqueCodeResultModule(@NonNull ScanUniqueCodeResultView view) {
    this.view = view;
  }

  @NonNull
  ScanUniqueCodeResultView getView() {
    return view;
  }
}
