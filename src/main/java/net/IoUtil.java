/*
 * Static stream helpers for a SocketClient link: write one code byte and flush, read one
 * newline-ended UTF-8 line, and sleep. send and pause only forward to write and sleep.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtil {

    public static SocketClient connect(String host, int port) throws IOException {
        return new SocketClient(host, port);
    }

    public static void write(OutputStream out, byte code) throws IOException {
        out.write(code);
        // Flushing after the single byte sends it at once instead of leaving it buffered.
        out.flush();
    }

    public static void send(OutputStream out, byte code) throws IOException {
        write(out, code);
    }

    /**
     * Reads up to "\n" and returns the line without it, decoded as UTF-8.
     */
    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b = in.read();
        // Only an end of stream before any byte is an error; later, end of stream returns the
        // partial line, and a bare newline gives an empty string.
        if (b < 0) {
            throw new IOException("end of stream");
        }
        while (b >= 0 && b != '\n') {
            line.write(b);
            b = in.read();
        }
        // Bytes are gathered first so multi-byte UTF-8 characters decode whole.
        return new String(line.toByteArray(), "UTF-8");
    }

    public static void sleep(long millis) {
        try {
            // An interrupt ends the wait early and the method returns normally.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void pause(long millis) {
        sleep(millis);
    }
}
