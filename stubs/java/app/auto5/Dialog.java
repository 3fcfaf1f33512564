// Stand-in for the game client's loading dialog.
package app.auto5;

public class Dialog {
    public boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
