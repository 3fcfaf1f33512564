// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.net2;

import app.automation.Item;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIndexes;

    public static void buildServers() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIndexes[i] + " " + serverNames[i] + " " + serverHosts[i] + ":"
                    + serverPorts[i] + " flag " + serverFlags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.loadServers();
        System.out.println("news: " + ServerData.entries + ", hosts: " + ServerListCache.serverList);

        AutoNv55Task nv = new AutoNv55Task();
        System.out.println("== " + nv);
        Device.items[219] = new Item("Lồng đèn x5", 219);
        Device.states[220] = 100;
        nv.start();
        for (int i = 0; i < 4; i++) {
            nv.handleState();
            System.out.println("spot " + Device.getPlayer().day + "/" + Device.getPlayer().tick
                    + ", stat 220: " + Device.getState(220));
            Device.states[220] = Math.min(150, Device.states[220] + 20);
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.update();
        pk.attackTarget();
        System.out.println("regular routine: range " + pk.range + ", mode " + pk.mode);
        Config.mode = Modes.ENEMY;
        Config.range = Modes.ATTACK;
        pk.update();
        for (int i = 0; i < 3; i++) {
            pk.attackTarget();
            System.out.println("target: " + World.getTarget().status + "/" + World.getTarget().kind);
        }
        World.getTarget().hp = 0;
        pk.attackTarget();
        System.out.println("hp 0, running: " + AutomationTask.running);

        Device.getPlayer().items[0] = new Item("Áo giáp", 3);
        Device.getPlayer().items[2] = new Item("Bình máu", 7);
        Canvas.points[5] = new Point(100, 200);
        StringUtil.entries.addElement("store");
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            StorageSlot store = new StorageSlot(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            StringUtil.target = "store";
            store.rebalanceSlots();
            System.out.println("player at " + Device.getPlayer().x + "," + Device.getPlayer().y
                    + ", tab " + Canvas.getTray().selected + ", pending " + StringUtil.target);
        }
        // the game has moved the items to the box
        Device.getPlayer().items = new Item[10];
        AutomationTask.setBusy(true);
        new StorageSlot(-1).rebalanceSlots();
        System.out.println("bag empty, busy: " + AutomationTask.busy);
    }
}
