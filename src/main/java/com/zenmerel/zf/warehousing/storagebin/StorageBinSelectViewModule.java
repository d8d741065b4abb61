package com.zenmerel.zf.warehousing.storagebin;

import androidx.annotation.NonNull;

/**
 * Carries the fragment into the component as the presenter's StorageBinSelectView.
 */
public class StorageBinSelectViewModule {
    private StorageBinSelectView view;

    StorageBinSelectViewModule(@NonNull StorageBinSelectView view) {
        this.view = view;
    }

    @NonNull
    StorageBinSelectView provideView() {
        return view;
    }
}
