/*
 * Checks the warehouse monitoring and warning screens against seeded data. Each test starts at the
 * home screen as admin, opens home tab 2, and taps into environment monitoring, the warning list,
 * warning management or inventory warnings, then counts list rows and looks for status texts. rows
 * and shown read only the fragment on top, so a check never matches a page underneath. The
 * threshold test changes server values through the settings form, then writes the seeded values
 * back through WarehouseService, because the other tests count rows and statuses on those values.
 */
package com.zenmerel.zf.warehousing.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;


import com.telladex.xm.qmui.RefreshListFragment;
import com.zenmerel.app.App;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.network.WarehouseService;
import com.zenmerel.zf.warehousing.alarm.environment.EnvironmentFragment;
import com.zenmerel.zf.warehousing.alarm.inventory.InventoryAlarmFragment;
import com.zenmerel.zf.warehousing.alarm.list.WarehousingAlarmFragment;
import com.zenmerel.zf.warehousing.alarm.log.WarehouseAlarmLogFragment;
import com.zenmerel.zf.warehousing.alarm.settings.WarehouseAlarmSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The warehouse monitoring and warning jobs (L1 to L5), each from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {

    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    @Before
    public void prepare() {
        ProgramRun.prepare();
    }

    @After
    public void finish() {
        ProgramRun.finish();
    }

    @Test
    public void monitorTheWarehousesAndOpenALog() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "环境监控");
        assertTrue(ProgramRun.top(main) instanceof EnvironmentFragment);
        // Both seeded warehouses are listed, one per row.
        assertEquals(2, rows(main));
        // the latest reading of 一号危废仓库 is over both limits
        assertNotNull(shown(main, "温度异常/湿度异常"));
        // The second warehouse's latest reading is within its limits.
        assertNotNull(shown(main, "系统正常"));

        ProgramRun.tap(main, "二号仓库(WH02)");
        assertTrue(ProgramRun.top(main) instanceof WarehouseAlarmLogFragment);
        // The log page opened for WH02 lists two rows.
        assertEquals(2, rows(main));
    }

    @Test
    public void aWarehouseOfTheWarningListOpensItsLog() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        // only the warehouse whose latest reading warns is listed
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        assertTrue(ProgramRun.top(main) instanceof WarehouseAlarmLogFragment);
        // WH01's log has three rows, and the record time shown must be the seeded one.
        assertEquals(3, rows(main));
        assertNotNull(shown(main, "记录时间:2024-06-01 12:00:00"));
        assertNotNull(shown(main, "温度异常/湿度异常"));
    }

    @Test
    public void warningManagementListsEveryWarehouse() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "预警管理");
        assertTrue(ProgramRun.top(main) instanceof WarehousingAlarmFragment);
        // Unlike the warning list on the tab, management lists both warehouses, including WH02,
        // which has no warning.
        assertEquals(2, rows(main));
        assertNotNull(shown(main, "二号仓库(WH02)"));
    }

    @Test
    public void aWarningManagementRowSetsItsThresholds() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "预警管理");
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        assertTrue(ProgramRun.top(main) instanceof WarehouseAlarmSettingsFragment);
        // The settings page gets the warehouse's uuid in its arguments; the same uuid reads the
        // saved values back from the server below.
        String uuid = ProgramRun.top(main).getArguments().getString("DETAIL_UUID");
        EditText maxTemp = ProgramRun.top(main).getView().findViewById(R.id.et_max_temp);
        // The form opens filled with the seeded maximum temperature, 35 shown as 35.0.
        assertEquals("35.0", maxTemp.getText().toString());
        // the latest reading (38℃, 85%) is then over the humidity limit alone
        maxTemp.setText("40");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        WarehouseService warehouses = App.getInstance().getComponent().warehouseService();
        // A delta of 0 demands the exact value; 40 is exactly representable as a float.
        assertEquals(40f, warehouses.getMonitoringParam(uuid, null).blockingFirst().getMaxTemperature().floatValue(), 0);

        // Submitting returns to the management list, whose status text now follows the new limit.
        assertTrue(ProgramRun.top(main) instanceof WarehousingAlarmFragment);
        assertNotNull(shown(main, "湿度异常"));
        assertNull(shown(main, "温度异常/湿度异常"));
        // the other jobs expect the seeded limit
        warehouses.updateMonitoringParam(uuid, null, "35", null, null, null, null).blockingFirst();

        // an emptied warning shows empty when the row is opened again
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        ((EditText) ProgramRun.top(main).getView().findViewById(R.id.et_inventory_warning)).setText("");
        ProgramRun.tap(main, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reopening the row reads the values again, so the empty field shows that the emptied
        // warning was stored.
        ProgramRun.tap(main, "一号危废仓库(WH01)");
        EditText warning = ProgramRun.top(main).getView().findViewById(R.id.et_inventory_warning);
        assertEquals("", warning.getText().toString());
        // Puts a limit back on the warning emptied above, so the inventory job still finds WH01
        // with a limit.
        warehouses.updateMonitoringParam(uuid, null, null, null, null, "1000", null).blockingFirst();
    }

    @Test
    public void inventoryWarningsListOnlyTheWarehousesWithALimit() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "库存预警");
        assertTrue(ProgramRun.top(main) instanceof InventoryAlarmFragment);
        // Only WH01 has an inventory limit, so the list holds a single row.
        assertEquals(1, rows(main));
        assertNotNull(shown(main, "一号危废仓库(WH01)"));
        assertNull(shown(main, "二号仓库(WH02)"));
    }

    private static int rows(Activity main) {
        // Counts the adapter's items rather than views on screen, so rows scrolled out of sight
        // count too; a top fragment that is not a RefreshListFragment fails the cast.
        return ((RefreshListFragment) ProgramRun.top(main)).getRecyclerView().getAdapter().getItemCount();
    }

    /** What the page on top shows with the text, or null. */
    private static View shown(Activity main, String text) {
        return ProgramRun.find(ProgramRun.top(main).getView(), text);
    }
}
