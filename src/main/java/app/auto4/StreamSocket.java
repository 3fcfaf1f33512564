/*
 * Wraps a Java ME socket connection so callers get one lazily opened input stream and one output
 * stream, and can shut all three down with a single call.
 */
package app.auto4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class StreamSocket {

	private SocketConnection socket;
	private InputStream istream;
	private OutputStream ostream;

	public StreamSocket(String ip, int port) throws IOException {
		try {
			socket = (SocketConnection)Connector
					.open("socket://" + ip + ":" + port);
		} catch (Exception e) {
			// Any failure from Connector.open, including a failed cast, is rethrown as an
			// IOException that keeps only the message.
			throw new IOException(e.getMessage());
		}
	}

	public InputStream getInputStream() throws IOException {
		// Opened on first request; later calls return the same stream.
		if (istream == null)
			istream = socket.openInputStream();
		return istream;
	}

	public OutputStream getOutputStream() throws IOException {
		if (ostream == null)
			ostream = socket.openOutputStream();
		return ostream;
	}

	/**
	 * Streams close before the socket, and each close has its own try so one failure doesn't skip
	 * the rest.
	 */
	public void close() {
		try {
			if (istream != null)
				istream.close();
		} catch (Exception e) {
		}
		try {
			if (ostream != null)
				ostream.close();
		} catch (Exception e) {
		}
		try {
			if (socket != null)
				socket.close();
		} catch (Exception e) {
		}

	}

}
