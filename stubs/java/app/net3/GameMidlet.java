// Stand-in for the game client's midlet: both loaders' server arrays, and the start that plays the game's part.
package app.net3;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIndexes;

    public static String[] names;
    public static String[] hosts;
    public static short[] ports;
    public static byte[] kinds;
    public static int[] ids;

    public static void applyServers() {
        printServers(serverNames, serverHosts, serverPorts, serverFlags, serverIndexes);
    }

    public static void initServers() {
        printServers(names, hosts, ports, kinds, ids);
    }

    private static void printServers(String[] names, String[] hosts, short[] ports, byte[] flags, int[] ids) {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(ids[i] + " " + names[i] + " " + hosts[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) throws Exception {
        server.ServerAddress.register();
        ServerConfigCache.running = true;
        ServerConfigCache.fetchServerList();
        System.out.println("news: " + ServerData.serverInfo + ", hosts: " + ServerConfigCache.store);
        Sprite.loading = true;
        Sprite.fetchServerList();
        System.out.println("news: " + ServerData.entries + ", hosts: " + Sprite.serverList);

        Player player = World.getPlayer();
        player.slots = new Item[] {new Item("Bình HP", 219), new Item("Giáp", 3), null, new Item("Ngọc", 219)};
        BlockMap.blocks[5] = new Block(120, 80);
        StringUtil.queue.addElement("Cất đồ");

        AutoNvRunner nv = new AutoNvRunner();
        System.out.println("== " + nv);
        nv.begin();
        int[] stats = {0, 0, 75, 75, 150};
        for (int i = 0; i < stats.length; i++) {
            Session.values[220] = stats[i];
            System.out.println("step, stat 220 = " + stats[i]);
            nv.tick();
        }
        System.out.println("at " + player.cap + "/" + player.floor + ", state " + nv.start);

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.refresh();
        pk.checkAndNotify();
        System.out.println("regular routine: mode " + pk.mode + ", state " + pk.state);
        Config.pkMode = PkCodes.PK_MODE;
        Config.pkState = PkCodes.PK_STATE;
        pk.refresh();
        for (int i = 0; i < 3; i++) {
            pk.checkAndNotify();
            System.out.println("player PK fields: " + player.pkTarget + "/" + player.pkLevel);
        }
        player.hp = 0;
        pk.checkAndNotify();
        System.out.println("hp 0, paused: " + BaseSlotTask.finished);

        int[] slots = {-1, 219};
        for (int i = 0; i < slots.length; i++) {
            SlotRefresher store = new SlotRefresher(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            store.refresh();
            System.out.println("at " + player.x + "/" + player.y + ", tab " + BlockMap.getMenu().tab);
        }
        player.slots = new Item[4];
        BaseSlotTask.setPlayerReady(true);
        new SlotRefresher(-1).refresh();
        System.out.println("empty bag, player ready: " + BaseSlotTask.playerReady);

        Session target = new Session();
        target.width = 200;
        target.height = 60;
        target.barHeight = 20;
        Layer layer = new Layer();
        layer.width = 40;
        layer.height = 40;
        Sprite.spawn(20, 200, true, (short) 120, 114, 3, 5, target);
        Sprite.spawn(180, 180, layer);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        ByteWriter writer = new ByteWriter(g);
        int ticks = 0;
        int hitAt = 0;
        while (Entity.entities.size() > 0) {
            for (int i = Entity.entities.size() - 1; i >= 0; i--) {
                Entity e = (Entity) Entity.entities.elementAt(i);
                e.update();
                e.draw(writer);
            }
            ConnectionUtil.tick++;
            ticks++;
            if (target.hit && hitAt == 0) {
                hitAt = ticks;
            }
        }
        g.dispose();
        new File("target").mkdirs();
        ImageIO.write(image, "png", new File("target/app.net3-effect.png"));
        System.out.println("effect: target hit at tick " + hitAt + ", layer full at tick " + ticks + ": " + layer.full);
    }
}
