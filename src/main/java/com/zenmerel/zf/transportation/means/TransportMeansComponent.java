/*
 * Declares the single injection entry point that fills a TransportMeansFragment's dependencies.
 */
package com.zenmerel.zf.transportation.means;

/**
 * 运输单元管理页面模板
 */
public interface TransportMeansComponent {
    void inject(TransportMeansFragment activity);

}
