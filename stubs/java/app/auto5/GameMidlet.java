// Stand-in for the game client's midlet: the server arrays both loaders fill, and the start that plays the game's part.
package app.auto5;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
    public static String[] names;
    public static String[] addresses;
    public static short[] ports;
    public static byte[] types;
    public static int[] ids;
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIds;

    public static void loadConfig() {
        printServers(names, addresses, ports, types, ids);
    }

    public static void initialize() {
        printServers(serverNames, serverHosts, serverPorts, serverFlags, serverIds);
    }

    private static void printServers(String[] names, String[] hosts, short[] ports, byte[] flags, int[] ids) {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(ids[i] + " " + names[i] + " " + hosts[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) throws Exception {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.loadServers();
        System.out.println("news: " + ConfigStore.values + ", hosts: " + ServerListCache.hostList);
        ServerRouteLoader.running = true;
        ServerRouteLoader.serverLoop();
        System.out.println("news: " + ConfigStore.storedValues + ", hosts: " + ServerRouteLoader.configEntries);

        Player.hero.items[0] = new Item("Giấy vụn", 219);
        Player.hero.items[1] = new Item("Áo giáp", 3);
        Player.hero.items[3] = new Item("Bình máu", 7);
        Images.points[5] = new Point(100, 200);
        StringUtil.entries.addElement("store");

        NvAutoTask nv = new NvAutoTask();
        System.out.println("== " + nv);
        StringUtil.target = "NV";
        Player.stats[220] = 148;
        nv.process();
        for (int i = 0; i < 5; i++) {
            nv.dispatch();
            System.out.println("at " + Player.hero.x + "," + Player.hero.y + ", stat 220: " + Player.getStat(220));
            if (i % 2 == 1 && Player.stats[220] < 150) {
                Player.stats[220]++;
            }
        }
        System.out.println("target: " + StringUtil.target);

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.update();
        pk.tick();
        System.out.println("regular routine: mode " + pk.mode + ", state " + pk.state);
        Flags.PK_MODE = Helper.MODE_PK;
        Flags.PK_STATE = Helper.STATE_ACTIVE;
        pk.update();
        for (int i = 0; i < 3; i++) {
            pk.tick();
            System.out.println("team/kind: " + Player.hero.team + "/" + Player.hero.kind);
        }
        Player.hero.hp = 0;
        pk.tick();
        System.out.println("hp 0, halted: " + Behaviour.halted);

        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            QueuePoller task = new QueuePoller(slots[i]);
            System.out.println("== " + task + " (slot " + slots[i] + ")");
            StringUtil.current = "store";
            task.process();
            System.out.println("player at " + Player.hero.x + "," + Player.hero.y + ", tab " + Images.getBag().tab
                    + ", pending " + StringUtil.current);
        }
        // the game has moved the items to the box
        Player.hero.items = new Item[10];
        Behaviour.setRunning(true);
        new QueuePoller(-1).process();
        System.out.println("bag empty, running: " + Behaviour.isRunning());

        System.out.println("== lightning");
        NodeList nodes = new NodeList();
        nodes.addElement(new PathNode(60, 30, 0));
        nodes.addElement(new PathNode(100, 80, 0));
        nodes.addElement(new PathNode(110, 45, 0));
        nodes.addElement(new PathNode(150, 110, 0));
        ServerRouteLoader.createRoute(nodes, new PathNode(20, 60, 0), true, 0x3366FF);
        System.out.println("route through " + nodes.size() + " of 4 points");
        ServerRouteLoader route = (ServerRouteLoader) Entity.routes.elementAt(0);
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D awt = image.createGraphics();
        int frames = 0;
        while (Entity.routes.contains(route)) {
            awt.clearRect(0, 0, 160, 120);
            route.writeEdges(new Graphics(awt));
            Alerts.alertState++;
            route.pollServer();
            frames++;
        }
        new File("target").mkdirs();
        ImageIO.write(image, "png", new File("target/app.auto5-effect.png"));
        System.out.println("removed after " + frames + " frames, written target/app.auto5-effect.png");
    }
}
