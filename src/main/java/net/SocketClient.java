/*
 * Opens a J2ME socket connection when constructed, then opens its input and output streams on
 * first request and caches them for reuse; close releases the streams before the connection.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class SocketClient {
    private SocketConnection socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public SocketClient(String host, int port) throws IOException {
        try {
            // Any failure from Connector.open is rethrown as an IOException carrying only its
            // message.
            socket = (SocketConnection)Connector.open("socket://" + host + ":" + port);
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }
    public InputStream getInputStream() throws IOException {
        // The stream opens on the first call; later calls return the same instance.
        if (inputStream==null)
            inputStream=socket.openInputStream();
        return inputStream;
    }
    public OutputStream getOutputStream() throws IOException {
        if (outputStream==null)
            outputStream=socket.openOutputStream();
        return outputStream;
    }
    public void close() {
        // Each close has its own try, so one failure still lets the rest close.
        try { if (inputStream!=null) inputStream.close(); } catch (Exception e) {};
        try { if (outputStream!=null) outputStream.close(); } catch (Exception e) {};
        try { if (socket!=null) socket.close(); } catch (Exception e) {};
    }
}
