// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.auto4;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
    public static String[] names;
    public static String[] hosts;
    public static short[] ports;
    public static byte[] flags;
    public static int[] indexes;
    public static int[] ids;

    public static void initServers() {
        printServers(indexes);
    }

    public static void setup() {
        printServers(ids);
    }

    private static void printServers(int[] order) {
        System.out.println("Servers:");
        for (int i = 0; i < names.length; i++) {
            System.out.println(order[i] + " " + names[i] + " " + hosts[i] + ":" + ports[i] + " flag " + flags[i]);
        }
    }

    public static void main(String[] args) throws Exception {
        server.ServerAddress.register();
        ServerTable.running = true;
        ServerTable.loadServerList();
        System.out.println("news: " + ServerData.entries + ", hosts: " + ServerTable.hostList);
        ServerBrowser.running = true;
        ServerBrowser.runLoop();
        System.out.println("news: " + ServerStore.entries + ", hosts: " + ServerBrowser.serverList);

        Board.getBoard().entries = new Entry[] {new Entry("Bình HP", 13, 0), new Entry("Vật phẩm 219", 219, 1),
                null, new Entry("Bình MP", 13, 3)};
        Board.levels[220] = 147;
        StringUtil.target = "NV 55";
        AutoTask nv = new AutoTask();
        System.out.println("== " + nv);
        nv.setup();
        for (int i = 0; i < 4; i++) {
            System.out.println("step: panel " + Board.getPanel().width + "x" + Board.getPanel().height
                    + ", stat 220: " + Board.level(220));
            nv.update();
            Board.levels[220] = Math.min(150, Board.levels[220] + 1);
        }
        System.out.println("pending: " + StringUtil.target);

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.tick();
        pk.runPk();
        System.out.println("regular PK routine: target " + pk.pkTarget + ", state " + pk.pkState);
        PkConfig.pkTargetInit = Status.FIGHTING;
        PkConfig.pkStateInit = Status.ATTACKING;
        pk.tick();
        for (int i = 0; i < 3; i++) {
            pk.runPk();
            System.out.println("player target: " + Board.getPlayer().ownerId + "/" + Board.getPlayer().targetId);
        }
        Board.getPlayer().hp = 0;
        pk.runPk();
        System.out.println("hp 0, paused: " + SlotBase.active);

        Palette.slots[5] = new Spot(120, 80);
        int[] slots = {-1, 13};
        for (int i = 0; i < slots.length; i++) {
            SlotTicker store = new SlotTicker(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            StringUtil.queue.addElement("Cất đồ");
            StringUtil.pending = "Cất đồ";
            store.update();
            System.out.println("at " + Board.getBoard().offsetX + "," + Board.getBoard().offsetY + ", tab "
                    + Palette.getScreen().mode + ", pending: " + StringUtil.pending);
        }
        Board.getBoard().entries = new Entry[4];
        SlotBase.setRunning(true);
        new SlotTicker(-1).update();
        System.out.println("bag empty, running: " + SlotBase.running);

        PointList points = new PointList();
        points.addElement(new Point(100, 150, -1));
        points.addElement(new Point(130, 170, -1));
        points.addElement(new Point(160, 140, -1));
        ServerBrowser.enqueue(points, new Point(70, 180, -1), true, 0x3366FF);
        EntityList effect = (EntityList) EntityList.active.lastElement();
        BufferedImage image = new BufferedImage(Console.WIDTH, Console.HEIGHT, BufferedImage.TYPE_INT_RGB);
        Painter painter = new Painter(image.getGraphics());
        int frames = 0;
        while (EntityList.active.contains(effect)) {
            effect.paint(painter);
            Console.phase++;
            effect.tick();
            frames++;
            Thread.sleep(100L);
        }
        File file = new File("target/app.auto4-effect.png");
        ImageIO.write(image, "png", file);
        System.out.println("lightning removed after " + frames + " frames, painted to " + file);
    }
}
