package app.elsabex;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import app.automation.SocketClient;

public final class ServerListCache extends Hashtable {

    public static boolean sent = false;
    public static boolean responseOk = false;
    public static boolean running = false;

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
        // Repeats until a full load sets running to false, waiting 0xC30 ms (3120 ms) before each
        // attempt; a failed attempt just loops again, and anything thrown outside the inner blocks
        // is swallowed.
        while (running) {
            try {
                if (!sent) {
                    ErrorLog.open();
                }
                // Delay before each attempt
                Thread.sleep(
                        0xC30L
                );

                String host = "203.0.113.10";
                int port = 8080;


                try {
                    SocketClient s = Connection.connect(host, port);
                    OutputStream o = null;
                    InputStream i = null;

                    try {
                        o = s.getOutputStream();
                        i = s.getInputStream();

                        if (!responseOk) {
                            // The key is sent while this connection's reply was not "1"; the
                            // finally block clears responseOk, so a retry resends it.
                            Connection.send(o, Key.SEND_KEY);
                            sent = true;
                        }

                        // The first reply line must be exactly "1" after trimming; otherwise the
                        // next line is logged and the continue still closes the socket through the
                        // finally block.
                        responseOk = Connection.readLine(i).trim().equals("1");

                        if (!responseOk) {
                            ErrorLog.error(Connection.readLine(i));
                            continue;
                        }

                        // Mã ket noi
                        String code = Connection.readLine(i);
                        // So thong tin server
                        int serverCount = Integer.parseInt(Connection.readLine(i));
                        // Thong tin server
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int c = 0; c < serverCount; c++) {
                            // Every server line ends with "\n", so lines "a" and "b" give
                            // "a\nb\n".
                            stringBuffer.append(Connection.readLine(i)).append("\n");
                        }
                        // San pham
                        String product = Connection.readLine(i);

                        // Them vao server
                        DataStore.serverValues.removeAllElements();
                        DataStore.serverValues.addElement(code);
                        DataStore.serverValues.addElement(stringBuffer.toString());
                        DataStore.serverValues.addElement(product);

                        // List histories
                        String histories = Connection.readLine(i);
                        // List prices 
                        String prices = Connection.readLine(i);
                        String[] priceArray = StringUtil.split(prices, ",");
                        entries.removeAllElements();
                        for(int c = 0; c < priceArray.length; c++){
                            entries.addElement(priceArray[c].trim());
                        }

                        ErrorLog.lastError = null;

                        try {
                            String[] historyArray = StringUtil.split(histories, ",");

                            // The five arrays run in parallel and share one length.
                            GameMidlet.names = new String[historyArray.length];
                            GameMidlet.values = new String[historyArray.length];
                            GameMidlet.shorts = new short[historyArray.length];
                            GameMidlet.bytes = new byte[historyArray.length];
                            GameMidlet.ints = new int[historyArray.length];

                            for (int c = 0; c < historyArray.length; c++) {
                                // Each entry needs four parts, such as "a:b:12:3"; fewer parts or
                                // bad numbers land in the catch, leaving running true so the loop
                                // retries.
                                String[] info = StringUtil.split(historyArray[c].trim(), ":");

                                GameMidlet.names[c] = info[0];
                                GameMidlet.values[c] = info[1];
                                GameMidlet.shorts[c] = Short.parseShort(info[2]);
                                GameMidlet.bytes[c] = Byte.parseByte(info[3]);
                                // Holds the entry's own index.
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
                        responseOk = false;
                        if (s != null) {
                            try {
                                s.close();
                            } catch (Exception ex) {
                            }
                        }
                    }
                } catch (Exception s) {
                    s.printStackTrace();
                    ErrorLog.error("Không thể kết nối tới server");
                }
            } catch (Exception ex) {
            }
        }
    }
}
