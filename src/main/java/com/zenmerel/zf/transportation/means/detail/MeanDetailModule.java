/*
 * Keeps the MeanDetailView given at construction and hands that same instance back from
 * provideView.
 */
package com.zenmerel.zf.transportation.means.detail;

import androidx.annotation.NonNull;

/**
 * 运输工具详情Module 提供view对象
 */
public class MeanDetailModule {

    private MeanDetailView view;
    MeanDetailModule(@NonNull MeanDetailView viewParam) {
        view=viewParam;
    }

    @NonNull
    MeanDetailView provideView(){
        return view;
    }
}
