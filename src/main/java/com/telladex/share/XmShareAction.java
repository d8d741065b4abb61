/*
 * Declares four abstract share-button click handlers that XmShareAction_ViewBinding invokes when
 * the matching views are clicked.
 */
package com.telladex.share;

import butterknife.OnClick;

public abstract class XmShareAction {
    @OnClick(2487)
    abstract void onFlWeixinClicked();

    @OnClick(2488)
    abstract void onFlWxcircleClicked();

    @OnClick(2485)
    public abstract void onFlQqZoneClicked();

    @OnClick(2484)
    abstract void onFlQqClicked();
}
