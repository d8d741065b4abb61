/*
 * Declares the entry point that fills the transport-means selection fragment.
 */
package com.zenmerel.zf.warehousing.transportation.clockin.selectmean;

public interface SelectTransportMeansComponent {
    void inject(SelectTransportMeansFragment fragment);
}
