/*
 * What the presenter calls with results: showDepartments for offset 0 and appendDepartments for
 * later pages.
 */
package com.zenmerel.zf.common.department;

import com.zenmerel.zf.data.DepartmentBean;
import com.telladex.xm.qmui.Reloadable;

import java.util.List;

public interface DepartmentListView extends Reloadable<Object> {
    void showDepartments(List<DepartmentBean> departmentBeans);

    void appendDepartments(List<DepartmentBean> departmentBeans);

}
