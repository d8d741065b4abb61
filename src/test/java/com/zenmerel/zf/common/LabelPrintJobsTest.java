package com.zenmerel.zf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.view.View;

import com.telladex.xm.util.SpUtils;
import com.zenmerel.app.ProgramRun;
import com.zenmerel.zf.common.commonprinter.QCommonPrinterFragment;
import com.zenmerel.zf.common.commonprinter.printerconn.PrinterConnFragment;
import com.zenmerel.zf.util.DeviceConnFactoryManager;
import com.zenmerel.zf.warehousing.uniquecode.UniqueCodeJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** I5 printing a unique-code label, I6 choosing the Bluetooth printer; Bluetooth on Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class LabelPrintJobsTest {
    private static final String PRINTER = "00:11:22:33:44:55";

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void backend() {
        ProgramRun.backend();
    }

    @Before
    public void prepare() {
        ProgramRun.prepare();
        // Android 12+ asks these of every Bluetooth call; a device grants them to an app of target 29
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        Set<BluetoothDevice> bonded = new HashSet<>();
        bonded.add(device(PRINTER, "Printer-58"));
        bonded.add(device("66:77:88:99:AA:BB", "Phone"));
        // a paired device that has not told its name
        bonded.add(device("CC:DD:EE:FF:00:11", null));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void finish() {
        DeviceConnFactoryManager.closeAll();
        ProgramRun.finish();
    }

    private static BluetoothDevice device(String address, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x680)));
        return device;
    }

    /** The printer's end of the RFCOMM socket the app opens: what the app sends lands in printed. */
    private ShadowBluetoothSocket printerSocket() throws IOException {
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                printed.write(b, off, len);
            }

            @Override
            public void flush() {
            }
        });
        return shadowOf(socket);
    }

    /** Waits for the text to show up in what the app sent to the printer. */
    private void receiveUntil(String text) {
        ProgramRun.waitFor(() -> printed.toString(StandardCharsets.ISO_8859_1).contains(text));
    }

    /** 仓储 -> 唯一码 -> a code -> 标签打印 -> 蓝牙打印. */
    private static Activity printScreen(String remark) {
        Activity main = ProgramRun.home("admin");
        UniqueCodeJobsTest.detail(main, UniqueCodeJobsTest.issue(remark));
        ProgramRun.tap(main, "标签打印");
        ProgramRun.tapInDialog("蓝牙打印");
        assertTrue(ProgramRun.top(main) instanceof QCommonPrinterFragment);
        return main;
    }

    @Test
    public void printsTheLabelOnTheLastPrinter() throws IOException {
        SpUtils.putValue(RuntimeEnvironment.getApplication(), "LAST_CONNECT_BT_ADDRESS", PRINTER);
        ShadowBluetoothSocket printer = printerSocket();
        Activity main = printScreen("label-" + System.nanoTime());
        View root = main.getWindow().getDecorView();
        assertNotNull(ProgramRun.find(root, "国家电网"));
        assertNotNull(ProgramRun.find(root, "废矿物油 2桶"));

        // the app asks what the printer speaks (ESC status query); a status byte answers it
        receiveUntil("\u0010\u0004\u0002");
        printer.getInputStreamFeeder().write(0x12);
        printer.getInputStreamFeeder().flush();
        ProgramRun.waitFor(() -> ProgramRun.find(root, "打印机(" + PRINTER + ")已连接") != null);

        ProgramRun.tap(main, "打 印");
        receiveUntil("PRINT 1\r\n");
        String label = printed.toString(StandardCharsets.ISO_8859_1);
        assertTrue(label.contains("SIZE 40 mm,30 mm\r\nCLS\r\nBITMAP 0,0,60,"));
        ProgramRun.waitFor(() -> "打印完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void choosesAPairedPrinter() throws IOException {
        ShadowBluetoothSocket printer = printerSocket();
        Activity main = printScreen("choose-" + System.nanoTime());
        // no printer yet: 打印 leads to the choice, which lists the paired printers only
        ProgramRun.tap(main, "连接打印机");
        assertTrue(ProgramRun.top(main) instanceof PrinterConnFragment);
        View root = main.getWindow().getDecorView();
        assertNull(ProgramRun.find(root, "Phone"));
        ProgramRun.tap(main, "Printer-58");

        assertTrue(ProgramRun.top(main) instanceof QCommonPrinterFragment);
        assertEquals(PRINTER, SpUtils.getString(main, "LAST_CONNECT_BT_ADDRESS", ""));
        receiveUntil("\u0010\u0004\u0002");
    }
}
