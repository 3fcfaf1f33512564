// Stand-in for the game client's connect screen: config loading, errors, and the writer flushed after loading.
package net2;

import java.io.PrintStream;

public class Config {
    public static Object errorMessage;
    public static PrintStream writer = System.out;
    public static boolean applied;

    public static void loadConfig() {
    }

    public static void showError(String message) {
        System.out.println(message);
    }

    public static void apply() {
        applied = true;
    }
}
