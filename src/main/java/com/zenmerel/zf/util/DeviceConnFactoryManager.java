/*
 * Manages printer connections, one per slot in a four-slot static table indexed by printer id.
 * openPort opens a Bluetooth, USB, Wi-Fi or serial connection according to connMethod. On success
 * it starts a read thread and a probe chain that sends the ESC, TSC and CPCL queries two seconds
 * apart and ends with a timeout check. Read bytes are passed to a Handler, which uses currentQuery
 * to decide which command set answered and stores it in printerCommand. Each state change goes out
 * both as a broadcast and as an EventBus event.
 */
package com.zenmerel.zf.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmerel.app.App;
import com.zenmerel.zf.data.PrinterStateBean;

import common.store.TokenStore;

import printer.io.port.BluetoothConnection;
import printer.io.port.PrinterConnection;
import printer.io.port.SerialConnection;
import printer.io.port.UsbConnection;
import printer.io.port.WifiConnection;

import java.io.IOException;
import java.util.Vector;

public class DeviceConnFactoryManager {
    static final String TAG = "DeviceConnFactoryManager";
    /**
     * Slots 0 to 3 only; building a manager with any other id throws
     * ArrayIndexOutOfBoundsException in the constructor.
     */
    private static DeviceConnFactoryManager[] instances = new DeviceConnFactoryManager[4];

    public PrinterConnection connection;
    private Context context;
    /**
     * Stays null until a probe reply arrives; the query tasks stop early once it is set, and
     * closePort resets it.
     */
    PrinterCommand printerCommand;
    public CONN_METHOD connMethod;
    private String address;
    private int port;
    private String ip;
    private UsbDevice usbDevice;
    private String portName;
    private int baudRate;
    public ReadThread readThread;
    private int printerId;
    /**
     * Written by openPort, closePort and QueryTimeoutTask, and read through isConnected.
     */
    boolean connected;

