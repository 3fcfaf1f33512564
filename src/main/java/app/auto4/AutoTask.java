/*
 * Clicks slot 219 once for each rise in slot 220's level until that level reaches 150, then prints
 * a message and clears the target. setup resets the shared static state that update relies on.
 */
package app.auto4;

public class AutoTask extends SlotBase {

    @Override
    public void setup() {
        super.prepare();
        phase = Status.READY;
        index = 0;
        lastLevel = Board.level(220);
        active = true;
    }

    // Last seen level of slot 220; a rise re-arms the click
    private static int lastLevel;
    private static boolean active;

    @Override
    protected void update() {
        if(SlotBase.isReady()){
            SlotBase.setReady(true);
            return;
        }
        if (phase == Status.READY) {
            // At 150 or above the clicking stops for good.
            if(Board.level(220) < 150){
                // Only act while the panel has the expected size
                if(Board.getPanel().width == 365 && Board.getPanel().height == 335){
                    // Only one click is allowed per rise: active is cleared after clicking and set
                    // again only when the level goes above lastLevel, e.g. 40 to 41.
                    if(active){
                        Actions.get().click(Board.slot(219).position);
                        Clock.sleep(1000L);
                        active = false;
                    }
                    if(Board.level(220) > lastLevel){
                        lastLevel = Board.level(220);
                        active = true;
                    }
                }else{
                    // This update only resizes the panel; the next one retries.
                    Board.setSize(365, 335);
                }
            }else{
                StringUtil.print("Xong!");
                StringUtil.target = null;
            }
        }else{
            // Any phase other than READY is pressed back to READY.
            press(Status.READY, -1, -1, -1);
        }
    }
    
    @Override
    public String toString() {
        return "Auto NV 55";
    }
}
