/*
 * Stand-in for the label-printer SDK's serial port (printer.io.port, not served): the serial
 * device file (e.g. /dev/ttyS1) read and written as a stream. The line speed and flags are the
 * device's own settings here; nothing configures them.
 */
package printer.io.port;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SerialConnection extends PrinterConnection {
    private final String portName;

    public SerialConnection(String portName, int baudRate, int flags) {
        this.portName = portName;
    }

    @Override
    public boolean open() {
        if (portName == null) {
            return false;
        }
        File device = new File(portName);
        if (!device.canRead() || !device.canWrite()) {
            return false;
        }
        try {
            in = new FileInputStream(device);
            out = new FileOutputStream(device);
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }
}
