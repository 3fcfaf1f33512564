/*
 * Wraps a Java ME socket connection to one host and port: the constructor opens it, and its input
 * and output streams are opened lazily and cached, one of each per instance. close releases any
 * streams obtained and then the connection.
 */
package app.net2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class SocketLink
{
    private SocketConnection connection;
    private InputStream inputStream;
    private OutputStream outputStream;

    public SocketLink(String host, int port) throws IOException
    {
        try {
            this.connection = (SocketConnection)Connector.open(
                "socket://" + host + ":" + port);
        }
        catch (Exception e)
        {
            // Any failure from opening or casting the connection becomes an IOException carrying
            // only the original message.
            throw new IOException(e.getMessage());
        }
    }

    public InputStream getInputStream() throws IOException
    {
        // The first call opens the stream; later calls return the cached one, so it is opened at
        // most once.
        if (this.inputStream == null) this.inputStream = connection.openInputStream();
        return this.inputStream;
    }

    public OutputStream getOutputStream() throws IOException
    {
        if (this.outputStream == null) this.outputStream = connection.openOutputStream();
        return this.outputStream;
    }

    // Closes both streams and the connection, ignoring any errors.
    public void close()
    {
        // Each close has its own try, so one failure still lets the rest close; streams close
        // before the connection.
        try
        {
            if (this.inputStream != null) this.inputStream.close();
        }
        catch (Exception ignored)
        {
        }
        try
        {
            if (this.outputStream != null) this.outputStream.close();
        }
        catch (Exception ignored)
        {
        }
        try
        {
            if (this.connection != null) this.connection.close();
        }
        catch (Exception ignored) {
        }
    }
}
