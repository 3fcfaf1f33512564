/*
 * Polls a fixed host and port every 3120 ms until one reply parses, then starts the game. Each
 * pass opens a socket and sends the server-list request code. It reads a status line and then, on
 * "1", three entries for ServerData.entries, a server spec list and a comma-separated address
 * list. It fills the GameMidlet server arrays from the specs, loads resources and shows the menu.
 * The static flags are shared with other classes, and the loop runs only while running is true.
 */
package app.auto;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * A Hashtable with synchronized wrappers, where storeEntry and findEntry take only String keys.
 */
public final class ServerListCache extends Hashtable
{
    public static boolean running;
    public static boolean listIndexed;
    public static StringList serverAddresses;
    public static boolean handshakeSent;
    public final synchronized Object storeEntry(final String key, final Object value) {
        return super.put(key, value);
    }
    
    public final synchronized void clear() {
        super.clear();
    }
    
    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }
    
    public final synchronized Object findEntry(final String s) {
        return super.get(s);
    }
    
    public static void refreshServerList() {
        while (ServerListCache.running) {
            try {
                // Once a request code has been written, handshakeSent stays true, so
                // Game.startHandshake is no longer called on later passes.
                if (!ServerListCache.handshakeSent) {
                    Game.startHandshake();
                }
                // An interruption here is swallowed by the outermost catch, and the loop goes on
                // while running is true.
                Thread.sleep(3120L);
                final String host = "203.0.113.10";
                final int port = 8080;
                try {
                    final SocketClient socket = DelayScheduler.openSocket(host, port);
                    try {
                        final OutputStream out = socket.getOutputStream();
                        final InputStream in = socket.getInputStream();
                        // The request code is sent while no "1" reply has been seen on this
                        // connection; the finally block clears listIndexed for the next one.
                        if (!ServerListCache.listIndexed) {
                            DelayScheduler.writeCode(out, Protocol.SERVER_LIST);
                            ServerListCache.handshakeSent = true;
                        }
                        ServerListCache.listIndexed = DelayScheduler.readString(in).trim().equals("1");
                        if (!ServerListCache.listIndexed) {
                            // After a non-"1" status the next string is shown as the error text,
                            // and continue still runs the finally block, which closes the socket.
                            Game.showError(DelayScheduler.readString(in));
                            continue;
                        }
                        final String firstEntry = DelayScheduler.readString(in);
                        // A count that does not parse throws to the outer catch, which shows the
                        // connection error, so the pass is retried.
                        final int lineCount = Integer.parseInt(DelayScheduler.readString(in));
                        final StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < lineCount; ++i) {
                            sb.append(DelayScheduler.readString(in)).append("\n");
                        }
                        final String lastEntry = DelayScheduler.readString(in);
                        // The three entries of the last reply replace those of an earlier pass.
                        // The middle one ends every line with "\n", so lines "a" and "b" become
                        // "a\nb\n".
                        ServerData.entries.removeAllElements();
                        ServerData.entries.addElement(firstEntry);
                        ServerData.entries.addElement(sb.toString());
                        ServerData.entries.addElement(lastEntry);
                        final String serverSpecList = DelayScheduler.readString(in);
                        // Each address is trimmed before it is stored, so "a, b" gives "a" and
                        // "b".
                        final String[] addresses = StringUtil.split(DelayScheduler.readString(in), ",");
                        ServerListCache.serverAddresses.removeAllElements();
                        for (int j = 0; j < addresses.length; ++j) {
                            ServerListCache.serverAddresses.addElement(addresses[j].trim());
                        }
                        // This clears any dialog still pending before the server setup runs.
                        Game.pendingDialog = null;
                        try {
                            final String[] serverSpecs = StringUtil.split(serverSpecList, ",");
                            GameMidlet.serverNames = new String[serverSpecs.length];
                            GameMidlet.serverHosts = new String[serverSpecs.length];
                            GameMidlet.serverPorts = new short[serverSpecs.length];
                            GameMidlet.serverFlags = new byte[serverSpecs.length];
                            // Each server's index is its position in the spec list, and the five
                            // arrays share that index.
                            GameMidlet.serverIndexes = new int[serverSpecs.length];
                            // each entry has the form name:host:port:flag
                            for (int index = 0; index < serverSpecs.length; ++index) {
                                // A spec with fewer than four parts, or a port above 32767 such as
                                // "A:h:40000:1", throws into the catch below. There it shows a
                                // load error, leaves running true and retries on the next pass.
                                // "A:h:80:1" gives name A, host h, port 80 and flag 1.
                                final String[] parts = StringUtil.split(serverSpecs[index].trim(), ":");
                                GameMidlet.serverNames[index] = parts[0];
                                GameMidlet.serverHosts[index] = parts[1];
                                GameMidlet.serverPorts[index] = Short.parseShort(parts[2]);
                                GameMidlet.serverFlags[index] = Byte.parseByte(parts[3]);
                                GameMidlet.serverIndexes[index] = index;
                            }
                            GameMidlet.initServers();
                            Resources.load();
                            Game.showGameScreen();
                            Game.menu.show();
                            // This ends the loop after the current pass. Only a reply that parses
                            // fully reaches this line.
                            ServerListCache.running = false;
                        }
                        catch (Exception ex) {
                            Game.showError("Lỗi load danh sách server");
                        }
                    }
                    finally {
                        // Resetting listIndexed here means the next connection sends the request
                        // code again, whatever this pass read.
                        ServerListCache.listIndexed = false;
                        if (socket != null) {
                            try {
                                socket.close();
                            }
                            catch (Exception ex2) {}
                        }
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    Game.showError("Không thể kết nối tới server");
                }
            }
            catch (Exception ex4) {}
        }
    }
    
    static {
        serverAddresses = new StringList();
    }
}
