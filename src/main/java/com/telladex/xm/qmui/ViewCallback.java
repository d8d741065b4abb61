/*
 * Empty marker type, implemented anonymously by PaginationHelper's constructor.
 */
package com.telladex.xm.qmui;

public interface ViewCallback {

}
