/*
 * Simulates list loading with delayed Handler posts and hands the results to its LqView, skipping
 * delivery when the view is inactive. refresh returns items 0 to 14 after 1.5 seconds. loadPage
 * returns 15 items after one second for pages up to 5 and an empty list beyond that. view must be
 * set before a callback runs.
 */
package com.zenmerel.zf.test.LqDemo.LqDemoLLRV;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class LqPresenter {

    LqView view;
    
    LqPresenter() {
    }
    
    public void loadPage(int page) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LqLLRVAdapter.Item> result = new ArrayList<>();
                if (page > 5) {
                    if (view.isActive()) {
                        view.showMoreItems(result);
                    }
                    return;
                }
               
                for (int i = 0; i < 15; i++) {
                    // Page 2 yields 15 to 29, as (2 - 1) * 15 + i for i from 0 to 14; page 1
                    // starts at 0.
                    result.add(new LqLLRVAdapter.Item("This is the =--->" + ((page -1) * 15 + i)));
                }
                if (view.isActive()) {
                    view.showMoreItems(result);
                }
            }
        }, 1000);
    }
    
    public void refresh() {
        
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<LqLLRVAdapter.Item> result = new ArrayList<>();
                for (int i = 0; i < 15; i++) {
                    result.add(new LqLLRVAdapter.Item("this is the =---->" + i));
                }
                if (view.isActive()) {
                    view.showRefreshedItems(result);
                }
            }
        }, 1500);
    }
    
}
