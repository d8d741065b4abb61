/*
 * Holds the PutInView given at construction so that PutInViewProvider can hand it to the
 * presenter.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.putin;

import androidx.annotation.NonNull;

public class PutInViewModule {

    private PutInView view;

    PutInViewModule(@NonNull PutInView view){
        this.view = view;
    }

    @NonNull
    PutInView getView(){
        return view;
    }

}
