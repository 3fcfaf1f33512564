/*
 * Opens a TCP socket to a host and port when constructed, then hands out its input and output
 * streams, opening each only on first request and reusing it afterwards; close releases whatever
 * was opened.
 */
package game;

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

	public SocketLink(String host, int port)
	        throws IOException
	{
		try
		{
			// Any failure here, including a cast failure, is rethrown as an IOException carrying
			// only the original message.
			connection = (SocketConnection) Connector.open("socket://" + host + ":" + port);
		}
		catch (Exception err)
		{
			throw new IOException(err.getMessage());
		}
	}

	public InputStream getInputStream()
	        throws IOException
	{
		// Cached after the first call, so every caller shares one stream.
		if (inputStream == null)
		{
			inputStream = connection.openInputStream();
		}
		return inputStream;
	}

	public OutputStream getOutputStream()
	        throws IOException
	{
		if (outputStream == null)
		{
			outputStream = connection.openOutputStream();
		}
		return outputStream;
	}

	// Closes the streams and the connection, ignoring any errors.
	public void close()
	{
		// Each close has its own try so one failure does not stop the rest.
		try
		{
			if (inputStream != null)
			{
				inputStream.close();
			}
		}
		catch (Exception err)
		{}
		try
		{
			if (outputStream != null)
			{
				outputStream.close();
			}
		}
		catch (Exception err)
		{}
		try
		{
			if (connection != null)
			{
				connection.close();
			}
		}
		catch (Exception err)
		{}
	}
}
