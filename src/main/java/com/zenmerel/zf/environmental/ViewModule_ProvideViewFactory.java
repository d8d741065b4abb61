/*
 * Reads the view from a ViewModule and rejects null, so a module built with a null view fails at
 * injection.
 */
package com.zenmerel.zf.environmental;

import dagger.internal.Preconditions;

public final class ViewModule_ProvideViewFactory
{

    public static UploadView provideView(ViewModule instance)
    {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
