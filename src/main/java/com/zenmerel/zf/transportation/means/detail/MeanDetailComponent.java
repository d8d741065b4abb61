package com.zenmerel.zf.transportation.means.detail;

/**
 * 运输工具详情Component ,构建运输工具详情Fragment对象
 */
public interface MeanDetailComponent {

    /**
     * 注入view
     */
    void inject(TransportMeansDetailFragment fragment);
}
