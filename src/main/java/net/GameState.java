package net;

public class GameState {
    public static final int READY = 1;
    public static final int FIGHTING = 2;
    public static final int WAITING = 24;

    // waiting leads to ready, ready to fighting, fighting back to ready
    public static int nextOf(int state) {
        // Anything but READY, WAITING and unknown values included, gives READY.
        return state == READY ? FIGHTING : READY;
    }
}
