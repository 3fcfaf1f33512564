// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.automation3;

import java.awt.Point;

public class GameMidlet {
    public static String[] names;
    public static String[] paths;
    public static short[] ports;
    public static byte[] flags;
    public static int[] indexes;

    public static void applyServerList() {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(indexes[i] + " " + names[i] + " " + paths[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerCache.running = true;
        ServerCache.loadServerList();
        System.out.println("news: " + Result.resultList + ", hosts: " + ServerCache.values);

        Player player = World.getPlayer();
        player.items = new Item[] {new Item("Áo", 12), null, new Item("Nón", 30), new Item("Giày", 12)};
        Game.stats[220] = 135;
        Game.items[219] = new Item("Bùa NV", 219);
        InventoryManager.slots[5] = new Point(100, 200);
        StringUtil.entries.addElement("Áo");

        AutoNvTask nv = new AutoNvTask();
        System.out.println("== " + nv);
        nv.start();
        for (int i = 0; i < 4; i++) {
            nv.update();
            System.out.println("stat 220: " + Game.getStat(220) + ", at " + Game.getSession().screenId + ","
                    + Game.getSession().subScreenId);
            Game.stats[220] = Math.min(150, Game.stats[220] + 5);
        }

        WelreZoModule pk = new WelreZoModule();
        System.out.println("== " + pk);
        pk.update();
        pk.doUpdate();
        System.out.println("regular routine: current " + pk.currentState + ", target " + pk.targetState);
        GameState.STATE_CURRENT = GameUtils.STATE_ATTACKING;
        GameState.STATE_TARGET = GameUtils.STATE_READY;
        pk.update();
        for (int i = 0; i < 3; i++) {
            pk.doUpdate();
            System.out.println("status/type: " + player.status + "/" + player.type);
        }
        player.hp = 0;
        pk.doUpdate();
        System.out.println("hp 0, paused: " + BaseModule.paused);

        ItemSlot all = new ItemSlot(-1);
        System.out.println("== " + all);
        all.update();
        System.out.println("at " + player.x + "," + player.y + ", tab " + InventoryManager.getInventory().slot);
        System.out.println("-- slot 12:");
        new ItemSlot(12).update();
        player.items = new Item[4];
        BaseModule.setReady(true);
        all.update();
        System.out.println("bag empty, ready: " + BaseModule.ready);
    }
}
