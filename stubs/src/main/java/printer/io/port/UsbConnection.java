/*
 * Stand-in for the label-printer SDK's USB port (printer.io.port, not served): bulk transfers on
 * the first bulk OUT / IN endpoints of the device's first interface, through UsbManager.
 */
package printer.io.port;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.Vector;

public class UsbConnection extends PrinterConnection {
    private final Context context;
    private final UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpointOut;
    private UsbEndpoint endpointIn;

    public UsbConnection(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public boolean open() {
        if (context == null || device == null || device.getInterfaceCount() == 0) {
            return false;
        }
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || !manager.hasPermission(device)) {
            return false;
        }
        usbInterface = device.getInterface(0);
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT && endpointOut == null) {
                endpointOut = endpoint;
            } else if (endpoint.getDirection() == UsbConstants.USB_DIR_IN && endpointIn == null) {
                endpointIn = endpoint;
            }
        }
        if (endpointOut == null) {
            return false;
        }
        connection = manager.openDevice(device);
        if (connection == null) {
            return false;
        }
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            connection = null;
            return false;
        }
        return true;
    }

    @Override
    public boolean close() {
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
            connection = null;
        }
        return true;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        if (connection == null) {
            throw new IOException("connection is not open");
        }
        if (endpointIn == null) {
            return 0;
        }
        int n = connection.bulkTransfer(endpointIn, buffer, buffer.length, 200);
        return Math.max(n, 0);
    }

    @Override
    public void write(Vector<Byte> data, int offset, int count) throws IOException {
        if (connection == null) {
            throw new IOException("connection is not open");
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = data.get(offset + i);
        }
        int sent = 0;
        while (sent < count) {
            int chunk = Math.min(endpointOut.getMaxPacketSize() * 64, count - sent);
            byte[] part = new byte[chunk];
            System.arraycopy(bytes, sent, part, 0, chunk);
            if (connection.bulkTransfer(endpointOut, part, chunk, 3000) < 0) {
                throw new IOException("usb write failed");
            }
            sent += chunk;
        }
    }
}
