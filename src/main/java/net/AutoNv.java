/*
 * Holds the waiting state while setting 220 is below 150, keeping the profile's day and phase at
 * 365 and 335. setUp records setting 220 as a baseline, and each tick compares against it; once
 * 150 is reached, it prints a message and clears the target.
 */
package net;

public class AutoNv extends BaseTask {
    private static int savedLevel;
    private static boolean wasActive;
    @Override
    public void setUp() {
        super.onStart();
        this.state = GameState.WAITING;
        this.step = 0;

        // The baseline and flag are static, so every instance shares them.
        savedLevel = Settings.getValue(220);
        wasActive = true;
    }

    @Override
    protected void tick() {
        if (isRunning()) {
            setRunning(true);
        } else {
            if (state == GameState.WAITING) {
                if (Settings.getValue(220) < 150) {
                    // Day and phase are corrected here and checked again on the next tick.
                    if (Settings.getProfile().days == 365 && Settings.getProfile().phase == 335) {
                        if (wasActive) {
                            Screen.getInstance().show(Settings.getText(219).label);
                            IoUtil.sleep(1000L);
                            wasActive = false;
                        }
                        // A rise, such as 100 to 101, moves the baseline and lets text 219 show
                        // once more.
                        if (Settings.getValue(220) > savedLevel) {
                            savedLevel = Settings.getValue(220);
                            wasActive = true;
                        }
                    } else {
                        Settings.setDayAndPhase(365, 335);
                    }
                } else {
                    StringUtil.print("Xong!");
                    StringUtil.target = null;
                }
            } else {
                // Any other state is sent back to WAITING.
                moveTo(GameState.WAITING, -1, -1, -1);
            }
        }
    }

    public String toString() {
        return "Auto NV 55";
    }
}
