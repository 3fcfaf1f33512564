/*
 * Polls a fixed server address for a server list and retries until one response parses. Each pass
 * may prepare the console, waits, connects, sends the handshake and reads a mode line. A "1" means
 * a full payload follows: a title, counted message lines, updates, a server spec and an id list.
 * Any other value means a single log line. The parsed spec fills the parallel GameMidlet arrays,
 * the app is refreshed and polling stops. The static flags are shared between passes, and the map
 * wrappers forward to Hashtable under the object lock.
 */
package app.automation3;

import app.automation.SocketClient;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerCache extends Hashtable {

    /**
     * Keeps loadServerList looping; it is set false only after a full server list has been parsed
     * and applied.
     */
    public static boolean running;

    /**
     * Set from the response's first line on each pass and forced back to false when the connection
     * closes, so every new connection resends the handshake.
     */
    public static boolean useSecure;

    /**
     * Replaced on each full response with the trimmed comma-separated ids, so "a, b" gives "a" and
     * "b".
     */
    public static NodeVector values = new NodeVector();
    /**
     * Once true, later passes skip Console.prepare.
     */
    public static boolean handshakeSent;

    public final synchronized Object setEntry(String s, Object obj) {
        return super.put(s, obj);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(final Object obj) {
        return super.remove(obj);
    }

    public final synchronized Object getEntry(final String s) {
        return super.get(s);
    }

    public static void loadServerList() {
        while (ServerCache.running) {

            try {
                if (!ServerCache.handshakeSent) {
                    Console.prepare();
                }
                // The delay runs before every attempt, including the first, so retries come about
                // 3.1 seconds apart.
                Thread.sleep(3120);
                final String address = "203.0.113.10";
                int port = 8080;

                try {
                    final SocketClient connection = Timer.connect(address, port);
                    try {
                        final OutputStream dos = connection.getOutputStream();
                        final InputStream dis = connection.getInputStream();

                        if (!ServerCache.useSecure) {
                            // The handshake is written while useSecure is false on this connection.
                            Timer.write(dos, Keys.handshake);
                            ServerCache.handshakeSent = true;
                        }
                        // Only an exact "1" after trimming selects the full payload; any other
                        // value is read as one log message.
                        ServerCache.useSecure = Timer.readLine(dis).trim().equals("1");
                        if (!ServerCache.useSecure) {
                            Console.log(Timer.readLine(dis));
                        } else {
                            String title = Timer.readLine(dis);
                            // A non-numeric count throws outside the inner try, so the outer
                            // handler's connection message reports it and the loop retries.
                            final int size = Integer.parseInt(Timer.readLine(dis));
                            final StringBuffer message = new StringBuffer();
                            for (int n = 0; n < size; ++n) {
                                message.append(Timer.readLine(dis)).append("\n");
                            }
                            final String recentUpdates = Timer.readLine(dis);

                            Result.resultList.removeAllElements();
                            Result.resultList.addElement(title);
                            Result.resultList.addElement(message.toString());
                            Result.resultList.addElement(recentUpdates);
                            String pairSpec = Timer.readLine(dis);
                            final String[] ids = StringUtil.split(Timer.readLine(dis), ",");
                            ServerCache.values.removeAllElements();
                            for (int n = 0; n < ids.length; ++n) {
                                ServerCache.values.addElement(ids[n].trim());
                            }
                            Console.lastError = null;
                            try {
                                int index;
                                // Each entry has the form name:path:port:flag. An entry with fewer
                                // than four fields, or a port or flag out of range, throws and
                                // leaves running true, so the next pass starts over.
                                final String[] pairs = StringUtil.split(pairSpec, ",");
                                GameMidlet.names = new String[pairs.length];
                                GameMidlet.paths = new String[pairs.length];
                                GameMidlet.ports = new short[pairs.length];
                                GameMidlet.flags = new byte[pairs.length];
                                GameMidlet.indexes = new int[pairs.length];
                                // index advances once per entry, in the last assignment
                                for (index = 0; index < pairs.length; ) {
                                    final String[] elements = StringUtil.split(pairs[index].trim(), ":");
                                    GameMidlet.names[index] = elements[0];
                                    GameMidlet.paths[index] = elements[1];
                                    GameMidlet.ports[index] = Short.parseShort(elements[2]);
                                    GameMidlet.flags[index] = Byte.parseByte(elements[3]);
                                    // The old index is stored before the increment, so entry 0
                                    // gets 0 and the loop moves on to 1.
                                    GameMidlet.indexes[index] = index++;
                                }
                                GameMidlet.applyServerList();
                                Cache.refresh();
                                Console.ready();
                                Console.screen.update();
                                // Reached only after the list is applied, and this ends the
                                // polling loop.
                                ServerCache.running = false;
                            } catch (final Exception parseError) {
                                Console.log("Lỗi load danh sách server");
                            }
                        }
                    } finally {
                        // Runs on success and failure alike, so useSecure never carries over to
                        // the next connection.
                        ServerCache.useSecure = false;
                        if (connection != null) {
                            try {
                                connection.close();
                            } catch (final Exception closeError) {
                            }
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    Console.log("Không thể kết nối tới server");
                }
            } catch (final Exception ignored) {
            }
        }
    }
}
