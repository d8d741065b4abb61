package com.zenmerel.zf.common.scanuniquecoderesult;

public interface ScanUniqueCodeResultComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment uses its presenter.
     */
    void inject(ScanUniqueCodeResultFragment fragment);
}
