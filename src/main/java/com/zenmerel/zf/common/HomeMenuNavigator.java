/*
 * Provides two static helpers for the home screen. showRemoveConfirm asks for confirmation and
 * then removes a receipt-detail row from a diff adapter: either that single row, or every row that
 * shares its source UUID. openHomeItem routes a tapped menu entry. Entries with jump type 2 open
 * their web URL, and all other entries are matched by their key string to a fragment that is
 * started from the calling fragment. A key that matches no case shows a toast instead.
 */
package com.zenmerel.zf.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.zenmerel.app.R;
import com.zenmerel.zf.data.AbcReceiptDetailBean;
import com.zenmerel.zf.data.HomeIndexData;
import com.zenmerel.zf.environmental.InfoCreateFragment;
import com.zenmerel.zf.household.warehouse.WarehouseFragment;
import com.zenmerel.zf.disposal.list.DisposalListFragment;
import com.zenmerel.zf.inventory.age.AgeFragment;
import com.zenmerel.zf.inventory.material.MaterialFragment;
import com.zenmerel.zf.map.geofeance.MapGeoFenceFragment;
import com.zenmerel.zf.map.location.MapLocationFragment;
import com.zenmerel.zf.super_web.AgentWebFragment;
import com.zenmerel.zf.transportation.means.TransportMeansFragment;
import com.zenmerel.zf.warehousing.alarm.environment.EnvironmentFragment;
import com.zenmerel.zf.warehousing.alarm.inventory.InventoryAlarmFragment;
import com.zenmerel.zf.warehousing.alarm.list.WarehousingAlarmFragment;
import com.zenmerel.zf.warehousing.declare.create.WarehousingDeclareFragment;
import com.zenmerel.zf.warehousing.declare.mylist.MyCreatedDeclareListFragment;
import com.zenmerel.zf.warehousing.delivery.create.DeliveryCreateFragment;
import com.zenmerel.zf.warehousing.delivery.mylist.DeliveryListFragment;
import com.zenmerel.zf.warehousing.delivery.outbounding.list.DeliveryOutboundingListFragment;
import com.zenmerel.zf.warehousing.disposal.clockin.DisposalClockInFragment;
import com.zenmerel.zf.warehousing.grn.create.GRNFragment;
import com.zenmerel.zf.warehousing.grn.mylist.MyGRNListFragment;
import com.zenmerel.zf.warehousing.picking.create.PickingCreateFragment;
import com.zenmerel.zf.warehousing.picking.mylist.PickingListFragment;
import com.zenmerel.zf.warehousing.transportation.clockin.TransportationClockInFragment;
import com.zenmerel.zf.warehousing.transportation.mylist.MyCreatedTransportationReceiptListFragment;
import com.zenmerel.zf.warehousing.uniquecode.create.UniqueCodeCreateFragment;
import com.zenmerel.zf.warehousing.uniquecode.list.UniqueCodeListFragment;
import com.zenmerel.zf.warehousing.warehouse.WarehouseSelectFragment;
import com.zenmerel.zf.warehousing.warehousewarrant.list.GRNListFragment;
import com.telladex.xm.qmui.AbstractDiffAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuNavigator {

    /**
     * The row is looked up only when the confirm action runs, so position must still index an
     * AbcReceiptDetailBean row in the adapter at that moment. The cancel action only dismisses the
     * dialog.
     */
    public static <E extends AbcReceiptDetailBean> void showRemoveConfirm(Context context, String tip,
                                                                          final int position, @NonNull final AbstractDiffAdapter mAdapter) {


        new QMUIDialog.MessageDialogBuilder(context)
                .setMessage(tip)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确认", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {


                    AbcReceiptDetailBean bean = (AbcReceiptDetailBean) mAdapter.getItem(position);

                    // A row with no source UUID stands alone, so it is removed by position only.
                    if (bean.getSourceUuid() == null) {
                        mAdapter.removeItem(position);
                    } else {
                        //套装
                        List<AbcReceiptDetailBean> oldList = mAdapter.getData();
                        // Rows that share a non-null source UUID form one set, and the whole set
                        // is dropped by rebuilding the list without them. For example, rows A(u1),
                        // B(no UUID), C(u1): confirming on A leaves only B.
                        List<AbcReceiptDetailBean> newList = new ArrayList<>();
                        for (AbcReceiptDetailBean newBean : oldList) {
                            // Checking for null first means rows without a UUID are always kept,
                            // and equals is never called on a null value.
                            if (newBean.getSourceUuid() != null && newBean.getSourceUuid().equals(bean.getSourceUuid())) {
                                continue;
                            }
                            newList.add(newBean);
                        }
                        // The filtered list replaces the adapter data in one call instead of
                        // removing rows one at a time, so no index shifts while the loop runs.
                        mAdapter.setData(newList);
                    }
                    // The dialog is dismissed after either branch finishes.
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    /**
     * The jump type is checked before the key. Type 2 always opens a web page, whatever the key;
     * any other type falls through to the key lookup.
     */
    public static void openHomeItem(HomeIndexData itemData, LqBaseFragment from) {

        switch (itemData.getJumpType()) {
            case 2:
                // Only the item's web URL is used here; its key and name are ignored.
                from.startFragment(AgentWebFragment.newInstanceWithUrl(itemData.getWebUrl()));
                break;

            default:
                // Keys are compared as exact strings, so a key coming from data must match a case
                // label character for character. Most targets receive the item's display name, and
                // a few instead get fixed text or no argument.
                switch (itemData.getKey()) {

                    case "环保五联单":
                        from.startFragment(InfoCreateFragment.newInstance());
                        break;

                    case "运输打卡":
                        from.startFragment(TransportationClockInFragment.newInstance(itemData.getName()));
                        break;

                    case "运输单元管理":
                        from.startFragment(TransportMeansFragment.newInstance(itemData.getName()));
                        break;

                    // These two keys open the same declaration fragment.
                    case "申报单开单":
                    case "物料申报":
                        from.startFragment(WarehousingDeclareFragment.newInstance(itemData.getName()));
                        break;

                    case "我的申报单":
                        from.startFragment(MyCreatedDeclareListFragment.newInstance(itemData.getName()));
                        break;

                    case "领料单开单":
                        from.startFragment(PickingCreateFragment.newInstance(itemData.getName()));
                        break;

                    case "我的领料单":
                        from.startFragment(PickingListFragment.newInstance(itemData.getName()));
                        break;

                    case "入库单开单":
                        from.startFragment(GRNFragment.newInstance(itemData.getName()));
                        break;

                    case "物资查询":
                        // This target receives fixed text and null instead of the item's name.
                        MaterialFragment materialFregment = MaterialFragment.newInstance("物料库存查询", null);
                        from.startFragment(materialFregment);
                        break;

                    case "我的出库单":
                        from.startFragment(DeliveryListFragment.newInstance(itemData.getName()));
                        break;


                    case "出库单出库":
                        from.startFragment(DeliveryOutboundingListFragment.newInstance(itemData.getName()));
                        break;

                    case "入库单入库":
                        from.startFragment(GRNListFragment.newInstance(itemData.getName()));
                        break;

                    case "我的入库单":
                        from.startFragment(MyGRNListFragment.newInstance(itemData.getName()));
                        break;

                    case "出库单开单":
                        // This target uses newTitledInstance, passing the item's name and null as
                        // the second argument.
                        from.startFragment(DeliveryCreateFragment.newTitledInstance(itemData.getName(), null));
                        break;

                    case "唯一码发放":
                        from.startFragment(UniqueCodeCreateFragment.newInstance(itemData.getName()));
                        break;

                    case "唯一码":
                        from.startFragment(UniqueCodeListFragment.newInstance(itemData.getName()));
                        break;

                    case "处置打卡":
                        from.startFragment(DisposalClockInFragment.newInstance(itemData.getName()));
                        break;

                    case "处置招标":
                        from.startFragment(DisposalListFragment.newInstance(itemData.getName()));
                        break;


                    case "预警管理":
                        from.startFragment(WarehousingAlarmFragment.newInstance(itemData.getName()));
                        break;

                    case "环境监控":
                        from.startFragment(EnvironmentFragment.newInstance(itemData.getName()));
                        break;

                    case "库存预警":
                        from.startFragment(InventoryAlarmFragment.newInstance(itemData.getName()));
                        break;

                    case "库龄查看":
                        // This target receives fixed text and two nulls, so the item's name is not
                        // passed on.
                        from.startFragment(AgeFragment.newInstance("物料库龄查看", null, null));
                        break;

                    case "智能设备":
                        from.startFragment(WarehouseFragment.newInstance(itemData.getName()));
                        break;

                    case "电子围栏":
                        from.startFragment(MapGeoFenceFragment.newInstance(itemData.getName()));
                        break;

                    case "定位":
                        from.startFragment(MapLocationFragment.newInstance(itemData.getName()));
                        break;

                    case "我的运输打卡":
                        from.startFragment(MyCreatedTransportationReceiptListFragment.newInstance(itemData.getName()));
                        break;

                    //在仓库中盘点
                    case "库存盘点":
                        // This target receives a fixed prompt string instead of the item's name.
                        from.startFragment(WarehouseSelectFragment.newInstance("请选择盘点仓库"));
                        break;

                    default:
                        // The toast text is built from the unmatched key itself, so the user sees
                        // which entry is not yet available.
                        from.showToast(itemData.getKey() + "功能暂未开放^.^");
                        break;
                }
                // This break ends the outer default branch after the inner switch on the key.
                break;
        }
    }
}
