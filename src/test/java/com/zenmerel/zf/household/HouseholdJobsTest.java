/*
 * Walks the smart-device screens from the home screen as admin, reading the seeded warehouses WH01
 * and WH02 and the four devices of WH02. devicesOfWarehouse2 is the shared way into that device
 * list; each test then opens one device and checks what it shows. The light and lock show offline
 * states, the sensor shows the latest reading and two ten-point charts, and the camera opens
 * RealPlayActivity, which the profile tab's test entry also reaches. The readings checked are the
 * seeded values.
 */
package com.zenmerel.zf.household;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.app.R;
import com.zenmerel.zf.household.list.HouseholdListFragment;
import com.zenmerel.zf.household.manage.HouseholdManageFragment;
import com.zenmerel.zf.household.manage.humiture.HouseholdHumitureManageFragment;
import com.zenmerel.zf.household.manage.lock.HouseholdLockManageFragment;
import com.zenmerel.zf.household.warehouse.WarehouseFragment;
import com.zenmerel.zf.yingshi.RealPlayActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The smart-device jobs (N1-N6), each from the program's start: 智能 tab -> 智能设备 -> a warehouse -> a device. */
@RunWith(RobolectricTestRunner.class)
public class HouseholdJobsTest {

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

    /** Home -> 智能 tab -> 智能设备 (N1) -> the seeded 二号仓库 (N2). */
    private static Activity devicesOfWarehouse2() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "智能设备");
        // Tapping the WH02 row opens that warehouse's device list.
        ProgramRun.tap(main, "二号仓库(WH02)");
        assertTrue(ProgramRun.top(main) instanceof HouseholdListFragment);
        return main;
    }

    @Test
    public void theSmartDeviceMenuListsTheMonitoredWarehouses() {
        Activity main = ProgramRun.home("admin");
        ProgramRun.tab(main, 2);
        ProgramRun.tap(main, "智能设备");
        assertTrue(ProgramRun.top(main) instanceof WarehouseFragment);
        View root = main.getWindow().getDecorView();
        // both seeded warehouses, with the readings of their latest real-time record (the status
        // label is left aside: it follows thresholds that the alarm-settings job changes)
        assertNotNull(ProgramRun.find(root, "一号危废仓库(WH01)"));
        assertNotNull(ProgramRun.find(root, "38.0℃"));
        assertNotNull(ProgramRun.find(root, "85.0%"));
        assertNotNull(ProgramRun.find(root, "二号仓库(WH02)"));
        // 23.0℃ is WH02's latest temperature, the same reading the sensor screen shows below.
        assertNotNull(ProgramRun.find(root, "23.0℃"));
    }

    @Test
    public void aWarehouseShowsItsFourDevices() {
        Activity main = devicesOfWarehouse2();
        View root = main.getWindow().getDecorView();
        for (String device : new String[]{"A仓库锁", "主控灯光", "温湿度传感器", "智能监控"}) {
            // The device name is the failure message, so a failed check says which device is
            // missing.
            assertNotNull(device, ProgramRun.find(root, device));
        }
    }

    @Test
    public void theLightPanelSaysTheDeviceIsOffline() {
        Activity main = devicesOfWarehouse2();
        ProgramRun.tap(main, "主控灯光");
        assertTrue(ProgramRun.top(main) instanceof HouseholdManageFragment);
        // With the light offline, 定时 only gives the toast.
        ProgramRun.tap(main, "定时");
        assertEquals("设备已离线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLockPanelShowsItsTiles() {
        Activity main = devicesOfWarehouse2();
        ProgramRun.tap(main, "A仓库锁");
        assertTrue(ProgramRun.top(main) instanceof HouseholdLockManageFragment);
        View root = main.getWindow().getDecorView();
        // The lock screen states that it is offline, and still shows its five tiles.
        assertEquals("锁具已离线", ((TextView) main.findViewById(R.id.tvDesc)).getText().toString());
        for (String tile : new String[]{"随机密码", "锁具网络", "授权开门", "申请开门", "密码管理"}) {
            assertNotNull(tile, ProgramRun.find(root, tile));
        }
    }

    @Test
    public void theSensorShowsTheWarehousesLatestReadingAndTwoCharts() {
        Activity main = devicesOfWarehouse2();
        ProgramRun.tap(main, "温湿度传感器");
        assertTrue(ProgramRun.top(main) instanceof HouseholdHumitureManageFragment);
        // 二号仓库's latest seeded reading: 23.0 ℃, 52.0 %
        assertEquals("23.0", ((TextView) main.findViewById(R.id.tv_temp)).getText().toString());
        assertEquals("52.0", ((TextView) main.findViewById(R.id.tv_humidity)).getText().toString());
        LineChart temp = main.findViewById(R.id.lc_temp);
        // Each chart's first data set holds 10 points.
        assertEquals(10, ((LineDataSet) temp.getData().getDataSetByIndex(0)).getValues().size());
        LineChart humidity = main.findViewById(R.id.lc_humidity);
        assertEquals(10, ((LineDataSet) humidity.getData().getDataSetByIndex(0)).getValues().size());
    }

    @Test
    public void theCameraDevicePlaysTheLiveViewAndStopsIt() {
        Activity main = devicesOfWarehouse2();
        ProgramRun.tap(main, "智能监控");
        // ProgramRun.next gives the activity that the tap started.
        Activity play = ProgramRun.next();
        assertTrue(play instanceof RealPlayActivity);
        // the player reported play success: the loading layer is gone, the play button shows "stop"
        assertEquals(View.GONE, play.findViewById(R.id.realplay_loading_rl).getVisibility());
        assertTrue(play.findViewById(R.id.realplay_play_btn).isSelected());
        play.findViewById(R.id.realplay_play_btn).performClick();
        ProgramRun.settle();
        // After stop, the button is no longer selected and the play icon shows again.
        assertFalse(play.findViewById(R.id.realplay_play_btn).isSelected());
        assertEquals(View.VISIBLE, play.findViewById(R.id.realplay_play_iv).getVisibility());
    }

    @Test
    public void theProfileScreensCameraTestOpensTheLiveView() {
        Activity main = ProgramRun.home("admin");
        // Tab 3 holds the remote camera test entry.
        ProgramRun.tab(main, 3);
        ProgramRun.tap(main, "监控远程测试");
        Activity play = ProgramRun.next();
        assertTrue(play instanceof RealPlayActivity);
        // The live view also starts at once from this entry.
        assertTrue(play.findViewById(R.id.realplay_play_btn).isSelected());
    }
}
