/*
 * Stand-in for the label-printer SDK's network port (printer.io.port, not served): a TCP socket
 * to the printer's address and port.
 */
package printer.io.port;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class WifiConnection extends PrinterConnection {
    private final String ip;
    private final int port;
    private Socket socket;

    public WifiConnection(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    @Override
    public boolean open() {
        if (ip == null) {
            return false;
        }
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), 4000);
            in = socket.getInputStream();
            out = socket.getOutputStream();
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }

    @Override
    public boolean close() {
        boolean closed = super.close();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                closed = false;
            }
            socket = null;
        }
        return closed;
    }
}
