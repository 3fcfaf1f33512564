/*
 * Fetches the server list in a polling loop and also offers a synchronized map keyed by server id.
 * While running is true, pollServerList pauses, connects and sends the list request. It reads a
 * status line; on "1" it stores cache parts, fills the GameMidlet arrays from a header line and
 * starts the client. The static flags carry state between passes, and success clears running,
 * which ends the loop.
 */
package app.automation;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerConfigCache extends Hashtable {
	public static boolean running;
	public static boolean responseOk;
	public static DataStore serverList = new DataStore();
	public static boolean handshakeDone;

	public final synchronized Object put(String serverId, Object config) {
		return super.put(serverId, config);
	}

	public final synchronized void clear() {
		super.clear();
	}

	public final synchronized Object remove(Object serverId) {
		return super.remove(serverId);
	}

	public final synchronized Object getValue(String serverId) {
		return super.get(serverId);
	}

	public static void pollServerList() {
		while (running) {
			try {
				if (!handshakeDone) {
					ClientState.prepare();
				}

				// The pause comes before every attempt, including the first, so failures are
				// retried about every 3.12 seconds.
				Thread.sleep(3120L);
				String host = "203.0.113.10";
				int port = 8080;

				try {
					SocketClient socket = Delay.connect(host, port);

					try {
						OutputStream output = socket.getOutputStream();
						InputStream input = socket.getInputStream();
						// The protocol request is sent while this connection's status line was
						// not "1".
						if (!responseOk) {
							Delay.write(output, ProtocolConst.SERVER_LIST);
							handshakeDone = true;
						}

						// The first line is the status: "1" means a payload follows, anything else an error message
						responseOk = Delay.readLine(input).trim().equals("1");
						if (!responseOk) {
							ClientState.showError(Delay.readLine(input));
						} else {
							String firstPayload = Delay.readLine(input);
							// A non-numeric count throws outside the inner try, so it is reported
							// as a connection error rather than a list error.
							int count = Integer.parseInt(Delay.readLine(input));
							StringBuffer middle = new StringBuffer();

							for (int i = 0; i < count; i++) {
								middle.append(Delay.readLine(input)).append("\n");
							}

							String tail = Delay.readLine(input);
							// The three parts replace the last reply's, in read order: first line,
							// joined middle, then tail.
							ServerCache.entries.removeAllElements();
							ServerCache.entries.addElement(firstPayload);
							ServerCache.entries.addElement(middle.toString());
							ServerCache.entries.addElement(tail);
							String header = Delay.readLine(input);
							String[] segments = Logger.split(Delay.readLine(input), ",");
							serverList.removeAllElements();

							for (int i = 0; i < segments.length; i++) {
								// Trimming means a line "a, b" stores "a" and "b".
								serverList.addElement(segments[i].trim());
							}

							ClientState.pending = null;

							try {
								// Each server entry has the form name:value:short:byte
								String[] fragments = Logger.split(header, ",");
								GameMidlet.names = new String[fragments.length];
								GameMidlet.values = new String[fragments.length];
								GameMidlet.shorts = new short[fragments.length];
								GameMidlet.bytes = new byte[fragments.length];
								GameMidlet.ints = new int[fragments.length];

								// For example, "Alpha:x:5:2" at index 0 gives names "Alpha",
								// values "x", shorts 5, bytes 2 and ints 0; fewer than four parts
								// or an out-of-range number throws into the catch below.
								for (int i = 0; i < fragments.length; i++) {
									String[] entry = Logger.split(fragments[i].trim(),
											":");
									GameMidlet.names[i] = entry[0];
									GameMidlet.values[i] = entry[1];
									GameMidlet.shorts[i] = Short.parseShort(entry[2]);
									GameMidlet.bytes[i] = Byte.parseByte(entry[3]);
									GameMidlet.ints[i] = i;
								}

								GameMidlet.init();
								DataLoader.load();
								ClientState.setup();
								ClientState.starter.start();
								// Reached only after startup succeeds, so a parse failure leaves
								// running true and the loop tries again.
								running = false;
							} catch (Exception e) {
								ClientState.showError("Lỗi load danh sách server");
							}
						}
					} finally {
						// Cleared after every connection, success or failure, so the check before
						// the request sees false on the next pass.
						responseOk = false;
						if (null != socket) {
							try {
								socket.close();
							} catch (Exception ignored) {
							}
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
					ClientState.showError("Không thể kết nối tới server");
				}
			} catch (Exception ignored) {
			}
		}

	}
}
