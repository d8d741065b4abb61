package com.zenmerel.zf.warehousing.storagearea;

import androidx.annotation.NonNull;

/**
 * Carries the fragment into the component as the presenter's StorageAreaSelectView.
 */
public class StorageAreaSelectViewModule {
    private StorageAreaSelectView view;

    StorageAreaSelectViewModule(@NonNull StorageAreaSelectView view) {
        this.view = view;
    }

    @NonNull
    StorageAreaSelectView provideView() {
        return view;
    }
}
