/*
 * Fetches the server list over a socket and publishes it into shared static state, alongside a
 * Hashtable whose access methods are synchronized. runServerLoader loops while loading is true, so
 * a caller must set loading before calling it. Each pass waits, connects and sends a HELLO byte
 * while serverOk is false. It then reads a status line, an info block, a server spec line and a
 * comma separated list. On success it fills ServerInfo.entries, serverList and the GameMidlet
 * arrays, runs the follow-up loaders and clears loading; otherwise the loop tries again, most
 * failures showing an error first.
 */
package net2;

import app.automation.SocketClient;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * The instance methods only forward to Hashtable; storeValue and findValue take String keys, while
 * remove accepts any Object.
 */
public final class ServerCache extends Hashtable {
    /**
     * Loop condition of runServerLoader; it is cleared only after a full successful load.
     */
    public static boolean loading;
    public static boolean serverOk;
    public static StringList serverList;
    /**
     * Set after the first HELLO byte goes out; once true, later passes skip Config.loadConfig.
     */
    public static boolean helloSent;

    static {
        serverList = new StringList();
    }

    public final synchronized Object storeValue(String key, Object value) {
        return super.put(key, value);
    }

    public final synchronized void clear() {
        super.clear();
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object findValue(String key) {
        return super.get(key);
    }

    /**
     * Blocks the calling thread until loading becomes false, and returns at once if loading is
     * already false.
     */
    public static void runServerLoader() {
        // Retries until the server list has been loaded successfully.
        while(loading) {
            try {
                if (!helloSent) {
                    Config.loadConfig();
                }

                // Every pass waits about 3.1 seconds before connecting, the first one included, so
                // retries are spaced out.
                Thread.sleep(3120L);
                String host = "203.0.113.10";
                int port = 8080;

                try {
                    SocketClient session = Delay.connect(host, port);

                    try {
                        OutputStream out = session.getOutputStream();
                        InputStream in = session.getInputStream();
                        // The HELLO byte goes out while this connection has not answered "1", and
                        // Config.loadConfig stops running once one has gone out.
                        if (!serverOk) {
                            Delay.writeByte(out, Codec.HELLO);
                            helloSent = true;
                        }

                        // A status line of "1", ignoring surrounding whitespace, means success;
                        // any other status is followed by an error message line that is shown as
                        // it arrives.
                        serverOk = Delay.readLine(in).trim().equals("1");
                        if (!serverOk) {
                            Config.showError(Delay.readLine(in));
                        } else {
                            String title = Delay.readLine(in);
                            // A non-numeric count throws into the catch at 148, which shows an
                            // error and retries.
                            int lineCount = Integer.parseInt(Delay.readLine(in));
                            StringBuffer body = new StringBuffer();

                            for(int i = 0; i < lineCount; ++i) {
                                body.append(Delay.readLine(in)).append("\n");
                            }

                            String footer = Delay.readLine(in);
                            // The entries are replaced as a set of three in the order title, body,
                            // footer; each body line keeps a trailing newline, so two lines "a"
                            // and "b" give "a\nb\n".
                            ServerInfo.entries.removeAllElements();
                            ServerInfo.entries.addElement(title);
                            ServerInfo.entries.addElement(body.toString());
                            ServerInfo.entries.addElement(footer);
                            String serverSpec = Delay.readLine(in);
                            String[] listItems = StringUtil.split(Delay.readLine(in), ",");
                            serverList.removeAllElements();

                            for(int i = 0; i < listItems.length; ++i) {
                                serverList.addElement(listItems[i].trim());
                            }

                            // The stored error is cleared only once the info block and list lines
                            // have been read.
                            Config.errorMessage = null;

                            try {
                                // Entries are comma separated, each one "name:value:port:flag".
                                String[] servers = StringUtil.split(serverSpec, ",");
                                GameMidlet.names = new String[servers.length];
                                GameMidlet.values = new String[servers.length];
                                GameMidlet.ports = new short[servers.length];
                                GameMidlet.flags = new byte[servers.length];
                                GameMidlet.order = new int[servers.length];

                                int index = 0;
                                while(index < servers.length) {
                                    // Each entry needs at least four parts; fewer throw into the
                                    // catch at 133.
                                    String[] parts = StringUtil.split(servers[index].trim(), ":");
                                    GameMidlet.names[index] = parts[0];
                                    GameMidlet.values[index] = parts[1];
                                    GameMidlet.ports[index] = Short.parseShort(parts[2]);
                                    GameMidlet.flags[index] = Byte.parseByte(parts[3]);
                                    // The right side reads index before incrementing it, so
                                    // order[i] gets i, for example 0, 1, 2 for three entries, and
                                    // this is the loop's only increment.
                                    GameMidlet.order[index] = index++;
                                }

                                // Reached only after every entry has parsed, so the follow-up
                                // loaders see complete arrays.
                                GameMidlet.finishLoad();
                                Assets.load();
                                Config.apply();
                                Config.writer.flush();
                                loading = false;
                            } catch (Exception e) {
                                Config.showError("L\u1ed7i load danh s\u00e1ch server");
                            }
                        }
                    } finally {
                        // Reset on every pass, success or not, so the next connection sends HELLO
                        // again.
                        serverOk = false;
                        if (session != null) {
                            try {
                                session.close();
                            } catch (Exception e) {
                                ;
                            }
                        }

                    }
                } catch (Exception e) {
                    // Connection and read failures land here, including a non-numeric line count
                    // or a stream that ends early; loading stays true, so the loop retries.
                    e.printStackTrace();
                    Config.showError("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i t\u1edbi server");
                }
            } catch (Exception e) {
            }
        }

    }
}
