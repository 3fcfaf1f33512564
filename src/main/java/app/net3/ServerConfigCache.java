/*
 * Fetches a game server list from a fixed host, retrying until one arrives, and keeps it in shared
 * static fields. The instance methods only wrap Hashtable operations under the instance lock.
 * fetchServerList loops while running is true, so a caller must set running before calling it.
 * Each attempt connects, sends the handshake and reads a line-based reply: a status, a logo URL, a
 * message length and body, a version, the server entries and a second comma list. It then fills
 * ServerData.serverInfo, store and the GameMidlet arrays, applies them and starts
 * ConnectionUtil.loadTask.
 */
package app.net3;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import app.automation.SocketClient;

public final class ServerConfigCache extends Hashtable {

    public static boolean running;
    public static boolean enabled;

    /**
     * Holds the trimmed entries of the last reply line, cleared and refilled after each accepted
     * status.
     */
    public static ObjectList store = new ObjectList();

    /**
     * Set after the first handshake write and never cleared in this class, so the loading
     * indicator appears only before the first handshake.
     */
    public static boolean requestSent;

public final synchronized Object putString(String key, Object value) {
       
           
                return super.put(key, value);
         
       
     }



     public final synchronized void clear() {
        super.clear();
}

      public final synchronized Object remove(Object key) {
        
            
                return super.remove(key);
           
        
     }

      public final synchronized Object getString(String key) {
        
              
                return super.get(key);
            
       
     }

    // Polls the config server until a server list has been loaded.
    public static void fetchServerList() {
        while (running) {
            try {
                if (!requestSent) {
                    ConnectionUtil.showLoading();
                }
                // Waits 3120 ms before every attempt, including the first one and retries after a
                // failure.
                Thread.sleep(3120);

                String host = "203.0.113.10";
                int port = 8080;

                try {
                    SocketClient sc = NetHelper.connect(host, port);
                    try {
                        OutputStream os = sc.getOutputStream();
                        InputStream is = sc.getInputStream();

                        // The handshake is sent while the server has not answered "1" on this
                        // connection.
                        if (!enabled) {
                            NetHelper.write(os, ProtocolConfig.HANDSHAKE);
                            requestSent = true;
                        }

                        // Đọc trạng thái kết nối
                        enabled = NetHelper.readLine(is).trim().equals("1");

                        if (!enabled) {
                            String msg = NetHelper.readLine(is);
                            ConnectionUtil.showAlert(msg);
                            // The finally block still runs: enabled resets, the socket closes, and
                            // the loop retries after the next sleep.
                            continue;
                        }

                        String logoUrl = NetHelper.readLine(is);

                        int count = Integer.parseInt(NetHelper.readLine(is));
                        StringBuffer msgBody = new StringBuffer();

                        // Each line gets a newline, so count 2 with lines "a" and "b" gives
                        // "a\nb\n".
                        for (int i = 0; i < count; i++) {
                            String line = NetHelper.readLine(is);
                            msgBody.append(line).append("\n");
                        }

                        // Đọc version server
                        String version = NetHelper.readLine(is);

                        // Consumers read serverInfo by position: logo at 0, message at 1, version
                        // at 2.
                        ServerData.serverInfo.removeAllElements();
                        ServerData.serverInfo.addElement(logoUrl);
                        ServerData.serverInfo.addElement(msgBody.toString());
                        ServerData.serverInfo.addElement(version);

                        // Đọc danh sách server
                        String serData = NetHelper.readLine(is);
                        // Reads the line after serData, so the two reads must stay in this order.
                        String[] arrSt = StringUtil.split(NetHelper.readLine(is), ",");
                        store.removeAllElements();
                        for (int i = 0; i < arrSt.length; i++) {
                            store.addElement(arrSt[i].trim());
                        }

                        ConnectionUtil.lastAlert = null;

                        // Phân tích danh sách server
                        try {

                            String[] servers = StringUtil.split(serData, ",");
                            GameMidlet.serverNames = new String[servers.length];
                            GameMidlet.serverHosts = new String[servers.length];
                            GameMidlet.serverPorts = new short[servers.length];
                            GameMidlet.serverFlags = new byte[servers.length];
                            GameMidlet.serverIndexes = new int[servers.length];
                            for (int i = 0; i < servers.length; i++) {
                                String[] serverInfo = StringUtil.split(servers[i].trim(), ":");
                                GameMidlet.serverNames[i] = serverInfo[0];
                                GameMidlet.serverHosts[i] = serverInfo[1];
                                GameMidlet.serverPorts[i] = Short.parseShort(serverInfo[2]);
                                GameMidlet.serverFlags[i] = Byte.parseByte(serverInfo[3]);
                                GameMidlet.serverIndexes[i] = i;
                            }
                            GameMidlet.applyServers();
                            ResourceLoader.reload();
                            ConnectionUtil.updateServerList();

                            // Starts only after the arrays are applied and resources reloaded.
                            // Clearing running ends the loop once the finally block closes the
                            // socket.
                            ConnectionUtil.loadTask.start();
                            running = false;
                        } catch (Exception e) {
                            ConnectionUtil.showAlert("Lỗi load danh sách server");
                        }

                    } finally {
                        // Runs after every connection, so the check before the handshake is true
                        // again on the next attempt.
                        enabled = false;
                        try {
                            if (sc != null) {
                                sc.close();
                            }
                        } catch (Exception e) {
                            // bỏ qua
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ConnectionUtil.showAlert("Không thể kết nối tới server");
                }

            } catch (Exception ex) {
            }
        }
    }

}
