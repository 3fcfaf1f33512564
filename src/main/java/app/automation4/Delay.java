/*
 * Static helpers for a byte exchange over a SocketLink: open one, send a byte and flush it, read a
 * newline-ended UTF-8 line, and block the thread; pause waits just as sleep does.
 */
package app.automation4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Delay {

    public static SocketLink openSocket(String host, int port) throws IOException {
        return new SocketLink(host, port);
    }

    public static void send(OutputStream os, byte code) throws IOException {
        os.write(code);
        os.flush();
    }

    /**
     * Reads up to "\n" and returns the line without it, decoded as UTF-8.
     */
    public static String readLine(InputStream is) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Only an end of stream on the first read throws IOException; a later end returns the
        // partial line, and bytes after the newline stay unread.
        int b = is.read();
        if (b < 0) {
            throw new IOException("end of stream");
        }
        while (b >= 0 && b != '\n') {
            line.write(b);
            b = is.read();
        }
        return new String(line.toByteArray(), "UTF-8");
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void pause(long millis) {
        sleep(millis);
    }
}
