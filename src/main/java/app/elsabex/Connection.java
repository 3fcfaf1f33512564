/*
 * Static helpers for a byte exchange: open a SocketClient, send one byte and flush it, read a
 * newline-ended line decoded as UTF-8, and block the thread.
 */
package app.elsabex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.automation.SocketClient;

public class Connection {

    public static SocketClient connect(String host, int port) throws IOException {
        return new SocketClient(host, port);
    }

    public static void send(OutputStream output, byte code) throws IOException {
        output.write(code);
        output.flush();
    }

    // Reads up to "\n" and returns the line without it, decoded as UTF-8.
    public static String readLine(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // An end of stream on the first read throws IOException; a later end returns the bytes
        // read so far, and a lone "\n" gives an empty string.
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

    public static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
