/*
 * Fetches a server list over a socket and publishes it into shared static state, alongside a small
 * synchronized Hashtable wrapper. loadServerList must be entered with loading already true. Each
 * pass sleeps, opens a fresh socket, sends a hello and reads a status line. On a "1" status it
 * refills ListStore.items, serverList and GameMidlet's parallel server arrays, then runs the load
 * callbacks. Any failure leaves loading set, so the loop tries again.
 */
package app.automation4;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public final class ServerCache extends Hashtable {
   /**
    * The retry loop runs only while this is true, and it is cleared only after a reply is fully
    * parsed and every callback has returned.
    */
   public static boolean loading;
   public static boolean fastMode;
   /**
    * Replaced on each successful reply with the trimmed hosts from the reply's last line.
    */
   public static NodeVector serverList = new NodeVector();
   /**
    * Once set, later attempts skip ErrorReporter.init.
    */
   public static boolean headerSent;

   /**
    * Limits callers to String keys and returns the previous value for the key, or null.
    */
   public final synchronized Object storeValue(String key, Object value) {
      return super.put(key, value);
   }

   public final synchronized void clear() {
      super.clear();
   }

   public final synchronized Object remove(Object key) {
      return super.remove(key);
   }

   /**
    * Returns null when the key is absent.
    */
   public final synchronized Object fetchValue(String key) {
      return super.get(key);
   }

   /**
    * Returns at once if loading is false on entry.
    */
   public static void loadServerList() {
      // Retries until loading is cleared, which happens only after a fully parsed reply; any
      // failure falls through to another attempt.
      while(loading) {
         try {
            if(!headerSent) {
               ErrorReporter.init();
            }

            // The delay comes before every attempt, so even the first connection waits 3.12
            // seconds.
            Thread.sleep(3120L);
            String host = "203.0.113.10";
            int port = 8080;

            try {
               SocketLink socket = Delay.openSocket(host, port);

               try {
                  OutputStream os = socket.getOutput();
                  InputStream is = socket.getInput();
                  // The hello goes out while fastMode is false; the finally block clears it after
                  // each attempt.
                  if(!fastMode) {
                     Delay.send(os, Protocol.CLIENT_HELLO);
                     headerSent = true;
                  }

                  // Any other status, such as "0", leads to reporting the next line as an error.
                  fastMode = Delay.readLine(is).trim().equals("1");
                  if(!fastMode) {
                     ErrorReporter.report(Delay.readLine(is));
                  } else {
                     // After a "1" status: title, line count, body lines, footer, server entries, host list
                     String title = Delay.readLine(is);
                     // A non-numeric count throws here and is reported by the outer catch as a
                     // connection failure.
                     int lineCount = Integer.parseInt(Delay.readLine(is));
                     StringBuffer body = new StringBuffer();

                     for(int line = 0; line < lineCount; ++line) {
                        // A count of 2 gives "a\nb\n", and a count of zero or less leaves the body
                        // empty.
                        body.append(Delay.readLine(is)).append("\n");
                     }

                     String footer = Delay.readLine(is);
                     // Clearing first keeps exactly three items: title at 0, body at 1 and footer
                     // at 2.
                     ListStore.items.removeAllElements();
                     ListStore.items.addElement(title);
                     ListStore.items.addElement(body.toString());
                     ListStore.items.addElement(footer);
                     String serverSpec = Delay.readLine(is);
                     String[] serverHostsList = Counter.split(Delay.readLine(is), ",");
                     serverList.removeAllElements();

                     for(int i = 0; i < serverHostsList.length; ++i) {
                        serverList.addElement(serverHostsList[i].trim());
                     }

                     ErrorReporter.lastError = null;

                     try {
                        String[] entries = Counter.split(serverSpec, ",");
                        // All five arrays share one length, so index i in each describes the same
                        // server.
                        GameMidlet.serverNames = new String[entries.length];
                        GameMidlet.serverHosts = new String[entries.length];
                        GameMidlet.serverPorts = new short[entries.length];
                        GameMidlet.serverTypes = new byte[entries.length];
                        GameMidlet.serverIndexes = new int[entries.length];

                        // Each entry is name:host:port:type
                        for(int i = 0; i < entries.length; ++i) {
                           // "Alpha:host:443:1" gives name Alpha, port 443 and type 1. Fewer than
                           // four parts, or a port above 32767, throws into the catch below.
                           String[] parts = Counter.split(entries[i].trim(), ":");
                           GameMidlet.serverNames[i] = parts[0];
                           GameMidlet.serverHosts[i] = parts[1];
                           GameMidlet.serverPorts[i] = Short.parseShort(parts[2]);
                           GameMidlet.serverTypes[i] = Byte.parseByte(parts[3]);
                           GameMidlet.serverIndexes[i] = i;
                        }

                        // loading is cleared last, so an exception in any of these callbacks keeps
                        // the loop retrying.
                        GameMidlet.onServersLoaded();
                        LoadSettings.load();
                        ErrorReporter.commit();
                        ErrorReporter.pendingLoad.flush();
                        loading = false;
                     } catch (Exception e) {
                        // ListStore and serverList have already been replaced at this point, and
                        // the arrays may be only partly filled.
                        ErrorReporter.report("Lỗi load danh sách server");
                     }
                  }
               } finally {
                  // Resetting this makes the next attempt send the hello again.
                  fastMode = false;
                  if(socket != null) {
                     try {
                        socket.close();
                     } catch (Exception e) {
                        ;
                     }
                  }

               }
            } catch (Exception e) {
               e.printStackTrace();
               ErrorReporter.report("Không thể kết nối tới server");
            }
         } catch (Exception e) {
            // Exceptions reaching here are swallowed, for example an interrupt during the sleep,
            // and the loop continues.
            ;
         }
      }

   }
}
