package app.automation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Wrapper class for socket connections.
 */
public class SocketClient {

    private SocketConnection socket;

    private InputStream inputStream;

    private OutputStream outputStream;

    /**
     * Opens a socket connection to the given host and port.
     *
     * @param host name of the host
     * @param port port number to connect to
     * @throws IOException
     */
    public SocketClient(String host, int port) throws IOException {
        try {
            socket = (SocketConnection) Connector.open("socket://"
                    + host + ":" + port);
        } catch (Exception e) {
            // Any failure here, including a failed cast to SocketConnection, surfaces as an
            // IOException carrying only the message; the original cause is dropped.
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Returns an input stream attached to the socket.
     *
     * @return an instance of InputStream.
     * @throws IOException
     */
    public InputStream getInputStream() throws IOException {
        // Opened on first use and cached, so every caller shares the same stream.
        if (inputStream == null) {
            inputStream = socket.openInputStream();
        }
        return inputStream;
    }

    /**
     * Returns an output stream attached to the socket.
     *
     * @return an instance of OutputStream.
     * @throws IOException
     */
    public OutputStream getOutputStream() throws IOException {
        // Same caching as the input stream: opened once, then reused.
        if (outputStream == null) {
            outputStream = socket.openOutputStream();
        }
        return outputStream;
    }

    /**
     * Closes all the streams and the underlying connection.
     */
    public void close() {
        // Each close has its own try so one failure never leaves the other stream or the socket
        // open; the streams close before the connection.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception ex) {
            // Ignore;
        }
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception ex) {
            // Ignore;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ex) {
            // Ignore;
        }
    }
}
