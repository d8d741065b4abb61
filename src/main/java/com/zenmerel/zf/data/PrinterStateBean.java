/*
 * Pairs a printer connection state with a device id; the one-argument constructor leaves deviceId
 * at 0, and nothing can change either value after construction.
 */
package com.zenmerel.zf.data;

public class PrinterStateBean {

    private int connState;
    private int deviceId;

    public PrinterStateBean(int connState) {
        this.connState = connState;
    }

    public PrinterStateBean(int connState, int deviceId) {
        this.connState = connState;
        this.deviceId = deviceId;
    }

    public int getConnState() {
        return connState;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
