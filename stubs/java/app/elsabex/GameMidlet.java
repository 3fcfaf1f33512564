// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.elsabex;

import app.automation.Counter;
import app.automation.Images;
import app.automation.Item;
import app.automation.Spot;

public class GameMidlet {
    public static String[] names;
    public static String[] values;
    public static short[] shorts;
    public static byte[] bytes;
    public static int[] ints;

    public static void finish() {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(ints[i] + " " + names[i] + " " + values[i] + ":" + shorts[i] + " flag " + bytes[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.refreshServerList();
        System.out.println("news: " + DataStore.serverValues + ", hosts: " + ServerListCache.entries);

        AutoNv55 nv = new AutoNv55();
        System.out.println("== " + nv);
        Game.stats[220] = 147;
        Game.slots[219] = new Slot("Lệnh bài 219");
        nv.setup();
        for (int i = 0; i < 4; i++) {
            nv.runCycle();
            System.out.println("stat 220: " + Game.value(220) + ", at " + Game.status().code + "/" + Game.status().kind);
            if (Game.stats[220] < 150) {
                Game.stats[220]++;
            }
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.update();
        pk.handlePk();
        System.out.println("regular routine: limit " + pk.pkLimit + ", type " + pk.pkType);
        Config.pkLimit = Codes.PK_MODE;
        Config.pkType = Codes.PK_TARGET;
        pk.update();
        for (int i = 0; i < 3; i++) {
            pk.handlePk();
            System.out.println("player slot/target: " + Session.getPlayer().slot + "/" + Session.getPlayer().pkTarget);
        }
        Session.getPlayer().hp = 0;
        pk.handlePk();
        System.out.println("hp 0, paused: " + BaseTask.paused);

        Item[] bag = app.automation.Session.getPlayer().inventory;
        bag[0] = new Item("Áo giáp", 7);
        bag[2] = new Item("Ngọc", 12);
        bag[3] = new Item("Nhẫn", 7);
        Images.spots[5] = new Spot(200, 120);
        Counter.entries.addElement("cất");
        Counter.pending = "cất";
        BaseTask.setActive(true);
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            StorageSlotTask store = new StorageSlotTask(slots[i]);
            System.out.println("== " + store + " (" + slots[i] + ")");
            store.processSlots();
            System.out.println("player at " + app.automation.Session.getPlayer().x + "/" + app.automation.Session.getPlayer().y
                    + ", tab " + Images.getPanel().selected + ", pending " + Counter.pending);
        }
        for (int i = 0; i < bag.length; i++) {
            bag[i] = null;
        }
        new StorageSlotTask(-1).processSlots();
        System.out.println("empty bag, active: " + BaseTask.active);
    }
}
