/*
 * Opens a Java ME socket to a host and port, lazily hands out one input and one output stream, and
 * closes all three together.
 */
package app.automation4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public class SocketLink {

	private SocketConnection conn;
	private InputStream input;
	private OutputStream output;

	public SocketLink(String ip, int port) throws IOException {
		try {
			this.conn = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}
	}

	// Streams are opened on first use and reused afterwards.
	public InputStream getInput() throws IOException {
		if (this.input == null)
			this.input = this.conn.openInputStream();
		return this.input;
	}

	public OutputStream getOutput() throws IOException {
		if (this.output == null)
			this.output = this.conn.openOutputStream();
		return this.output;
	}

	/**
	 * Each close sits in its own try, so one failure never skips the rest; errors are dropped.
	 */
	public void close() {
		try {
			if (this.input != null)
				this.input.close();
		} catch (Exception exe1) {
		}
		try {
			if (this.output != null)
				this.output.close();
		} catch (Exception exe2) {
		}
		try {
			if (this.conn != null)
				this.conn.close();
		} catch (Exception exe3) {
		}
	}

}
