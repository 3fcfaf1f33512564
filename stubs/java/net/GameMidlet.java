// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package net;

import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
    public static String[] names;
    public static String[] values;
    public static short[] shorts;
    public static byte[] bytes;
    public static int[] indexes;

    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIds;

    public static void refresh() {
        printTable(names, values, shorts, bytes, indexes);
    }

    public static void buildTables() {
        printTable(serverNames, serverHosts, serverPorts, serverFlags, serverIds);
    }

    private static void printTable(String[] names, String[] hosts, short[] ports, byte[] flags, int[] ids) {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(ids[i] + " " + names[i] + " " + hosts[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) throws Exception {
        server.ServerAddress.register();
        System.out.println("== Server list (ServerListCache)");
        ServerListCache.loadPending = true;
        ServerListCache.loadServerList();
        System.out.println("news: " + RecordCache.items + ", hosts: " + ServerListCache.serverNames);
        System.out.println("== Server list (RoutePlanner)");
        RoutePlanner.running = true;
        RoutePlanner.runNetworkLoop();
        System.out.println("news: " + RecordCache.entries + ", hosts: " + RoutePlanner.serverList);

        Player player = Game.getPlayer();
        player.items = new Item[] {new Item("Kiếm", 1), null, new Item("Áo", 2), new Item("Nhẫn", 2)};

        AutoNv nv = new AutoNv();
        System.out.println("== " + nv);
        Settings.stats[220] = 148;
        Settings.items[219] = new ItemTemplate(219, "Thư NV 55");
        nv.setUp();
        for (int i = 0; i < 5; i++) {
            System.out.println("step " + i + ": stat 220 = " + Settings.stats[220] + ", spot " + player.days + "/" + player.phase);
            nv.tick();
            if (i % 2 == 1) {
                Settings.stats[220]++;
            }
        }

        WelreZoModule pk = new WelreZoModule() {
            protected void attack(int state, int mode, int skill, int count) {
                super.attack(state, mode, skill, count);
                System.out.println("regular PK routine: state " + state + ", mode " + mode);
            }
        };
        System.out.println("== " + pk);
        pk.autoFight();
        pk.tick();
        Defaults.MODE = GameState.READY;
        Defaults.STATE = GameState.FIGHTING;
        pk.autoFight();
        for (int i = 0; i < 3; i++) {
            pk.tick();
            System.out.println("target fields: " + player.targetId + "/" + player.mapId);
        }
        player.hp = 0;
        pk.tick();
        System.out.println("hp 0, paused: " + BaseTask.active);

        Colors.points[5] = new Point(100, 120);
        StringUtil.entries.addElement("stash");
        BaseTask.stashItems(true);
        for (int slot = -1; slot <= 2; slot += 3) {
            ItemStash stash = new ItemStash(slot);
            System.out.println("== " + stash + " (slot " + slot + ")");
            stash.execute();
            System.out.println("player at " + player.x + "," + player.y + ", panel " + Colors.getStashPanel().slot);
        }
        player.items[1] = new Item("Giày", 3);
        new ItemStash(-1).execute();
        System.out.println("bag full, stashing: " + BaseTask.stashing);

        NodeList nodes = new NodeList();
        int[] xy = {60, 70, 100, 90, 150, 80, 190, 95, 120, 300};
        for (int i = 0; i < xy.length; i += 2) {
            nodes.addElement(new PathNode(xy[i], xy[i + 1], -1));
        }
        RoutePlanner.appendPath(nodes, new PathNode(120, 50, -1), true, 0x3366ff);
        RoutePlanner planner = (RoutePlanner) EffectBase.routes.lastElement();
        int kept = nodes.size();
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        GameGraphics g = new GameGraphics(image.createGraphics());
        int frames = 0;
        while (EffectBase.routes.contains(planner)) {
            AppState.phase++;
            planner.tick();
            planner.renderPath(g);
            frames++;
        }
        ImageIO.write(image, "png", new File("target/net-effect.png"));
        System.out.println("== Lightning: " + kept + " of 5 points kept, removed after " + frames
                + " frames, drawn to target/net-effect.png");
    }
}
