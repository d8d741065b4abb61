/*
 * Keeps the view passed at construction, which the fragment sets to itself, so that
 * QuickSelectMaterialViewProvider can hand it to the presenter.
 */
package com.zenmerel.zf.warehousing.warehousewarrant.quickselectmaterial;

import androidx.annotation.NonNull;

public class QuickSelectMaterialViewModule {

    private QuickSelectMaterialView view;

    QuickSelectMaterialViewModule(@NonNull QuickSelectMaterialView view){
        this.view = view;
    }

    @NonNull
    QuickSelectMaterialView getView(){
        return view;
    }

}
