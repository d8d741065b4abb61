/*
 * Receives material lists from the presenter: one call replaces the shown list, the other extends
 * it.
 */
package com.zenmerel.zf.warehousing.material;

import com.zenmerel.zf.data.MaterialBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

interface MaterialSelectView extends Reloadable<Object>{
    void showMaterials(List<MaterialBean> materials);

    void appendMaterials(List<MaterialBean> materials);
}
