/*
 * Fetches the game's server list from a fixed list server, retrying over TCP until one reply is
 * parsed and applied, and also serves as a synchronized string-keyed hashtable. A reply whose
 * first line is "1" supplies a nickname, announcements, a pack list, server entries and addresses,
 * which are stored in ServerData, this class's address list and GameMidlet's parallel arrays
 * before the list view is shown. The static flags steer the loop, which ends only after a reply is
 * fully applied.
 */
package app.auto3;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerListCache extends Hashtable {
    /**
     * Set once a handshake has been written, so the loading screen shows only until the first
     * request goes out.
     */
    public static boolean requestSent;
    public static Config serverAddresses = new Config();
    /**
     * Must be set true before refreshServerList is called; only a fully applied reply clears it.
     */
    public static boolean running;
    /**
     * Reset in the finally block, so every new connection starts by writing the handshake again.
     */
    public static boolean serverAvailable;

    // Polls the list server until a server list has been received and applied
    public static void refreshServerList() {
        while (running) {
            try {
                if (!requestSent) {
                    Engine.showLoading();
                }
                // Each attempt, the first included, waits about three seconds, which also paces
                // retries after failures.
                Thread.sleep(3120L);
                String host = "203.0.113.10";
                int port = 8080;

                try {
                    TcpSocket conn = Clock.connect(host, port);

                    try {
                        OutputStream writer = conn.getOutputStream();
                        InputStream reader = conn.getInputStream();

                        // The handshake is written while no "1" has come on this connection.
                        if (!serverAvailable) {
                            Clock.write(writer, Cipher.HANDSHAKE);
                            requestSent = true;
                        }

                        String responseCode = Clock.readLine(reader).trim();
                        serverAvailable = responseCode.equals("1");

                        if (!serverAvailable) {
                            Engine.showError(Clock.readLine(reader));
                        } else {
                            String nickname = Clock.readLine(reader);
                            // A non-numeric count throws here and reaches the outer handler, which
                            // reports a connection error and lets the loop retry; a count of zero
                            // or less leaves the announcements empty.
                            int announceCount = Integer.parseInt(Clock.readLine(reader));
                            StringBuffer announcements = new StringBuffer();

                            for (int i = 0; i < announceCount; i++) {
                                String message = Clock.readLine(reader);
                                // Every message ends with a newline, so two messages "a" and "b"
                                // give "a\nb\n".
                                announcements.append(message).append("\n");
                            }

                            String packList = Clock.readLine(reader);
                            // These three elements and the addresses replace those of an earlier
                            // reply.
                            ServerData.servers.removeAllElements();
                            // Readers rely on this order: index 0 nickname, 1 announcements, 2
                            // pack list.
                            ServerData.servers.addElement(nickname);
                            ServerData.servers.addElement(announcements.toString());
                            ServerData.servers.addElement(packList);

                            String serverEntries = Clock.readLine(reader);
                            String address = Clock.readLine(reader);
                            String[] addresses = Log.split(address, ",");
                            serverAddresses.removeAllElements();

                            for (int j = 0; j < addresses.length; j++) {
                                serverAddresses.addElement(addresses[j].trim());
                            }

                            Engine.pendingAlert = null;

                            try {
                                // Entries are comma separated, each in the form
                                // name:host:port:flag.
                                String[] serverList = Log.split(serverEntries, ",");
                                GameMidlet.serverNames = new String[serverList.length];
                                GameMidlet.serverHosts = new String[serverList.length];
                                GameMidlet.serverPorts = new short[serverList.length];
                                GameMidlet.serverFlags = new byte[serverList.length];
                                GameMidlet.serverIds = new int[serverList.length];

                                int index = 0;
                                while (index < serverList.length) {
                                    String[] serverInfo = Log.split(serverList[index].trim(), ":");
                                    GameMidlet.serverNames[index] = serverInfo[0];
                                    GameMidlet.serverHosts[index] = serverInfo[1];
                                    // A port above 32767 or an entry with fewer than four parts
                                    // throws, caught below, so running stays true and the whole
                                    // request is repeated.
                                    GameMidlet.serverPorts[index] = Short.parseShort(serverInfo[2]);
                                    GameMidlet.serverFlags[index] = Byte.parseByte(serverInfo[3]);
                                    // The left index is read before the increment, so entry 0 gets
                                    // id 0 and index becomes 1.
                                    GameMidlet.serverIds[index] = index++;
                                }

                                GameMidlet.refreshServerList();
                                Loader.load();
                                Engine.showServerList();
                                Engine.serverListView.refresh();
                                // Cleared only after parsing and all display calls succeed; any
                                // exception before this keeps the loop polling.
                                running = false;
                            } catch (Exception ex) {
                                Engine.showError("Lỗi load danh sách server");
                            }
                        }
                    } finally {
                        serverAvailable = false;
                        if (conn != null) {
                            try {
                                conn.close();
                            } catch (Exception ex) {
                                // ignored
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Engine.showError("Không thể kết nối tới server");
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    /**
     * Restricts keys to String; returns the value previously stored under the key.
     */
    public final synchronized Object cacheValue(String key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object lookup(String key) {
        return super.get(key);
    }
}
