/*
 * Supplies the static steps of a line-based exchange over a StreamSocket: connect, send one
 * flushed byte, read one newline-terminated UTF-8 line, and sleep; delay just calls sleep.
 */
package app.auto4;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Clock {

    public static StreamSocket connect(String host, int port) throws IOException {
        return new StreamSocket(host, port);
    }

    public static void send(OutputStream output, byte code) throws IOException {
        output.write(code);
        // Flushing after the single byte sends it at once rather than leaving it in a buffer.
        output.flush();
    }

    // Reads up to "\n" and returns the line without it, decoded as UTF-8.
    public static String readString(InputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b = input.read();
        // Throws only when the stream ends before the first byte; an end met later returns the
        // bytes read so far.
        if (b < 0) {
            throw new IOException("end of stream");
        }
        // A carriage return stays in the line, so the bytes "ok\r\n" give "ok\r".
        while (b >= 0 && b != '\n') {
            line.write(b);
            b = input.read();
        }
        return new String(line.toByteArray(), "UTF-8");
    }

    public static void sleep(long millis) {
        try {
            // An interrupt ends the sleep early and the method returns normally.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }

    public static void delay(long millis) {
        sleep(millis);
    }
}
