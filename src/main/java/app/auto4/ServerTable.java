/*
 * Fetches a server list over a socket in a retry loop and publishes it into static state that
 * other classes share. loadServerList repeats while running is true: it waits, connects, sends a
 * request and reads a line-based reply that starts with an acceptance flag. After that flag comes
 * either an error message, or a title, info lines, an image URL, a server spec line and a host
 * line. An accepted reply that parses fills ServerData.entries, hostList and the parallel
 * GameMidlet arrays, then clears running so the loop ends.
 */
package app.auto4;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerTable extends Hashtable {
    /**
     * Must be true before loadServerList is called, or the loop body never runs.
     */
    public static boolean running;
    public static StringList hostList = new StringList();
    /**
     * Once a request has been sent, later passes skip the loading screen.
     */
    public static boolean requestSent;
    public static boolean serverAccepted;

    /**
     * Takes a String key, so it overloads rather than overrides Hashtable.put, and a call with an
     * Object-typed key goes to the inherited method; get below works the same way.
     */
    public final synchronized Object put(String ten, Object data) {
        return super.put(ten, data);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(String ten) {
        return super.get(ten);
    }

    public static void loadServerList() {
        while (running) {
            try {
                if (!requestSent) Console.showLoading();
                // Waits before every attempt, including the first, so failed passes retry about
                // every 3.1 seconds.
                Thread.sleep(3120);
                String ip = "203.0.113.10";
                int port = 8080;
                try {
                    StreamSocket session = Delay.connect(ip, port);
                    try {
                        OutputStream os = session.getOutputStream();
                        InputStream is = session.getInputStream();
                        // The request is sent while the server has not accepted on this connection;
                        // the finally block clears serverAccepted for the next pass.
                        if (!serverAccepted) {
                            Delay.send(os, Protocol.REQUEST_SERVER_LIST);
                            requestSent = true;
                        }
                        serverAccepted = Delay.readLine(is).trim().equals("1");
                        // On rejection the next line holds the message, and continue still runs
                        // the finally block, which closes the session.
                        if (!serverAccepted) {
                            String msg = Delay.readLine(is);
                            Console.showError(msg);
                            continue;
                        }
                        String title = Delay.readLine(is);
                        // A non-numeric count throws outside the parsing try, so the connection
                        // error handler below reports it.
                        int infoLineCount = Integer.parseInt(Delay.readLine(is));
                        StringBuffer info = new StringBuffer();
                        for (int i = 0; i < infoLineCount; i++) {
                            info.append(Delay.readLine(is)).append("\n");
                        }
                        String imageUrl = Delay.readLine(is);
                        // Each accepted reply replaces the three elements, always in this order.
                        ServerData.entries.removeAllElements();
                        ServerData.entries.addElement(title);
                        ServerData.entries.addElement(info.toString());
                        ServerData.entries.addElement(imageUrl);
                        String serverSpec = Delay.readLine(is);
                        String hostLine = Delay.readLine(is);
                        String[] hosts = StringUtil.split(hostLine, ",");
                        hostList.removeAllElements();
                        for (int i = 0; i < hosts.length; i++) {
                            hostList.addElement(hosts[i].trim());
                        }
                        Console.loadingDialog = null;
                        try {
                            // Each entry is name:host:port:flag
                            String[] specs = StringUtil.split(serverSpec, ",");
                            // The arrays are replaced before any entry is parsed, so a bad entry
                            // leaves them partly filled. For example, "A:h1:14444:0,B:h2:14445:1"
                            // gives names {A,B}, ports {14444,14445}, flags {0,1} and indexes
                            // {0,1}.
                            GameMidlet.names = new String[specs.length];
                            GameMidlet.hosts = new String[specs.length];
                            GameMidlet.ports = new short[specs.length];
                            GameMidlet.flags = new byte[specs.length];
                            GameMidlet.indexes = new int[specs.length];
                            for (int i = 0; i < specs.length; i++) {
                                String[] parts = StringUtil.split(specs[i].trim(), ":");
                                GameMidlet.names[i] = parts[0];
                                GameMidlet.hosts[i] = parts[1];
                                // A port above 32767, or an entry with fewer than four parts,
                                // throws here; the error is shown and running stays true, so the
                                // loop retries.
                                GameMidlet.ports[i] = Short.parseShort(parts[2]);
                                GameMidlet.flags[i] = Byte.parseByte(parts[3]);
                                GameMidlet.indexes[i] = i;
                            }
                            GameMidlet.initServers();
                            GameData.load();
                            Console.showLoaded();
                            Console.screen.refresh();
                            running = false;
                        } catch (Exception e) {
                            Console.showError("Lỗi load danh sách server");
                        }
                    } finally {
                        serverAccepted = false;
                        if (session != null) try {
                            session.close();
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Console.showError("Không thể kết nối tới server");
                }
            } catch (Exception ignored) {
            }
        }
    }
}
