/*
 * Wraps a Java ME socket connection to host and port. Its input and output streams open on first
 * request and are cached, so later calls return the same stream. close shuts both streams and then
 * the connection, ignoring each failure.
 */
package app.auto3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class TcpSocket {
	private SocketConnection connection;
	private InputStream inputStream;
	private OutputStream outputStream;

	public TcpSocket(final String host, final int port) throws IOException {
		try {
			connection = (SocketConnection) Connector.open("socket://" + host + ":" + port);
		} catch (final Exception e) {
			// Any failure from Connector.open, including unchecked exceptions, reaches callers as
			// an IOException that keeps only the message.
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

	/**
	 * Each close has its own try, so one failing close does not stop the later ones.
	 */
	public void close() {
		try {
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (final Exception e) {
		}
		try {
			if (outputStream != null) {
				outputStream.close();
			}
		} catch (final Exception e) {
		}
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (final Exception e) {
		}
	}
}
