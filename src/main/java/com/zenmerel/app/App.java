/*
 * Application subclass that stores itself in a static field and builds the AppComponent2
 * dependency graph from an AppModule over the application context. It then sets up the image
 * picker, QMUI swipe-back, the utility library and EZOpenSDK, all inside onCreate.
 */
package com.zenmerel.app;

import android.app.Application;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.videogo.openapi.EZOpenSDK;
import com.telladex.xm.util.boxing.BoxingCropHandler;
import com.telladex.xm.util.boxing.BoxingGlideImageLoader;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    private AppComponent2 component;

    private void initVideoSdk()
    {
        EZOpenSDK.showSDKLog(true);
        EZOpenSDK.enableP2P(false);
        EZOpenSDK.initLib(this, "YOUR_OBLATIX_APP_KEY");
    }


    public AppComponent2 getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance() already works for the setup below. Before onCreate runs,
        // getInstance() returns null, and getComponent() does too until the graph is built.
        instance = this;
        init();
        AppComponent.Builder builder = AppComponent.builder();
        builder.setAppModule(new AppModule(getApplicationContext()));
        component = builder.build();
        //Fragment图片
        com.bilibili.boxing.d_2.d().e(new BoxingGlideImageLoader());
        com.bilibili.boxing.c_2.b().c(new BoxingCropHandler());
        //QMUI
        QMUISwipeBackActivityManager.init(this);
        //Utils
        com.blankj.utilcode.util.Utils.init(this);
        //萤石
        initVideoSdk();
    }

    private void init() {

    }
}
