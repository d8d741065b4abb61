/*
 * Holds the HomeView given at construction and hands the same instance back from provideView for
 * the presenter.
 */
package com.zenmerel.zf.home;

import androidx.annotation.NonNull;

public class HomeModule {

    private HomeView view;

    HomeModule(@NonNull HomeView view){
        this.view = view;
    }

    @NonNull
    HomeView provideView(){
        return view;
    }
}
