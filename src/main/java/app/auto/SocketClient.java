/*
 * Opens a Java ME socket connection to the given host and port, opening each stream lazily on
 * first request and returning the same instance afterwards. Closing shuts the input stream, then
 * the output stream, then the connection, and ignores any failure so every later step still runs.
 */
package app.auto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class SocketClient {
   private SocketConnection connection;
   private InputStream inputStream;
   private OutputStream outputStream;

   public SocketClient(String addr, int port) throws IOException {
      try {
         connection = (SocketConnection) Connector.open("socket://"
               + addr + ":" + port);
      } catch (Exception e) {
         // Any failure, including the cast, becomes an IOException that keeps only the message.
         throw new IOException(e.getMessage());
      }
   }

   public InputStream getInputStream() throws IOException {
      if (inputStream == null) {
         // Cached in the field so later calls reuse this stream rather than opening another.
         inputStream = connection.openInputStream();
      }
      return inputStream;
   }

   public OutputStream getOutputStream() throws IOException {
      if (outputStream == null) {
         outputStream = connection.openOutputStream();
      }
      return outputStream;
   }

   public void close() {
      try {
         if (inputStream != null)
            inputStream.close();
      } catch (Exception e) {
      }

      try {
         if (outputStream != null)
            outputStream.close();
      } catch (Exception e) {
      }

      try {
         if (connection != null)
        	 connection.close();
      } catch (Exception e) {
      }
   }
}
