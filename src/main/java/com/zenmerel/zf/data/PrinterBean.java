/*
 * Wraps a Bluetooth device for a printer list, copying its name, address, bond state and device
 * class when it is built. getIconRes picks an icon from the stored class, and the static isPrinter
 * decides by name prefix whether a device counts as a printer. The device is kept in a
 * package-private field next to the copied values.
 */
package com.zenmerel.zf.data;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.zenmerel.app.R;

public class PrinterBean {

    public String name;
    public String address;
    public boolean isConnected;
    BluetoothDevice mDevice;
    public int type;

    public PrinterBean(BluetoothDevice device) {
        // Falls back to a fixed label when the device name is null or empty, so name is never
        // null.
        this.name = TextUtils.isEmpty(device.getName()) ? "未知" : device.getName();
        this.address = device.getAddress();
        // True only for a bonded device; it is set once here and does not follow a later live
        // connection.
        this.isConnected = device.getBondState() == BluetoothDevice.BOND_BONDED;
        this.type = device.getBluetoothClass().getDeviceClass();
        this.mDevice = device;
    }

    public int getIconRes() {
        // Any class other than the three listed gets the printer icon.
        switch (type) {
            // desktop computer (0x104)
            case 260:
                return R.mipmap.ic_device_computer_desktop;
            // imaging printer (0x680)
            case 1664:
                return R.mipmap.ic_device_phone_printer;
            // smartphone (0x20C)
            case 524:
                return R.mipmap.ic_device_laptop;
            default:
                return R.mipmap.ic_device_phone_printer;
        }
    }

    /**
     * Returns false for a device with no name; otherwise the check is a case-sensitive prefix
     * match on "Print".
     */
    public static boolean isPrinter(BluetoothDevice device) {
        if (device.getName() == null) {
            return false;
        }
        return device.getName().startsWith("Print");
    }
}
