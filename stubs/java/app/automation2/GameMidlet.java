// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.automation2;

import java.awt.Point;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverTypes;
    public static int[] serverIds;

    public static void finishParsing() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIds[i] + " " + serverNames[i] + " " + serverHosts[i] + ":" + serverPorts[i]
                    + " type " + serverTypes[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.loadServerList();
        System.out.println("news: " + DisplayList.items + ", hosts: " + ServerListCache.serverList);

        Player player = LocalPlayer.getPlayer();
        player.items = new Item[] {new Item("Áo", 12), null, new Item("Nón", 30), new Item("Giày", 12)};
        LocalPlayer.stats[220] = 140;
        LocalPlayer.items[219] = new ItemTemplate(219);
        Color.images[5] = new Point(100, 200);
        StringUtil.entries.addElement("Áo");

        AutoNvTask nv = new AutoNvTask();
        System.out.println("== " + nv);
        nv.start();
        for (int i = 0; i < 3; i++) {
            nv.runStep();
            System.out.println("stat 220: " + LocalPlayer.getStat(220) + ", at " + player.x + "," + player.y);
            LocalPlayer.stats[220] = Math.min(150, LocalPlayer.stats[220] + 5);
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.attackNearby();
        pk.pkStep();
        System.out.println("regular routine: mode " + pk.pkMode + ", check " + pk.lastCheckTime);
        Config.pkMode = Network.pkOn;
        Config.checkDelay = Network.pkCheck;
        pk.attackNearby();
        for (int i = 0; i < 3; i++) {
            pk.pkStep();
            System.out.println("target/action: " + player.target + "/" + player.action);
        }
        player.health = 0;
        pk.pkStep();
        System.out.println("hp 0, paused: " + BaseModule.paused);

        InventoryTask all = new InventoryTask(-1);
        System.out.println("== " + all);
        all.processSlots();
        System.out.println("slot -1 handed: " + Clicker.log() + ", at " + player.x + "," + player.y
                + ", tab " + Color.getCanvas().mode);
        Clicker.log().removeAllElements();
        new InventoryTask(12).processSlots();
        System.out.println("slot 12 handed: " + Clicker.log());
        player.items = new Item[4];
        BaseModule.setActive(true);
        all.processSlots();
        System.out.println("bag empty, active: " + BaseModule.isActive());
    }
}
