/*
 * Writes injected values straight into the package-visible fields of InfoCreateFragment; the
 * component calls these setters during inject(), so the fields stay null until then.
 */
package com.zenmerel.zf.environmental;

import com.zenmerel.zf.data.LoginUser;

public final class FragmentInjector
{

    public static void setGson(InfoCreateFragment instance, com.google.gson.Gson gson)
    {
        instance.gson = gson;
    }

    public static void setUser(InfoCreateFragment instance, LoginUser loginUser)
    {
        instance.user = loginUser;
    }

    public static void setPresenter(InfoCreateFragment instance, InfoCreatePresenter presenter)
    {
        instance.presenter = presenter;
    }
}