    /**
     * On USB detach this sends code 144, the same code closePort sends, but it does not close the
     * connection itself. openPort registers it only after a USB connection opens.
     */
    BroadcastReceiver usbDetachReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case UsbManager.ACTION_USB_DEVICE_DETACHED: {
                    sendConnState(144);
                    EventBus.getInstance().post(new PrinterStateBean(144));
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Only the method, id and address have setters here, so port, ip, usbDevice, context, portName
     * and baudRate stay null or 0 in managers built through it.
     */
    public static final class Builder {
        private CONN_METHOD connMethod;
        private String address;
        private int port;
        private String ip;
        private UsbDevice usbDevice;
        private Context context;
        private String portName;
        private int baudRate;
        private int printerId;

        public Builder setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Builder setPrinterId(int printerId) {
            this.printerId = printerId;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public DeviceConnFactoryManager build() {
            // Building also registers the new manager in the static table, replacing any earlier
            // one with the same id.
            return new DeviceConnFactoryManager(this);
        }
    }

    public enum CONN_METHOD {
        //蓝牙连接方式
        BLUETOOTH("BLUETOOTH"),
        //USB连接方式
        USB("USB"),
        //WIFI连接方式
        WIFI("WIFI"),
        //串口连接方式
        SERIAL_PORT("SERIAL_PORT");

        private String name;

        CONN_METHOD(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Polls the connection in a loop until stopReading is called, and forwards each nonempty read
     * to messageHandler.
     */
    public class ReadThread extends Thread {
        /**
         * Volatile so a stop from another thread is seen, but the flag is checked only between
         * reads, so a blocking read holds the thread until it returns or throws.
         */
        private volatile boolean running = false;
        /**
         * One 100-byte buffer is reused by every read.
         */
        private byte[] readBuffer = new byte[100];

        public ReadThread() {
            running = true;
        }

        public void stopReading() {
            running = false;
        }

        @Override
        public void run() {
            int readByte;
            try {
                while (running) {
                    readByte = readBytes(readBuffer);
                    if (readByte > 0) {
                        Message message = Message.obtain();
                        message.what = 10000;
                        Bundle bundle = new Bundle();
                        bundle.putInt("read_data_cnt", readByte);
                        // The buffer is cloned because the next read overwrites it before the
                        // handler may have run.
                        bundle.putByteArray("read_buffer_array", readBuffer.clone());
                        message.setData(bundle);
                        messageHandler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                // Any read exception ends the loop and closes the port, which reports code 144.
                if (instances[printerId] != null) {
                    closePort(printerId);
                }

            }
        }
    }

    public static void closeAll() {
        for (DeviceConnFactoryManager manager : instances) {
            if (null != manager) {
                Log.e(TAG, "cloaseAllPort() id -> " + manager.printerId);
                manager.closePort(manager.printerId);
                // Clears the slot by the manager's own id, which is where the constructor stored
                // it.
                instances[manager.printerId] = null;
            }
        }
    }

    public static DeviceConnFactoryManager[] getManagers() {
        // Returns the live array, so callers see later registrations and can change slots.
        return instances;
    }

    private DeviceConnFactoryManager(Builder builder) {

        connMethod = builder.connMethod;
        address = builder.address;
        port = builder.port;
        ip = builder.ip;
        usbDevice = builder.usbDevice;
        context = builder.context;
        portName = builder.portName;
        baudRate = builder.baudRate;
        printerId = builder.printerId;
        instances[printerId] = this;

    }

    private void startThreads() {
        readThread = new ReadThread();
        readThread.start();
        // The read thread is started before the probe is queued, so it is already polling when the
        // first query is written.
        startTimer();
    }

    byte[] escQuery = new byte[]{0x10, 0x04, 0x02};
    byte[] tscQuery = new byte[]{0x1b, 0x21, 0x3f};
    byte[] cpclQuery = new byte[]{0x1b, 0x68};
    /**
     * Holds whichever query array was sent last. The handler compares it by reference with the
     * three arrays, so it must be assigned one of those exact arrays, not a copy.
     */
    byte[] currentQuery;

    private void startTimer() {
        ThreadPoolManager.getInstance().addTask(new EscQueryTask(this));
    }

    /**
     * Every state code is broadcast together with this printer's id.
     */
    final void sendConnState(int state) {
        Intent intent = new Intent("action_connect_state");
        intent.putExtra("state", state);
        intent.putExtra("id", printerId);
        App.getInstance().sendBroadcast(intent);
    }

    /**
     * 断开连接
     */
    public void closePort(int id) {
        // A non-null connection means openPort succeeded and started the read thread, so
        // readThread is set here.
        if (connection != null) {
            System.out.println("id -> " + id);
            readThread.stopReading();
            // Fields are reset only when close reports success, but the state code is sent either
            // way.
            if (connection.close()) {
                connection = null;
                connected = false;
                printerCommand = null;
            }
        }
        sendConnState(144);
        EventBus.getInstance().post(new PrinterStateBean(144));
    }

    public boolean isConnected() {
        return connected;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reports code 288 first, then opens according to connMethod. On success it starts reading and
     * probing; on failure it drops the connection object and reports 576.
     */
    public void openPort() {
        instances[printerId].connected = false;
        sendConnState(288);
        TokenStore.of("LQ").write("sending conn state");
        EventBus.getInstance().post(new PrinterStateBean(288));
        switch (instances[printerId].connMethod) {
            case BLUETOOTH:
                System.out.println("id -> " + printerId);
                connection = new BluetoothConnection(address);
                connected = instances[printerId].connection.open();
                break;
            case USB:
                connection = new UsbConnection(context, usbDevice);
                connected = connection.open();
                if (connected) {
                    IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED);
                    // The detach receiver is registered only once the USB connection is open.
                    context.registerReceiver(usbDetachReceiver, filter);
                }
                break;
            case WIFI:
                connection = new WifiConnection(ip, port);
                connected = connection.open();
                break;
            case SERIAL_PORT:
                connection = new SerialConnection(portName, baudRate, 0);
                connected = connection.open();
                break;
            default:
                break;
        }
        if (connected) {
            startThreads();
        } else {
            if (connection != null) {
                // A connection that failed to open is dropped so that closePort and writeBytes
                // treat the port as closed.
                connection = null;
            }
            sendConnState(576);
            EventBus.getInstance().post(new PrinterStateBean(576));
        }
    }

    /**
     * 读取数据方法
     */
    public int readBytes(byte[] buffer) throws IOException {
        return connection.read(buffer);
    }

    /**
     * 写入数据方法
     */
    public void writeBytes(Vector<Byte> data) {
        // Writes are skipped when no connection is open, and write errors are only printed.
        if (connection == null) {
            return;
        }
        try {
            connection.write(data, 0, data.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 10000 carries a read. Only the first byte is inspected, and which query answered is
     * taken from currentQuery, not from the bytes.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 10000:
                    int length = msg.getData().getInt("read_data_cnt");
                    byte[] buffer = msg.getData().getByteArray("read_buffer_array");
                    if (buffer == null) {
                        return;
                    }
                    byte status = buffer[0];
                    int getStatusTemp = getStatusBit(status);
                    // For example, the first reply after the ESC query sets ESC and reports 1152.
                    // Later ESC replies with status bit 4 clear trigger a state-query broadcast.
                    if (currentQuery == escQuery) {
                        if (printerCommand == null) {
                            printerCommand = PrinterCommand.ESC;
                            sendConnState(1152);
                            EventBus.getInstance().post(new PrinterStateBean(1152));
                        } else {
                            if (getStatusTemp == 0) {
                                Intent intent = new Intent("action_query_printer_state");
                                intent.putExtra("id", printerId);
                                App.getInstance().sendBroadcast(intent);
                            }
                        }
                    } else if (currentQuery == tscQuery) {
                        if (printerCommand == null) {
                            printerCommand = PrinterCommand.TSC;
                            sendConnState(1152);
                            EventBus.getInstance().post(new PrinterStateBean(1152));
                        } else {
                            // For TSC and CPCL, later replies whose byte count is not 1 trigger
                            // the state-query broadcast; the status bit is not used for these.
                            if (length != 1) {
                                Intent intent = new Intent("action_query_printer_state");
                                intent.putExtra("id", printerId);
                                App.getInstance().sendBroadcast(intent);
                            }
                        }
                    } else if (currentQuery == cpclQuery) {
                        if (printerCommand == null) {
                            printerCommand = PrinterCommand.CPCL;
                            sendConnState(1152);
                            EventBus.getInstance().post(new PrinterStateBean(1152));
                        } else {
                            if (length != 1) {
                                Intent intent = new Intent("action_query_printer_state");
                                intent.putExtra("id", printerId);
                                App.getInstance().sendBroadcast(intent);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // bit 4 of the status byte
    private int getStatusBit(byte b) {
        // For example, 0x12 & 0x10 gives 0x10, and shifting right by 4 gives 1; 0x0F gives 0.
        return (byte) ((b & 0x10) >> 4);
    }
}
