/*
 * Retries fetching a server configuration from a fixed host until one response parses fully, and
 * keeps synchronized string-keyed table access as a Hashtable subclass. loadServers loops while
 * running is true: it sleeps, connects, sends HELLO, reads a status line, then reads config text
 * into ConfigStore.values, a host list into hostList, and a server table into parallel GameMidlet
 * arrays. After GameMidlet.loadConfig and ResourceLoader.load succeed it clears running, which
 * ends the loop; each failure shows a message and the loop tries again.
 */
package app.auto5;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerListCache extends Hashtable {

    /**
     * Set from the status line; a reply of exactly "1" after trimming counts as success.
     */
    public static boolean responseOk;
    /**
     * Once true, later attempts no longer show the connecting screen.
     */
    public static boolean requestSent;
    /**
     * loadServers runs only while this is true and sets it false after a full load.
     */
    public static boolean running;
    public static NodeList hostList = new NodeList();

    public final synchronized Object put(final String s, final Object o) {
        return super.put(s, o);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }

    /**
     * Same as Hashtable.get, run under this object's lock like the other overrides.
     */
    public final synchronized Object lookup(final String s) {
        return super.get(s);
    }

    public static void loadServers() {
        while (ServerListCache.running) {
            try {
                if (!ServerListCache.requestSent) {
                    ScreenManager.showConnecting();
                }
                // The pause comes before every attempt, including the first, so a failing server
                // is retried about every 3.1 seconds.
                Thread.sleep(3120L);
                final String serverHost = "203.0.113.10";
                final int serverPort = 8080;
                try {
                    final SocketClient socketClient = NetIO.openConnection(serverHost,
                            serverPort);
                    try {
                        final OutputStream outputStream = socketClient.getOutputStream();
                        final InputStream inputStream = socketClient.getInputStream();
                        // HELLO is written while this connection has not answered "1".
                        if (!ServerListCache.responseOk) {
                            NetIO.writeCode(outputStream, Protocol.HELLO);
                            ServerListCache.requestSent = true;
                        }
                        ServerListCache.responseOk = NetIO
                                .readLine(inputStream).trim().equals("1");
                        if (!ServerListCache.responseOk) {
                            ScreenManager.showError(NetIO.readLine(inputStream));
                        } else {
                            final String firstEntry = NetIO.readLine(inputStream);
                            // A non-numeric count throws, skipping the writes below; the outer
                            // catch reports a connection error after the finally block closes the
                            // socket.
                            final int lineCount = Integer
                                    .parseInt(NetIO.readLine(inputStream));
                            final StringBuffer sb = new StringBuffer();
                            // With a count of 0 or less nothing is read and the middle element is
                            // an empty string.
                            for (int i = 0; i < lineCount; ++i) {
                                sb.append(NetIO.readLine(inputStream))
                                        .append("\n");
                            }
                            final String lastEntry = NetIO.readLine(inputStream);
                            // Each successful response replaces the three elements, in this order.
                            ConfigStore.values.removeAllElements();
                            ConfigStore.values.addElement(firstEntry);
                            ConfigStore.values.addElement(sb.toString());
                            ConfigStore.values.addElement(lastEntry);
                            final String serverSpec = NetIO.readLine(inputStream);
                            final String[] hosts = StringUtil.split(
                                    NetIO.readLine(inputStream), ",");
                            // Emptied only after both the spec and host lines were read, so a read
                            // failure just above leaves the previous list in place.
                            ServerListCache.hostList.removeAllElements();
                            for (int j = 0; j < hosts.length; ++j) {
                                ServerListCache.hostList.addElement(hosts[j]
                                        .trim());
                            }
                            ScreenManager.pendingAlert = null;
                            try {
                                // each entry has the form name:address:port:type
                                final String[] specs = StringUtil.split(serverSpec,
                                        ",");
                                GameMidlet.names = new String[specs.length];
                                GameMidlet.addresses = new String[specs.length];
                                GameMidlet.ports = new short[specs.length];
                                GameMidlet.types = new byte[specs.length];
                                GameMidlet.ids = new int[specs.length];
                                // For the entry "A:h:5000:1", names[0]="A", addresses[0]="h",
                                // ports[0]=5000, types[0]=1 and ids[0]=0; an entry with fewer than
                                // four fields or a port above 32767 throws and lands in the catch
                                // below.
                                for (int n = 0; n < specs.length; ++n) {
                                    final String[] parts = StringUtil
                                            .split(specs[n].trim(), ":");
                                    GameMidlet.names[n] = parts[0];
                                    GameMidlet.addresses[n] = parts[1];
                                    GameMidlet.ports[n] = Short
                                            .parseShort(parts[2]);
                                    GameMidlet.types[n] = Byte
                                            .parseByte(parts[3]);
                                    GameMidlet.ids[n] = n;
                                }
                                GameMidlet.loadConfig();
                                ResourceLoader.load();
                                ScreenManager.showLoaded();
                                ScreenManager.dialog.dismiss();
                                // Set only after every step above succeeds, so any exception
                                // leaves the loop retrying.
                                ServerListCache.running = false;
                            } catch (Exception ex) {
                                ScreenManager.showError("L\u1ed7i load danh s\u00e1ch server");
                            }
                        }
                    } finally {
                        // Cleared on every exit from the connection, so the next attempt starts
                        // with it false.
                        ServerListCache.responseOk = false;
                        if (socketClient != null) {
                            try {
                                socketClient.close();
                            } catch (Exception ex2) {
                            }
                        }
                    }
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    ScreenManager.showError("Không thể kết nối tới server");
                }
            } catch (Exception ex4) {
            }
        }
    }
}
