/*
 * Keeps a synchronized string-keyed table and, through a static loop, fetches a server list over a
 * socket. refreshServers repeatedly connects to a fixed host and port, sends the server-list
 * opcode and reads a status line. On a "1" status it reads further lines into ListStore.items, the
 * static servers list and the parallel GameMidlet server arrays, then starts the main screen. The
 * shared static flags must be set by callers: running has to be true before the loop is entered.
 */
package app.auto2;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

import app.automation.SocketClient;

/**
 * Every overriding or added table method is final and synchronized and simply delegates to
 * Hashtable.
 */
public final class ServerCache extends Hashtable {
    /**
     * The polling loop runs only while this is true, and it is cleared only after a fully parsed
     * list.
     */
    public static boolean running;
    public static NodeList servers;
    /**
     * Holds true only between reading a "1" status and the finally block that resets it.
     */
    public static boolean loadOk;
    public static boolean handshakeSent;

    /**
     * Delegates to put and returns the previous value for the key, or null.
     */
    public final synchronized Object storeEntry(String s, Object o) {
        return super.put(s, o);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object o) {
        return super.remove(o);
    }

    public final synchronized Object findEntry(String s) {
        return super.get(s);
    }

    // Polls the list server until a server list has been loaded successfully.
    public static void refreshServers() {
        // The outer catch swallows every exception, InterruptedException included, so a failed
        // attempt just loops again.
        while (running) {
            try {
                if (!handshakeSent) {
                    MessageDisplay.prepare();
                }
                // The wait of about 3.1 seconds also precedes the first attempt.
                Thread.sleep(3120L);

                String host = "203.0.113.10";
                int port = 8080;

                try {
                    SocketClient connection = SocketUtil.openSocket(host, port);

                    try {
                        OutputStream out = connection.getOutputStream();
                        InputStream in = connection.getInputStream();

                        // The opcode is written while no "1" reply has been seen on this
                        // connection; once handshakeSent is set, prepare() above is skipped.
                        if (!loadOk) {
                            SocketUtil.writeOpcode(out, Opcode.SERVER_LIST);
                            handshakeSent = true;
                        }

                        // Trimming lets a status such as "1\r" still count as success.
                        loadOk = SocketUtil.readLine(in).trim().equals("1");

                        if (!loadOk) {
                            MessageDisplay.showMessage(SocketUtil.readLine(in));
                        } else {
                            String firstItem = SocketUtil.readLine(in);
                            // A non-numeric count throws out of this block and is reported with
                            // the connection-failure message.
                            int lineCount = Integer.parseInt(SocketUtil.readLine(in));
                            StringBuffer lines = new StringBuffer();

                            // For example, a count of 3 joins lines a, b and c into "a\nb\nc\n".
                            for (int i = 0; i < lineCount; ++i) {
                                lines.append(SocketUtil.readLine(in)).append("\n");
                            }

                            String lastItem = SocketUtil.readLine(in);
                            // Afterwards items holds exactly three elements: the first line, the
                            // joined block and the last line.
                            ListStore.items.removeAllElements();
                            ListStore.items.addElement(firstItem);
                            ListStore.items.addElement(lines.toString());
                            ListStore.items.addElement(lastItem);
                            String serverSpec = SocketUtil.readLine(in);
                            String[] serverEntries = StringUtil.split(SocketUtil.readLine(in), ",");
                            servers.removeAllElements();

                            for (int i = 0; i < serverEntries.length; ++i) {
                                servers.addElement(serverEntries[i].trim());
                            }

                            MessageDisplay.pendingDialog = null;

                            try {
                                // Each entry is name:address:port:flag
                                String[] specs = StringUtil.split(serverSpec, ",");
                                GameMidlet.serverNames = new String[specs.length];
                                GameMidlet.serverAddresses = new String[specs.length];
                                GameMidlet.serverPorts = new short[specs.length];
                                GameMidlet.serverFlags = new byte[specs.length];
                                GameMidlet.serverIds = new int[specs.length];

                                for (int i = 0; i < specs.length; ++i) {
                                    String[] parts = StringUtil.split(specs[i].trim(), ":");
                                    GameMidlet.serverNames[i] = parts[0];
                                    GameMidlet.serverAddresses[i] = parts[1];
                                    GameMidlet.serverPorts[i] = Short.parseShort(parts[2]);
                                    GameMidlet.serverFlags[i] = Byte.parseByte(parts[3]);
                                    GameMidlet.serverIds[i] = i;
                                }

                                GameMidlet.init();
                                ConfigLoader.load();
                                MessageDisplay.showMain();
                                MessageDisplay.menu.show();
                                running = false;
                            } catch (Exception e) {
                                MessageDisplay.showMessage("Lỗi load danh sách server");
                            }
                        }
                    } finally {
                        // Resetting here makes the next connection write the opcode again.
                        loadOk = false;
                        if (connection != null) {
                            try {
                                connection.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageDisplay.showMessage("Không thể kết nối tới server");
                }
            } catch (Exception e) {
            }
        }
    }

    static {
        servers = new NodeList();
    }
}
