/*
 * Declares the single entry point that fills a clock-in fragment's dependencies.
 */
package com.zenmerel.zf.warehousing.transportation.clockin;

public interface ClockInComponent {
    void inject(TransportationClockInFragment fragment);
}
