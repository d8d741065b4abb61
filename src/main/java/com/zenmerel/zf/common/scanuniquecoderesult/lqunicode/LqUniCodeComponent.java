package com.zenmerel.zf.common.scanuniquecoderesult.lqunicode;

public interface LqUniCodeComponent {
    /**
     * Fills the fragment's injected fields; call it before the fragment uses searchBar or
     * listPresenter.
     */
    void inject(LqUniCodeFragment fragment);
}
