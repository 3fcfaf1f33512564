package lib;

import java.io.IOException;

import javax.microedition.io.Connection;

public class Connector {

    /**
     * Opens a connection such as "socket://host:port". When the system property
     * server.address (host:port) is set, that address is opened instead.
     */
    public static Connection open(String name) throws IOException {
        String address = System.getProperty("server.address");
        if (address != null) {
            name = "socket://" + address;
        }
        return new org.microemu.cldc.socket.Connection().open(name);
    }
}
