package com.telladex.share;

/**
 * The share panel's view ids, as XmShareAction's @OnClick handlers give them.
 */
final class ShareIds {
    static final int fl_qq = 2484;
    static final int fl_qq_zone = 2485;
    static final int fl_weixin = 2487;
    static final int fl_wxcircle = 2488;

    private ShareIds() {}
}
