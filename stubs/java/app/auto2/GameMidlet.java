// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.auto2;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverAddresses;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIds;

    public static void init() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIds[i] + " " + serverNames[i] + " " + serverAddresses[i] + ":" + serverPorts[i] + " flag " + serverFlags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerCache.running = true;
        ServerCache.refreshServers();
        System.out.println("news: " + ListStore.items + ", hosts: " + ServerCache.servers);

        Player player = Game.getPlayer();
        player.cells = new Cell[] {new Cell("Bình HP", 13), null, new Cell("Áo giáp", 7), new Cell("Bình MP", 13)};
        Game.items[219] = new Item("Thư NV 55");
        Game.stats[220] = 147;
        Player.units[5] = new Unit(120, 80);
        StringUtil.pending.addElement("Cất đồ");

        AutoNv55Task nv = new AutoNv55Task();
        System.out.println("== " + nv);
        nv.start();
        for (int i = 0; i < 4; i++) {
            nv.runStep();
            System.out.println("stat 220: " + Game.stats[220] + ", at " + player.posX + "," + player.posY);
            if (Game.stats[220] < 150) {
                Game.stats[220]++;
            }
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.welreZo();
        pk.update();
        System.out.println("regular routine: pkDelay " + pk.pkDelayValue + ", reset " + pk.resetValue);
        Config.pkDelay = Codes.MODE_ATTACK;
        Config.reset = Codes.MODE_HUNT;
        pk.welreZo();
        for (int i = 0; i < 3; i++) {
            pk.update();
            System.out.println("player target: " + player.target + "/" + player.pos);
        }
        player.hp = 0;
        pk.update();
        System.out.println("hp 0, paused: " + Board.delayed);

        Board.setActive(true);
        Slot all = new Slot(-1);
        System.out.println("== " + all + " (-1)");
        all.updateState();
        System.out.println("at " + player.x + "," + player.y + ", selected " + Player.getSelection().state);
        Slot only = new Slot(13);
        System.out.println("== " + only + " (13)");
        only.updateState();
        player.cells = new Cell[] {null, null};
        only.updateState();
        System.out.println("bag empty, active: " + Board.active);
    }
}
