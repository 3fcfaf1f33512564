/*
 * Fetches startup data from a server over a socket and holds it in shared static state, alongside
 * a Hashtable whose overrides add String-keyed `put` and `get` variants. `loadServerList` keeps
 * retrying while `loadPending` is true. Each attempt waits, connects and sends the request packet,
 * then checks for a "1" status line. On success it reads the title, a counted block of messages, a
 * body, a line of platform entries and a comma-separated server line. The results fill
 * `RecordCache.items`, `serverNames` and `GameMidlet`'s parallel arrays, and then the client, UI
 * and loader are initialised.
 */
package net;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerListCache extends Hashtable {

    /**
     * Holds the trimmed server names, cleared and refilled on each reply that passes the status
     * check.
     */
    public static NodeList serverNames = new NodeList();
    /**
     * Starts false, so a caller must set it true before `loadServerList` or the loop body never
     * runs; only a complete parse sets it back to false.
     */
    public static boolean loadPending;
    /**
     * Reset to false in the `finally` of every connection, so each new connection sends the
     * request packet again.
     */
    public static boolean handshakeOk;
    /**
     * Set once the first packet is written, after which retries skip `AppState.prepare`.
     */
    public static boolean sessionOpen;

    /**
     * Takes a String key, so it overloads rather than replaces `Hashtable.put(Object, Object)`; it
     * only delegates to `super`.
     */
    public final synchronized Object put(String key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(String key) {
        return super.get(key);
    }

    /**
     * Polls the server until the server list has been loaded; every failure is retried.
     */
    public static void loadServerList() {
        // Only a fully parsed reply clears loadPending, so any exception before it leads to another
        // attempt after the sleep.
        while (loadPending) {
            try {
                if (!sessionOpen) {
                    AppState.prepare();
                }

                // The wait also runs before the first attempt and paces every retry at 3120 ms.
                Thread.sleep(3120L);

                String host = "203.0.113.1";
                final int port = 8080;

                try {
                    final SocketClient socket = IoUtil.connect(host, port);

                    try {
                        OutputStream out = socket.getOutputStream();
                        InputStream in = socket.getInputStream();

                        // the request packet is sent until the server has answered "1" on this
                        // connection
                        if (!handshakeOk) {
                            IoUtil.write(out, Protocol.packet);
                            sessionOpen = true;
                        }

                        handshakeOk = IoUtil.readLine(in).trim().equals("1");

                        if (!handshakeOk) {
                            String error = IoUtil.readLine(in);
                            AppState.showError(error);
                        } else {
                            final String title = IoUtil.readLine(in);
                            // A non-numeric count throws here, which skips the `finally` reset and
                            // reaches the connection-error handler below.
                            int messageCount = Integer.parseInt(IoUtil.readLine(in));
                            StringBuffer messages = new StringBuffer();

                            // With a count of 2, two lines are read and each is followed by "\n",
                            // giving "a\nb\n".
                            for (int i = 0; i < messageCount; i++) {
                                messages.append(IoUtil.readLine(in)).append("\n");
                            }

                            final String body = IoUtil.readLine(in);

                            // Readers of `items` rely on this order: title at 0, the joined
                            // messages at 1 and the body at 2.
                            RecordCache.items.removeAllElements();
                            RecordCache.items.addElement(title);
                            RecordCache.items.addElement(messages.toString());
                            RecordCache.items.addElement(body);

                            String platforms = IoUtil.readLine(in);
                            String rawServers = IoUtil.readLine(in);
                            String[] servers = StringUtil.split(rawServers, ",");
                            serverNames.removeAllElements();

                            for (int i = 0; i < servers.length; i++) {
                                serverNames.addElement(servers[i].trim());
                            }

                            AppState.lastError = null;

                            try {
                                // entries have the form name:value:short:byte
                                String[] serverEntries = StringUtil.split(platforms, ",");
                                // These five arrays are parallel, so index i in each describes the
                                // same entry.
                                GameMidlet.names = new String[serverEntries.length];
                                GameMidlet.values = new String[serverEntries.length];
                                GameMidlet.shorts = new short[serverEntries.length];
                                GameMidlet.bytes = new byte[serverEntries.length];
                                GameMidlet.indexes = new int[serverEntries.length];

                                for (int i = 0; i < serverEntries.length; i++) {
                                    // For the entry "x:y:5:2", `names` gets "x", `values` gets
                                    // "y", `shorts` gets 5 and `bytes` gets 2. Fewer than four
                                    // parts, or a number outside the short or byte range, throws
                                    // into the handler below with the arrays only partly filled.
                                    String[] parts = StringUtil.split(serverEntries[i].trim(), ":");
                                    GameMidlet.names[i] = parts[0];
                                    GameMidlet.values[i] = parts[1];
                                    GameMidlet.shorts[i] = Short.parseShort(parts[2]);
                                    GameMidlet.bytes[i] = Byte.parseByte(parts[3]);

                                    // Each position starts out mapped to itself.
                                    GameMidlet.indexes[i] = i;
                                }

                                GameMidlet.refresh();
                                ClientInit.init();
                                AppState.initUi();
                                AppState.loader.load();
                                loadPending = false;
                            } catch (Exception e) {
                                // `loadPending` stays true here, so the loop makes another full
                                // attempt.
                                AppState.showError("Lỗi load danh sách server");
                            }
                        }
                    } finally {
                        handshakeOk = false;
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error is reported and the attempt is retried; the outer empty catch
                    // absorbs anything else, such as an interrupted sleep.
                    AppState.showError("Không thể kết nối tới server");
                }
            } catch (Exception ignored) {
            }
        }
    }
}
