// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.automation4;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverTypes;
    public static int[] serverIndexes;

    public static void onServersLoaded() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIndexes[i] + " " + serverNames[i] + " " + serverHosts[i] + ":"
                    + serverPorts[i] + " type " + serverTypes[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerCache.loading = true;
        ServerCache.loadServerList();
        System.out.println("news: " + ListStore.items + ", hosts: " + ServerCache.serverList);

        AutoTask nv = new AutoTask();
        System.out.println("== " + nv);
        Clock.entries[219] = new Entry("Lồng đèn x5");
        Clock.values[220] = 100;
        Counter.last = "nv";
        nv.start();
        for (int i = 0; i < 4; i++) {
            nv.tick();
            System.out.println("spot " + Clock.now().day + "/" + Clock.now().dayOffset + ", stat 220: "
                    + Clock.getValue(220) + ", pending " + Counter.last);
            Clock.values[220] = Math.min(150, Clock.values[220] + 20);
        }

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.start();
        pk.handlePk();
        System.out.println("regular routine: level " + pk.level + ", mode " + pk.mode);
        Config.mode = Status.ACTIVE;
        Config.level = Status.RUNNING;
        pk.start();
        for (int i = 0; i < 3; i++) {
            pk.handlePk();
            System.out.println("target: " + Clock.getSession().kills + "/" + Clock.getSession().deaths);
        }
        Clock.getSession().remaining = 0;
        pk.handlePk();
        System.out.println("hp 0, paused: " + BaseQueue.queued);

        Clock.getPlayer().slots[0] = new Slot("Áo giáp", 3);
        Clock.getPlayer().slots[2] = new Slot("Bình máu", 7);
        Registry.points[5] = new Point(100, 200);
        Counter.entries.addElement("store");
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            TaskQueue store = new TaskQueue(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            Counter.last = "store";
            store.drainPending();
            System.out.println("player at " + Clock.getPlayer().x + "," + Clock.getPlayer().y
                    + ", tabs " + Registry.getTasks() + ", pending " + Counter.last);
        }
        // the game has moved the items to the box
        Clock.getPlayer().slots = new Slot[10];
        BaseQueue.setPaused(true);
        new TaskQueue(-1).drainPending();
        System.out.println("bag empty, paused: " + BaseQueue.paused);
    }
}
