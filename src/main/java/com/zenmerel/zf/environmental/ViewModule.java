/*
 * Holds the UploadView that the component supplies to the presenter; it is set when the fragment
 * builds the component.
 */
package com.zenmerel.zf.environmental;

import androidx.annotation.NonNull;

public class ViewModule
{

    private UploadView view;

    ViewModule(@NonNull UploadView view)
    {
        this.view = view;
    }

    @NonNull
    UploadView getView()
    {
        return this.view;
    }

}
