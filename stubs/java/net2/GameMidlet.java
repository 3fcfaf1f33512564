// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package net2;

public class GameMidlet {
    public static String[] names;
    public static String[] values;
    public static short[] ports;
    public static byte[] flags;
    public static int[] order;

    public static void finishLoad() {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(order[i] + " " + names[i] + " " + values[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerCache.loading = true;
        ServerCache.runServerLoader();
        System.out.println("news: " + ServerInfo.entries + ", hosts: " + ServerCache.serverList);

        AutoNvTask nv = new AutoNvTask();
        System.out.println("== " + nv);
        Device.slots[219] = new Slot("Lồng đèn x5");
        Device.properties[220] = 100;
        nv.setup();
        for (int i = 0; i < 4; i++) {
            nv.runStep();
            System.out.println("screen " + Device.getScreen().id + "/" + Device.getScreen().code
                    + ", property 220: " + Device.getProperty(220));
            Device.properties[220] = Math.min(150, Device.properties[220] + 20);
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.update();
        pk.processPkCycle();
        System.out.println("regular routine: threshold " + pk.threshold + ", mode " + pk.mode);
        Settings.mode = PlayerState.MODE_PK;
        Settings.threshold = PlayerState.LEVEL_MAX;
        pk.update();
        for (int i = 0; i < 3; i++) {
            pk.processPkCycle();
            System.out.println("PK target: " + Device.session().target + "/" + Device.session().leader);
        }
        Device.session().remaining = 0;
        pk.processPkCycle();
        System.out.println("hp 0, active: " + BaseFeature.active);

        Device.getState().items[0] = new Item("Áo giáp", 3);
        Device.getState().items[2] = new Item("Bình máu", 7);
        Palette.points[5] = new Point(100, 200);
        StringUtil.entries.addElement("store");
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            ItemStorage store = new ItemStorage(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            StringUtil.pending = "store";
            store.updateStorage();
            System.out.println("player at " + Device.getState().x + "," + Device.getState().y
                    + ", tab " + Palette.getPanel().selected + ", pending " + StringUtil.pending);
        }
        // the game has moved the items to the box
        Device.getState().items = new Item[10];
        BaseFeature.setActive(true);
        new ItemStorage(-1).updateStorage();
        System.out.println("bag empty, active: " + BaseFeature.active);
    }
}
