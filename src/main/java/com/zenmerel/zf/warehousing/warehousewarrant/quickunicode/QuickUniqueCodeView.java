package com.zenmerel.zf.warehousing.warehousewarrant.quickunicode;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * des: 快速生成唯一码
 */
public interface QuickUniqueCodeView extends LoadableView<Object> {

    /**
     * 唯一码创建成功以后
     *
     * @param uniqueCode 创建成功的唯一码对象
     */
    void onUniqueCodeCreated(UniqueCodeBean uniqueCode);
}
