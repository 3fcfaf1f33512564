/*
 * Polls a remote server for a status line, version and notice text, and a comma-separated server
 * directory, then fills the shared static server arrays and hands off to resource loading and
 * network setup. The loop repeats every pass until one directory parses fully, which clears
 * running; connection or read failures show an error and retry. The Hashtable subclass adds
 * synchronized get and put wrappers keyed by String.
 */
package app.welrezo;

import app.automation.SocketClient;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerDataCache extends Hashtable {

    /**
     * Must be set true before runServerLoop is called; the loop exits only once a server directory
     * has been parsed and applied.
     */
    public static boolean running;
    /**
     * True only between reading a status of "1" and the end of that pass.
     */
    public static boolean statusOk = false;
    public static NodeList serverList = new NodeList();
    /**
     * Once set by the first request write, later passes skip prepareHandshake.
     */
    public static boolean handshakeSent = false;

    public final synchronized Object putItem(String key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object getItem(String key) {
        return super.get(key);
    }

    public static void runServerLoop() {
        while (running) {
            try {
                if (!handshakeSent) {
                    NetUtil.prepareHandshake();
                }
                // Waits about three seconds before every connection attempt, including the first,
                // which paces retries after failures.
                Thread.sleep(3120L);
                String host = "203.0.113.10";
                int port = 8080;
                try {
                    SocketClient socket = Scheduler.connect(host, port);
                    try {
                        OutputStream out = socket.getOutputStream();
                        InputStream in = socket.getInputStream();

                        // The request is written while statusOk is false; the status read below
                        // sets statusOk for this pass, and the finally block clears it.
                        if (!statusOk) {
                            Scheduler.writeProtocol(out, Protocol.SERVER_LIST);
                            handshakeSent = true;
                        }

                        // The server answers "1" when the server list follows
                        String status = Scheduler.readLine(in);
                        // Any status other than "1", after trimming, is treated as failure, and
                        // the next line is read as the message to show.
                        statusOk = status.trim().equals("1");

                        if (!statusOk) {
                            String msg = Scheduler.readLine(in);
                            NetUtil.showError(msg);
                        } else {
                            String version = Scheduler.readLine(in);
                            // A non-numeric count throws outside the inner try, so it reaches the
                            // outer catch and shows the connection error.
                            int countLines = Integer.parseInt(Scheduler.readLine(in));
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < countLines; i++) {
                                sb.append(Scheduler.readLine(in)).append("\n");
                            }
                            // serverInfo ends up holding three strings in order: version, joined
                            // text lines, and this total.
                            String totalStr = Scheduler.readLine(in);

                            GameData.serverInfo.removeAllElements();
                            GameData.serverInfo.addElement(version);
                            GameData.serverInfo.addElement(sb.toString());
                            GameData.serverInfo.addElement(totalStr);

                            String namesRaw = Scheduler.readLine(in);
                            String listRaw = Scheduler.readLine(in);
                            String[] tokens = ItemQueue.split(listRaw, ",");

                            // Entries replace those of the last successful read.
                            serverList.removeAllElements();
                            // Each token is trimmed, so "a, b" yields entries "a" and "b".
                            for (int j = 0; j < tokens.length; j++) {
                                serverList.addElement(tokens[j].trim());
                            }

                            NetUtil.pendingRequest = null;

                            try {
                                // Each entry is name:host:port:flag; for example "A:h:1234:1"
                                // gives name A, host h, port 1234, flag 1.
                                String[] servers = ItemQueue.split(namesRaw, ",");
                                GameMidlet.serverNames = new String[servers.length];
                                GameMidlet.serverHosts = new String[servers.length];
                                GameMidlet.serverPorts = new short[servers.length];
                                GameMidlet.serverFlags = new byte[servers.length];
                                GameMidlet.serverIndexes = new int[servers.length];

                                for (int k = 0; k < servers.length; k++) {
                                    String[] parts = ItemQueue.split(servers[k].trim(), ":");
                                    GameMidlet.serverNames[k] = parts[0];
                                    GameMidlet.serverHosts[k] = parts[1];
                                    // Ports above 32767, or entries with fewer than four fields,
                                    // throw here and reach the catch below, leaving running true
                                    // so the loop retries.
                                    GameMidlet.serverPorts[k] = Short.parseShort(parts[2]);
                                    GameMidlet.serverFlags[k] = Byte.parseByte(parts[3]);
                                    // Indexes start as identity positions 0, 1, 2 and so on.
                                    GameMidlet.serverIndexes[k] = k;
                                }

                                // Runs only after all five arrays are filled, so later steps see a
                                // consistent directory.
                                GameMidlet.applyServerArrays();
                                ResourceLoader.load();
                                NetUtil.ensureNetworkReady();
                                NetUtil.worker.process();
                                running = false;

                            } catch (Exception e) {
                                NetUtil.showError("L\u1ed7i load danh s\u00e1ch server");
                            }
                        }
                    } finally {
                        // Resetting here makes the next pass write the request again, whether this
                        // pass succeeded or threw.
                        statusOk = false;
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (Exception e) {}
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetUtil.showError("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i t\u1edbi server");
                }
            } catch (Exception e) {}
        }
    }
}
