/*
 * Builds detail rows of a caller-chosen AbcReceiptDetailBean subclass from two sources: the entry
 * list of a UniqueCodeBean, or a MaterialBean returned as an activity result. Both methods create
 * rows by reflection through the no-arg constructor. Both return null when the source is already
 * present in the current list, so callers can read null as nothing to add.
 */
package com.zenmerel.zf.util;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zenmerel.zf.data.AbcReceiptDetailBean;
import com.zenmerel.zf.data.MaterialBean;
import com.zenmerel.zf.data.UniqueCodeBean;
import com.telladex.xm.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDetailUtils {
    public static <E extends AbcReceiptDetailBean> List<E> buildDetailsFromEntries(UniqueCodeBean uniqueCodeBean, com.telladex.xm.qmui.AbstractDiffAdapter adapter, Class<E> tClass) {
        boolean isExists = false;
        // If any existing row carries this record's uuid as its source, the record was already
        // imported and null is returned.
        for (AbcReceiptDetailBean detailBean : (List<AbcReceiptDetailBean>) adapter.getData()) {
            if (detailBean.getSourceUuid() != null && detailBean.getSourceUuid().equals(uniqueCodeBean.getUuid())) {
                isExists = true;
                break;
            }
        }
        if (isExists) return null;
        List<E> results = new ArrayList<>();
        // Each entry's material, unit and count are copied into a fresh row tagged with the
        // record's uuid; a reflection failure only skips that entry after printing the stack
        // trace.
        for (Object o : uniqueCodeBean.getEntryList()) {
            E itemDetailBean = null;
            try {
                itemDetailBean = tClass.newInstance();
                itemDetailBean.setMaterial(((AbcReceiptDetailBean) o).getMaterial());
                itemDetailBean.setMaterialObj(((AbcReceiptDetailBean) o).getMaterialObj());
                itemDetailBean.setMaterialUnit(((AbcReceiptDetailBean) o).getMaterialUnit());
                itemDetailBean.setMaterialUnitObj(((AbcReceiptDetailBean) o).getMaterialUnitObj());
                itemDetailBean.setSourceUuid(uniqueCodeBean.getUuid());
                itemDetailBean.setCount(((AbcReceiptDetailBean) o).getCount());
                results.add(itemDetailBean);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return results;
    }


    /**
     * requestCode is not consulted; only an OK result whose Intent has extras is handled, and
     * anything else returns null.
     */
    public static <E extends AbcReceiptDetailBean> E buildDetailFromResult(int requestCode, int resultCode, @Nullable Intent data, List<E> adapterData, Class<E> tClass) {
        if (data != null && data.getExtras() != null && resultCode == Activity.RESULT_OK) {
            MaterialBean materialBean = data.getExtras().getParcelable("OBJECT");
            if (materialBean == null) return null;
            for (E itemDetailBean : adapterData) {
                // Only rows with an empty source uuid are compared, so a material that came in
                // from a record can still be added here once; each such row must have a material
                // object or this throws.
                if (StringUtils.isEmpty(itemDetailBean.getSourceUuid()) && itemDetailBean.getMaterialObj().getUuid().equals(materialBean.getUuid()))
                    return null;
            }
            try {
                E itemDetailBean = tClass.newInstance();
                itemDetailBean.setMaterialObj(materialBean);
                itemDetailBean.setMaterial(materialBean.getId());
                itemDetailBean.setMaterialUnit(materialBean.getMaterialUnit());
                itemDetailBean.setMaterialUnitObj(materialBean.getMaterialUnitObj());
                // Source is set to "1" and the count is left at the subclass default.
                itemDetailBean.setSource("1");
                return itemDetailBean;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
