/*
 * Static helpers for a byte exchange: open a SocketClient, write one byte and flush it, read a
 * newline-ended line decoded as UTF-8, and block the thread; delay waits just as sleep does.
 */
package app.automation3;

import app.automation.SocketClient;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Timer {

    public static SocketClient connect(String host, int port) throws IOException {
        return new SocketClient(host, port);
    }

    public static void write(OutputStream output, byte code) throws IOException {
        output.write(code);
        output.flush();
    }

    // reads up to "\n" and returns the line without it, decoded as UTF-8
    public static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // End of stream on the first read throws IOException; a later end returns what was read,
        // so "ok" followed by the end of the stream gives "ok".
        int b = input.read();
        if (b < 0) {
            throw new IOException("end of stream");
        }
        while (b >= 0 && b != '\n') {
            line.write(b);
            b = input.read();
        }
        return new String(line.toByteArray(), "UTF-8");
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void delay(long millis) {
        sleep(millis);
    }
}
