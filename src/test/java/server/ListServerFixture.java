package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;

/** Test help: a ListServer on a free loopback port, and System.out captured. */
public class ListServerFixture {
    private static final PrintStream ORIGINAL_OUT = System.out;
    private static ByteArrayOutputStream out;
    private static File list;

    static {
        ServerAddress.register();
    }

    /** Serves the list lines and points server.address at the server. */
    public static void serve(String... lines) throws Exception {
        File file = File.createTempFile("servers", ".txt");
        file.deleteOnExit();
        list = file;
        writeList(lines);
        ListServer.requests.removeAllElements();
        int port = freePort();
        Thread server = new Thread(() -> {
            try {
                ListServer.main(new String[] {String.valueOf(port), file.getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        server.setDaemon(true);
        server.start();
        System.setProperty("server.address", "127.0.0.1:" + port);
    }

    /** Replaces the lines the server serves to its next clients. */
    private static void writeList(String... lines) throws Exception {
        Writer writer = new OutputStreamWriter(new FileOutputStream(list), "UTF-8");
        for (String line : lines) {
            writer.write(line + "\n");
        }
        writer.close();
    }

    /** The number of connections on which the server received a request. */
    public static int requestsSent() {
        int sent = 0;
        for (Object request : ListServer.requests) {
            if (((String) request).length() > 0) {
                sent++;
            }
        }
        return sent;
    }

    /** Points server.address at a port where nothing listens. */
    public static void serveNothing() throws Exception {
        System.setProperty("server.address", "127.0.0.1:" + freePort());
    }

    private static int freePort() throws Exception {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        return port;
    }

    public static void captureOut() throws Exception {
        out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    public static String output() throws Exception {
        return out.toString("UTF-8");
    }

    public static void restoreOut() {
        System.setOut(ORIGINAL_OUT);
    }

    /** Runs a loader loop in the background until the text is printed; stop ends the loop. */
    public static boolean runUntilPrinted(Runnable loader, Runnable stop, String text) throws Exception {
        return retryWith(loader, stop, text);
    }

    /**
     * Runs a loader in the background until the text is printed, then serves the given lines, if
     * any, and waits for the loader to end by itself; stop ends it otherwise. True when the text
     * was printed and, with lines given, the loader then ended by itself.
     */
    public static boolean retryWith(Runnable loader, Runnable stop, String text, String... lines) throws Exception {
        Thread thread = new Thread(loader);
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 15000L;
        while (!output().contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50L);
        }
        if (lines.length > 0) {
            writeList(lines);
            thread.join(15000L);
        }
        boolean ended = !thread.isAlive();
        stop.run();
        thread.interrupt();
        thread.join(10000L);
        return output().contains(text) && (lines.length == 0 || ended);
    }
}
