/*
 * Supplies the static steps of a line-based socket exchange: open a SocketClient from
 * app.automation, send one flushed opcode byte, read one newline-terminated UTF-8 line, and sleep
 * between steps.
 */
package app.auto2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.automation.SocketClient;

public class SocketUtil {

    public static SocketClient openSocket(String host, int port) throws IOException {
        return new SocketClient(host, port);
    }

    public static void writeOpcode(OutputStream out, byte code) throws IOException {
        out.write(code);
        // Flushing after the single byte sends it at once instead of leaving it buffered.
        out.flush();
    }

    // Reads up to "\n" and returns the line without it, decoded as UTF-8.
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b = in.read();
        // Only an end of stream before the first byte throws; one met mid-line returns the bytes
        // read so far.
        if (b < 0) {
            throw new IOException("end of stream");
        }
        // A carriage return stays in the line, so the bytes "ok\r\n" give "ok\r".
        while (b >= 0 && b != '\n') {
            line.write(b);
            b = in.read();
        }
        return new String(line.toByteArray(), "UTF-8");
    }

    /**
     * An interrupt cuts the sleep short and the method returns normally.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
