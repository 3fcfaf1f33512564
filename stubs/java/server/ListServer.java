// Stand-in for the game's list server: serves the server list from a file (args: port, list file).
package server;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Vector;

/**
 * The list file holds the title, the news lines, the tail, the server-spec line
 * ("name:host:port:flag,...") and the host line. Each client gets "1", the title,
 * the count of news lines, the news lines, and the last three lines.
 */
public class ListServer {

    /** What each client sent, one entry per connection; empty when it sent nothing. */
    public static Vector requests = new Vector();

    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]));
        while (true) {
            Socket client = server.accept();
            try {
                serve(client, readLines(args[1]));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                client.close();
            }
        }
    }

    private static Vector readLines(String file) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        Vector lines = new Vector();
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.addElement(line);
            }
        } finally {
            reader.close();
        }
        return lines;
    }

    private static void serve(Socket client, Vector lines) throws Exception {
        InputStream input = client.getInputStream();
        // the client sends its request only on some tries
        client.setSoTimeout(500);
        byte[] request = new byte[256];
        int length = 0;
        try {
            length = Math.max(0, input.read(request));
        } catch (SocketTimeoutException e) {
        }
        requests.addElement(new String(request, 0, length, "UTF-8"));
        int news = lines.size() - 4;
        StringBuffer reply = new StringBuffer("1\n");
        reply.append(lines.elementAt(0)).append('\n');
        reply.append(news).append('\n');
        for (int i = 1; i < lines.size(); i++) {
            reply.append(lines.elementAt(i)).append('\n');
        }
        OutputStream output = client.getOutputStream();
        output.write(reply.toString().getBytes("UTF-8"));
        output.flush();
        client.shutdownOutput();
        client.setSoTimeout(0);
        while (input.read() >= 0) {
        }
    }
}
