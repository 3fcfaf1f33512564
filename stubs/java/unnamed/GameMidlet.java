// Stand-in for the game client's midlet: the start, which plays the game's part.
package unnamed;

public class GameMidlet {

    public static void main(String[] args) {
        AutoNightVision nv = new AutoNightVision();
        System.out.println("== " + nv);
        Player.entries[219] = new StatEntry("Lồng đèn x5");
        Player.stats[220] = 100;
        nv.init();
        for (int i = 0; i < 4; i++) {
            nv.performStep();
            System.out.println("spot " + Player.getInfo().days + "," + Player.getInfo().months
                    + ", stat 220: " + Player.getStat(220));
            Player.stats[220] = Math.min(150, Player.stats[220] + 20);
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.checkAndNotify();
        pk.runWelreZo();
        System.out.println("regular routine: mode " + pk.mode + ", target " + pk.targetId);
        Config.pkMode = StateCodes.STATE_FIGHTING;
        Config.pkTarget = StateCodes.STATE_IDLE;
        pk.checkAndNotify();
        for (int i = 0; i < 3; i++) {
            pk.runWelreZo();
            System.out.println("target: \"" + Player.getTarget().name + "\"/" + Player.getTarget().map);
        }
        Player.getTarget().hp = 0;
        pk.runWelreZo();
        System.out.println("hp 0, running: " + AutoTaskBase.running);

        Player.getHero().tiles[0] = new Tile("Áo giáp", 3, 0, 0);
        Player.getHero().tiles[2] = new Tile("Bình máu", 7, 0, 0);
        Board.tiles[5] = new Tile(null, 0, 100, 200);
        StringUtil.entries.addElement("store");
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            Throttle store = new Throttle(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            StringUtil.pending = "store";
            store.update();
            System.out.println("hero at " + Player.getHero().x + "," + Player.getHero().y
                    + ", tab " + Board.getCursor().mode + ", pending " + StringUtil.pending);
        }
        // the game has moved the items to the box
        Player.getHero().tiles = new Tile[10];
        AutoTaskBase.setBusy(true);
        new Throttle(-1).update();
        System.out.println("bag empty, busy: " + AutoTaskBase.busy);
    }
}
