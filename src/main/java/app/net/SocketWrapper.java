/*
 * Wraps a Java ME socket connection opened in the constructor, hands out its input and output
 * streams on first request and reuses them after that; close shuts both streams and then the
 * connection.
 */
package app.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Opens a socket connection to the given host and port and lazily provides its streams.
 */
public class SocketWrapper {

    private SocketConnection connection;
    private InputStream inputStream;
    private OutputStream outputStream;

    public SocketWrapper(String ip, int port) throws IOException {
        try {
            connection = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
        } catch (Exception ex) {
            // Any failure, including a failed cast, is rethrown as an IOException that carries
            // only the message.
            throw new IOException(ex.getMessage());
        }
    }

    public InputStream getInputStream() throws IOException {
        // Opened at most once, so every later call returns the same stream.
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

    /**
     * Each step has its own try, so an error in one close never skips the others.
     */
    public void close() {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception ignored) {
        }

        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception ignored) {
        }

        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Exception ignored) {
        }
    }
}
