package app.auto4;

public class WelreZo extends SlotBase {

    private static long timestamp;

    private long lastNotifyTime;


    public final void tick() {
        beforeTick();

        pkState = PkConfig.pkStateInit;
        pkTarget = PkConfig.pkTargetInit;

        pkStatus = Status.getStatus(PkConfig.pkTargetInit);

    }

    protected void runPk() {

        if (Board.getPlayer().hp <= 0) {
            setActive(true);
            return;

        } else if (pkTarget == Status.FIGHTING && pkState == Status.ATTACKING) {

            if (Board.getPlayer().ownerId != StringUtil.myId || Board.getPlayer().targetId != StringUtil.myName) {
                Board.sendPk(StringUtil.myId, StringUtil.myName);
                Clock.delay(500L);
                return;


            } else {

                // show the notice at most once a minute
                if (System.currentTimeMillis() - lastNotifyTime >= 60 * 1000) {
                    StringUtil.show("Mua pb mod hack ninja tại: shop.example (có cả IOS)");
                    lastNotifyTime = System.currentTimeMillis();
                }

            }


        } else {
            // find

            setPk(pkTarget, pkState, pkX, pkY);
        }

    }

    public String toString() {
        return "Auto Pk ";
    }


}
