/*
 * Static helpers for a byte exchange over a SocketWrapper: connect, send one byte and flush it,
 * read a newline-ended UTF-8 line, and pause through ThreadUtil.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class NetIo {
  public static SocketWrapper connect(String host, int port) throws IOException {
    return new SocketWrapper(host, port);
  }

  public static void send(OutputStream out, byte code) throws IOException {
    out.write(code);
    out.flush();
  }

  // the bytes up to "\n", as UTF-8
  public static String readLine(InputStream in) throws IOException {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    // End of stream on the first read throws IOException; a later end returns the partial line
    // without error.
    int b = in.read();
    if (b < 0) {
      throw new IOException("end of stream");
    }
    while (b >= 0 && b != '\n') {
      line.write(b);
      b = in.read();
    }
    return new String(line.toByteArray(), "UTF-8");
  }

  public static void pause(int millis) {
    ThreadUtil.sleep(millis);
  }
}
