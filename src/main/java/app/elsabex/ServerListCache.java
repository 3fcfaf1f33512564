/*
 * Fetches a server list from a fixed host in a retry loop and publishes it into shared static
 * state. Each pass of refreshServerList opens a socket, sends a key and reads a status line. When
 * that line is "1" it reads a code, a counted run of server lines, a product line, a comma list of
 * server specs and a comma list of hosts. These land in DataStore.serverValues, entries and the
 * GameMidlet arrays, after which running is cleared to stop the loop. The flags sent, responseOk
 * and running are static and shared by every caller.
 */
package app.elsabex;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import app.automation.SocketClient;

public final class ServerListCache extends Hashtable {

    /**
     * Set once the key has been written; while it stays false, each pass calls ErrorLog.open()
     * before sleeping.
     */
    public static boolean sent = false;
    public static boolean responseOk = false;
    /**
     * The loop only runs while this is true, so refreshServerList returns at once unless it is set
     * beforehand; only a fully parsed reply clears it.
     */
    public static boolean running = false;

    /**
     * Hosts from the last reply that passed the status check, each trimmed; the list is replaced
     * wholesale on every such reply.
     */
    public static StringList entries = new StringList();

    /*
     * Synchronized Hashtable.put(Object, Object) with a String key.
     */
    public final synchronized Object putEntry(String key, Object val) {
        return super.put(key, val);
    }

    /*
     * Synchronized Hashtable.clear().
     */
    public final synchronized void clear() {
        super.clear();
    }

    /*
     * Synchronized Hashtable.remove(Object).
     */
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    /*
     * Synchronized Hashtable.get(Object) with a String key.
     */
    public final synchronized Object getEntry(String key) {
        return super.get(key);
    }

    public static void refreshServerList() {
        // Repeats until a full load sets running to false, waiting 3120 ms before each
        // attempt; a failed attempt just loops again, and anything thrown outside the inner blocks
        // is swallowed.
        while (running) {
            try {
                if (!sent) {
                    ErrorLog.open();
                }
                // Delay before each attempt
                Thread.sleep(3120L);

                String host = "203.0.113.10";
                int port = 8080;


                try {
                    SocketClient socket = Connection.connect(host, port);
                    OutputStream out = null;
                    InputStream in = null;

                    try {
                        out = socket.getOutputStream();
                        in = socket.getInputStream();

                        if (!responseOk) {
                            // The key is sent while this connection's reply was not "1"; the
                            // finally block clears responseOk, so a retry resends it.
                            Connection.send(out, Key.SEND_KEY);
                            sent = true;
                        }

                        // Status line: after trimming, only "1" passes (" 1 " passes, "0" fails),
                        // and any other reply goes to the error branch, which reads one more line
                        // as the message.
                        responseOk = Connection.readLine(in).trim().equals("1");

                        if (!responseOk) {
                            ErrorLog.error(Connection.readLine(in));
                            // The continue still runs the finally block, so the socket is closed
                            // before the next iteration.
                            continue;
                        }

                        // Mã ket noi
                        String code = Connection.readLine(in);
                        // So thong tin server
                        int serverCount = Integer.parseInt(Connection.readLine(in));
                        // Thong tin server
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int c = 0; c < serverCount; c++) {
                            stringBuffer.append(Connection.readLine(in)).append("\n");
                        }
                        // San pham
                        String product = Connection.readLine(in);

                        // Them vao server
                        DataStore.serverValues.removeAllElements();
                        DataStore.serverValues.addElement(code);
                        DataStore.serverValues.addElement(stringBuffer.toString());
                        DataStore.serverValues.addElement(product);

                        // List of servers
                        String serverSpec = Connection.readLine(in);
                        // List of hosts
                        String hostLine = Connection.readLine(in);
                        String[] hosts = StringUtil.split(hostLine, ",");
                        entries.removeAllElements();
                        for(int c = 0; c < hosts.length; c++){
                            entries.addElement(hosts[c].trim());
                        }

                        ErrorLog.lastError = null;

                        try {
                            String[] specs = StringUtil.split(serverSpec, ",");

                            GameMidlet.names = new String[specs.length];
                            GameMidlet.values = new String[specs.length];
                            GameMidlet.shorts = new short[specs.length];
                            GameMidlet.bytes = new byte[specs.length];
                            GameMidlet.ints = new int[specs.length];

                            for (int c = 0; c < specs.length; c++) {
                                // Each spec needs at least four colon-separated parts; for example
                                // "a:b:12:3" gives name "a", value "b", short 12, byte 3 and index
                                // c. Fewer parts or out-of-range numbers throw to the catch below,
                                // leaving the arrays partly filled.
                                String[] info = StringUtil.split(specs[c].trim(), ":");

                                GameMidlet.names[c] = info[0];
                                GameMidlet.values[c] = info[1];
                                GameMidlet.shorts[c] = Short.parseShort(info[2]);
                                GameMidlet.bytes[c] = Byte.parseByte(info[3]);
                                GameMidlet.ints[c] = c;
                            }

                            GameMidlet.finish();

                            Cache.init();
                            ErrorLog.clear();
                            ErrorLog.view.reset();

                            // da load xong
                            running = false;

                        } catch (Exception ex) {
                            ErrorLog.error("Lỗi load danh sách server");
                        }
                    } finally {
                        // Runs on every exit path, including the continue and any exception, so
                        // responseOk never carries into the next pass.
                        responseOk = false;
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (Exception ex) {
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorLog.error("Không thể kết nối tới server");
                }
            } catch (Exception ex) {
            }
        }
    }
}
