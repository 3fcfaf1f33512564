package app.net2;

public class Status {
    // the step the NV task waits in
    public static final int STEP_WAIT = 24;
}
