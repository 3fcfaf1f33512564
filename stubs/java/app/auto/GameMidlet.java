// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.auto;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIndexes;

    public static void initServers() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIndexes[i] + " " + serverNames[i] + " " + serverHosts[i] + ":"
                    + serverPorts[i] + " flag " + serverFlags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.refreshServerList();
        System.out.println("news: " + ServerData.entries + ", hosts: " + ServerListCache.serverAddresses);

        Player player = GameState.getPlayer();
        GameState.items[219] = new ItemTemplate();
        GameState.items[219].label = "Item 219";
        player.entries = new Entry[] {new Entry("Item 219", 219), null, new Entry("Gem", 5)};
        Counter.pending.addElement("store");
        Images.slots[5] = new Spot(100, 120);

        AutoNvTask nv = new AutoNvTask();
        System.out.println("== " + nv);
        GameState.values[220] = 130;
        nv.process();
        for (int value = 135; value <= 150; value += 5) {
            GameState.values[220] = value;
            nv.step();
            System.out.println("stat 220 " + value + ", at " + player.count + "," + player.limit);
        }

        WelreZoFeature pk = new WelreZoFeature();
        System.out.println("== " + pk);
        pk.tick();
        pk.runWelreZo();
        System.out.println("regular routine: limit " + pk.pkLimit + ", mode " + pk.pkMode);
        Settings.pkMode = PkHelper.ACTION_ATTACK;
        Settings.pkLimit = PkHelper.LIMIT_MAX;
        pk.tick();
        for (int i = 0; i < 3; i++) {
            pk.runWelreZo();
            System.out.println("PK target: " + player.zone + "/" + player.level);
        }
        player.hp = 0;
        pk.runWelreZo();
        System.out.println("hp 0, paused: " + BaseTask.paused);

        int[] slots = {-1, 5};
        for (int i = 0; i < slots.length; i++) {
            Poller store = new Poller(slots[i]);
            System.out.println("== " + store + " " + slots[i]);
            BaseHack.setRunning(true);
            store.refresh();
            System.out.println("at " + player.x + "," + player.y + ", tab " + Images.getActive().mode);
        }
        player.entries = new Entry[1];
        new Poller(-1).refresh();
        System.out.println("empty bag, running: " + BaseHack.running);
    }
}
