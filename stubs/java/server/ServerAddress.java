// The address setting for starts and tests: while the system property server.address
// (host:port) is set, every "socket://" connection opened through javax.microedition.io.Connector
// goes to that address instead of the one written in the code.
package server;

import java.io.IOException;

import javax.microedition.io.Connection;

import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;

public class ServerAddress extends ConnectorAdapter {

    public static void register() {
        ImplFactory.registerGCF("socket", new ServerAddress());
    }

    public Connection open(String name, int mode, boolean timeouts) throws IOException {
        String address = System.getProperty("server.address");
        if (address != null) {
            name = "socket://" + address;
        }
        return new org.microemu.cldc.socket.Connection().open(name);
    }
}
