/*
 * Stand-in for the label-printer SDK's port base class (printer.io.port, a vendor jar no registry
 * serves): a byte connection to a printer that is opened, written to, read from and closed.
 */
package printer.io.port;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public abstract class PrinterConnection {
    protected InputStream in;
    protected OutputStream out;

    /** Opens the connection; true when the streams are ready. */
    public abstract boolean open();

    /** Closes the connection; true when it was closed without error. */
    public boolean close() {
        try {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
            in = null;
            out = null;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads what the printer sent; 0 when nothing is waiting, -1 at the end of the stream. */
    public int read(byte[] buffer) throws IOException {
        if (in == null) {
            throw new IOException("connection is not open");
        }
        if (in.available() <= 0) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return 0;
        }
        int n = in.read(buffer);
        if (n < 0) {
            throw new IOException("connection closed by the printer");
        }
        return n;
    }

    /** Writes count bytes of data from offset. */
    public void write(Vector<Byte> data, int offset, int count) throws IOException {
        if (out == null) {
            throw new IOException("connection is not open");
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = data.get(offset + i);
        }
        out.write(bytes);
        out.flush();
    }
}
