package com.zenmerel.zf.environmental;

import b.a.Preconditions;

/**
 * Hands the module's view to the presenter through a checked accessor.
 */
public final class ViewModule_ProvideViewFactory implements c.a.a_2
{

    public static UploadView provideView(ViewModule instance)
    {
        return Preconditions.d(instance.getView());
    }
}
