/*
 * Gives the socket steps under other names: connect builds a StreamSocket itself, while send and
 * readLine pass straight to Clock.send and Clock.readString, so their flushing and end-of-stream
 * rules are Clock's.
 */
package app.auto4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Delay {

    public static StreamSocket connect(String host, int port) throws IOException {
        return new StreamSocket(host, port);
    }

    public static void send(OutputStream output, byte code) throws IOException {
        Clock.send(output, code);
    }

    public static String readLine(InputStream input) throws IOException {
        return Clock.readString(input);
    }
}
