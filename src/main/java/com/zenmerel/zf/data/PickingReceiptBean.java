/*
 * Extends AbcReceiptBean with a picking receipt's entry list, warehouse and department, all filled
 * by Gson from the keys in @SerializedName. For parceling, the parent writes and reads its own
 * data first, then this class appends the three extra values with writeValue and reads them with
 * readValue in the same order. CREATOR hands the parcel to the protected constructor, which calls
 * super(in) before its own reads so the positions line up. Result wraps a list held under a
 * "results" key.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickingReceiptBean extends AbcReceiptBean {

    public static final Parcelable.Creator<PickingReceiptBean> CREATOR
            = new Parcelable.Creator<PickingReceiptBean>() {
        public PickingReceiptBean createFromParcel(Parcel in) {
            return new PickingReceiptBean(in);
        }

        public PickingReceiptBean[] newArray(int size) {
            return new PickingReceiptBean[size];
        }
    };

    /**
     * Leaves the list and the nested objects null until Gson or a setter fills them.
     */
    public PickingReceiptBean() {
    }

    /**
     * Filled by Gson; writeToParcel writes the entries, warehouse and department after the
     * parent's data.
     */
    @SerializedName("picking_detail_set")
    private List<PickingReceiptEntryBean> entryList;

    /**
     * Nested objects that can be null when the JSON omits them; writeValue and readValue carry
     * null through unchanged.
     */
    @SerializedName("warehouse_obj")
    private WarehouseBean warehouseObj;

    @SerializedName("department_obj")
    private DepartmentBean departmentObj;

    public DepartmentBean getDepartmentObj() {
        return departmentObj;
    }

    public List<PickingReceiptEntryBean> getEntryList() {
        return entryList;
    }

    public WarehouseBean getWarehouseObj() {
        return warehouseObj;
    }

    public void setDepartmentObj(DepartmentBean departmentObj) {
        this.departmentObj = departmentObj;
    }

    public void setEntryList(List<PickingReceiptEntryBean> entryList) {
        this.entryList = entryList;
    }

    public void setWarehouseObj(WarehouseBean warehouseObj) {
        this.warehouseObj = warehouseObj;
    }

    /**
     * Gson target for list responses, read from the "results" key.
     */
    public static class Result {
        public List<PickingReceiptBean> results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parent's fields are written first; fields here are written after super and read
     * after super(in), in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before each value, so a List is written element by element
        // and each Parcelable element with its class name, which readValue uses to rebuild it.
        dest.writeValue(entryList);
        dest.writeValue(warehouseObj);
        dest.writeValue(departmentObj);
    }

    @SuppressWarnings("unchecked")
    protected PickingReceiptBean(Parcel in) {
        // The parent must consume its part of the parcel first; reading the fields below before
        // this call would read the parent's bytes.
        super(in);
        // One class loader serves all three reads, and it is used to find the entry, warehouse and
        // department classes named in the parcel.
        ClassLoader loader = PickingReceiptBean.class.getClassLoader();
        // The cast is not checked per element at run time, so a list holding other types would
        // fail only when an element is used.
        entryList = (List<PickingReceiptEntryBean>) in.readValue(loader);
        warehouseObj = (WarehouseBean) in.readValue(loader);
        departmentObj = (DepartmentBean) in.readValue(loader);
    }
}
