package com.zenmerel.zf.warehousing.uniquecode.create;

import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.qmui.LoadableView;

/**
 * des: 唯一码发放/修改
 */
public interface UniqueCodeCreateView extends LoadableView<Object> {

    /**
     * 修改时加载到的唯一码
     */
    void showUniqueCode(UniqueCodeBean uniqueCode);

    /**
     * 唯一码创建成功以后
     */
    void onUniqueCodeCreated(UniqueCodeBean uniqueCode);

    /**
     * 唯一码修改成功以后
     */
    void onUniqueCodeUpdated();
}
