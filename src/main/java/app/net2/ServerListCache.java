/*
 * A static polling loop keeps connecting to a fixed login endpoint until one reply parses fully,
 * and a Hashtable subclass whose overridden methods only delegate to Hashtable sits alongside it.
 * Each attempt sends a handshake, reads a status line, and then reads the server text, the info
 * text and the buy text into ServerData.entries. Hosts go into serverList, and the server points
 * are parsed into the parallel GameMidlet arrays. The static flags carry state between attempts,
 * and setting running to false is the only way the loop ends.
 */
package app.net2;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerListCache
extends Hashtable {
    /**
     * The loop in loadServers only runs while this is true, so a caller must set it before
     * calling; only a fully parsed reply clears it.
     */
    public static boolean running;
    public static boolean authenticated;
    public static PointList serverList;
    /**
     * Until a handshake is written, Config.init is called again before every attempt.
     */
    public static boolean handshakeSent;

    /**
     * This takes String keys, so it overloads put rather than overriding it.
     */
    public final synchronized Object put(String name, Object url) {
        return super.put(name, url);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(String name) {
        return super.get(name);
    }

    static {
        serverList = new PointList();
    }

    // Polls the login server until the server list has been loaded.
    public static void loadServers() {
        while (running) {
            try {
                if (!handshakeSent) {
                    Config.init();
                }
                // The wait comes before every attempt, the first included; an interrupt is caught
                // by the outer handler and the loop goes on.
                Thread.sleep(3120);
                String ip = "203.0.113.10";
                int port = 8080;
                try {
                    SocketLink conn = NetIO.connect(ip, port);
                    try {
                        OutputStream os = conn.getOutputStream();
                        InputStream is = conn.getInputStream();
                        if (!authenticated) {
                            NetIO.write(os, Protocol.handshake);
                            handshakeSent = true;
                        }
                        // The finally block clears this flag, so the next attempt sends the
                        // handshake again.
                        authenticated = NetIO.readLine(is).trim().equals("1");
                        if (!authenticated) {
                            String error = NetIO.readLine(is);
                            Config.log(error);
                            // The continue still runs the finally block, so the connection closes
                            // before the next attempt.
                            continue;
                        }
                        // After the status line the reply must hold, in order: server, line count,
                        // that many info lines, buy, the server list, then the comma-separated
                        // hosts.
                        String server = NetIO.readLine(is);
                        // A count line that is not a number throws, and the outer handler logs it
                        // and retries.
                        int size = Integer.parseInt(NetIO.readLine(is));
                        StringBuffer info = new StringBuffer();
                        for (int i = 0; i < size; ++i) {
                            info.append(NetIO.readLine(is)).append("\n");
                        }
                        String buy = NetIO.readLine(is);
                        ServerData.entries.removeAllElements();
                        ServerData.entries.addElement(server);
                        ServerData.entries.addElement(info.toString());
                        ServerData.entries.addElement(buy);
                        String list = NetIO.readLine(is);
                        // The hosts line follows the server list line, so reading them in the
                        // other order would swap their contents.
                        String[] hosts = StringUtil.split(NetIO.readLine(is), ",");
                        serverList.removeAllElements();
                        for (int i = 0; i < hosts.length; ++i) {
                            String host = hosts[i].trim();
                            serverList.addElement(host);
                        }
                        Config.servers = null;
                        try {
                            String[] points = StringUtil.split(list, ",");
                            GameMidlet.serverNames = new String[points.length];
                            GameMidlet.serverHosts = new String[points.length];
                            GameMidlet.serverPorts = new short[points.length];
                            GameMidlet.serverFlags = new byte[points.length];
                            GameMidlet.serverIndexes = new int[points.length];
                            for (int i = 0; i < points.length; ++i) {
                                // Each entry must be name:host:port:flags, so "A:h:443:1" gives
                                // name "A", port 443 and flag 1. A port above 32767 or fewer than
                                // four fields throws into the catch below.
                                String[] params = StringUtil.split(points[i].trim(), ":");
                                GameMidlet.serverNames[i] = params[0];
                                GameMidlet.serverHosts[i] = params[1];
                                GameMidlet.serverPorts[i] = Short.parseShort(params[2]);
                                GameMidlet.serverFlags[i] = Byte.parseByte(params[3]);
                                // Each index starts equal to its position.
                                GameMidlet.serverIndexes[i] = i;
                            }
                            GameMidlet.buildServers();
                            Loader.load();
                            Config.onServersLoaded();
                            Config.refresher.refresh();
                            // The loop stops only after this whole chain of calls has succeeded.
                            running = false;
                        }
                        catch (Exception e) {
                            Config.log("Lỗi load danh sách server");
                        }
                    }
                    finally {
                        // This is reset after every attempt, so each new connection sends the
                        // handshake again.
                        authenticated = false;
                        if (conn != null) {
                            try {
                                conn.close();
                            }
                            catch (Exception dex) {}
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Config.log("Không thể kết nối tới server");
                }
            }
            catch (Exception exception) {
                continue;
            }
        }
    }
}
