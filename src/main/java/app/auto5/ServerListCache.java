package app.auto5;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Hashtable whose put, clear, remove and lookup are final and synchronized; the static flags and
 * hostList carry the server-list fetch state.
 */
public final class ServerListCache extends Hashtable {

    public static boolean responseOk;
    public static boolean requestSent;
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

    public final synchronized Object lookup(final String s) {
        return super.get(s);
    }

    /**
     * Retries until one full, well-formed response arrives; only that path clears running, so any
     * failure loops again after the next wait.
     */
    public static void loadServers() {
        while (ServerListCache.running) {
            try {
                // Shows the connecting screen only before the first HELLO has gone out.
                if (!ServerListCache.requestSent) {
                    ScreenManager.showConnecting();
                }
                // Every attempt, including the first, waits 3120 ms before connecting.
                Thread.sleep(3120L);
                final String serverString = "203.0.113.10";
                final int serverPort = 8080;
                try {
                    final SocketClient socketClient = NetIO.openConnection(serverString,
                            serverPort);
                    try {
                        final OutputStream outputStream = socketClient.getOutputStream();
                        final InputStream inputStream = socketClient.getInputStream();
                        // HELLO is written while this connection has not answered "1".
                        if (!ServerListCache.responseOk) {
                            NetIO.writeCode(outputStream, Protocol.HELLO);
                            ServerListCache.requestSent = true;
                        }
                        // The first line must trim to "1"; anything else means the next line is
                        // the error text.
                        ServerListCache.responseOk = NetIO
                                .readLine(inputStream).trim().equals("1");
                        if (!ServerListCache.responseOk) {
                            ScreenManager.showError(NetIO.readLine(inputStream));
                        } else {
                            final String s = NetIO.readLine(inputStream);
                            // A non-numeric count throws and is handled as a connection failure;
                            // zero or negative reads no lines.
                            final int int1 = Integer
                                    .parseInt(NetIO.readLine(inputStream));
                            final StringBuffer sb = new StringBuffer();
                            // Reads must follow the server's line order exactly, since each
                            // readLine consumes the next field.
                            for (int i = 0; i < int1; ++i) {
                                sb.append(NetIO.readLine(inputStream))
                                        .append("\n");
                            }
                            final String line = NetIO.readLine(inputStream);
                            // Each successful response replaces the three elements, in this order.
                            ConfigStore.values.removeAllElements();
                            ConfigStore.values.addElement(s);
                            ConfigStore.values.addElement(sb.toString());
                            ConfigStore.values.addElement(line);
                            final String line2 = NetIO.readLine(inputStream);
                            final String[] split = StringUtil.split(
                                    NetIO.readLine(inputStream), ",");
                            ServerListCache.hostList.removeAllElements();
                            for (int j = 0; j < split.length; ++j) {
                                ServerListCache.hostList.addElement(split[j]
                                        .trim());
                            }
                            ScreenManager.pendingAlert = null;
                            try {
                                // each entry has the form name:address:port:type
                                final String[] split2 = StringUtil.split(line2,
                                        ",");
                                GameMidlet.names = new String[split2.length];
                                GameMidlet.addresses = new String[split2.length];
                                GameMidlet.ports = new short[split2.length];
                                GameMidlet.types = new byte[split2.length];
                                GameMidlet.ids = new int[split2.length];
                                // An entry with fewer than four fields, or a port above 32767,
                                // throws and leaves the arrays partly filled before the retry.
                                for (int n = 0; n < split2.length; ++n) {
                                    final String[] split3 = StringUtil
                                            .split(split2[n].trim(), ":");
                                    GameMidlet.names[n] = split3[0];
                                    GameMidlet.addresses[n] = split3[1];
                                    GameMidlet.ports[n] = Short
                                            .parseShort(split3[2]);
                                    GameMidlet.types[n] = Byte
                                            .parseByte(split3[3]);
                                    GameMidlet.ids[n] = n;
                                }
                                GameMidlet.loadConfig();
                                ResourceLoader.load();
                                ScreenManager.showLoaded();
                                ScreenManager.dialog.dismiss();
                                ServerListCache.running = false;
                            } catch (Exception ex) {
                                ScreenManager.showError("L\u1ed7i load danh s\u00e1ch server");
                            }
                        }
                    } finally {
                        ServerListCache.responseOk = false;
                        // Close errors are ignored so they cannot replace the result of the
                        // attempt.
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
