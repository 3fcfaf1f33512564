/*
 * Opens a Java ME socket connection on construction and hands out its input and output streams
 * lazily, opening each at most once and returning that same stream on later calls.
 */
package app.auto5;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class SocketClient {
    private SocketConnection connection;
    private InputStream inputStream;
    private OutputStream outputStream;

    public SocketClient(String serverAddress, int port) throws IOException {
        try {
            connection = (SocketConnection) Connector.open("socket://" + serverAddress + ":" + port);
        } catch (Exception e) {
            // Any failure from Connector.open is rethrown as an IOException carrying only the
            // original message, including the ClassCastException thrown by the cast.
            throw new IOException(e.getMessage());
        }
    }

    public InputStream getInputStream() throws IOException {
        if (inputStream == null) {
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


        // Each resource is closed in its own try block, so a failure on one does not stop the
        // others from closing, and all errors are dropped.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
        }
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Exception e) {
        }

    }

}
