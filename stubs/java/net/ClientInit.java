// Stand-in for the game client's start-up after the server list is loaded.
package net;

public class ClientInit {
    public static boolean started;

    public static void init() {
        started = true;
    }

    public static void start() {
        started = true;
    }
}
