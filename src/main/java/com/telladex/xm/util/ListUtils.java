/*
 * Treats a null list and a list of size zero alike as empty.
 */
package com.telladex.xm.util;

import androidx.annotation.Nullable;

import java.util.List;

public class ListUtils {

    /**
     * 是否为空
     */
    public static boolean isEmpty(@Nullable List list) {
        if (list == null || list.size() == 0)
            return true;
        else
            return false;
    }

}
