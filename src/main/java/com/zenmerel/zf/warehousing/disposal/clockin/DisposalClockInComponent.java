package com.zenmerel.zf.warehousing.disposal.clockin;

/**
 * Implemented by DaggerDisposalClockInComponent, which fills the fragment's fields.
 */
public interface DisposalClockInComponent {
    void inject(DisposalClockInFragment fragment);
}
