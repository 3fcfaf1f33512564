// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.auto3;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIds;
    public static String[] names;
    public static String[] values;
    public static short[] shorts;
    public static byte[] bytes;
    public static int[] ints;

    public static void refreshServerList() {
        print(serverNames, serverHosts, serverPorts, serverFlags, serverIds);
    }

    public static void init() {
        print(names, values, shorts, bytes, ints);
    }

    private static void print(String[] name, String[] host, short[] port, byte[] flag, int[] id) {
        System.out.println("Servers:");
        for (int i = 0; i < name.length; i++) {
            System.out.println(id[i] + " " + name[i] + " " + host[i] + ":" + port[i] + " flag " + flag[i]);
        }
    }

    public static void main(String[] args) throws Exception {
        server.ServerAddress.register();
        ServerListCache.running = true;
        ServerListCache.refreshServerList();
        System.out.println("news: " + ServerData.servers + ", hosts: " + ServerListCache.serverAddresses);
        Projectile.loaded = true;
        Projectile.fetchServerList();
        System.out.println("news: " + ServerData.entries + ", hosts: " + Projectile.config);

        Player hero = Game.getPlayer();
        hero.items = new Item[] {new Item("Áo", 1), null, new Item("Giày", 2)};
        Device.slots[219] = new Slot("Bánh 219");
        Device.stats[220] = 135;
        ImageSet.points[5] = new Spot(120, 80);

        AutoNv55 nv = new AutoNv55();
        System.out.println("== " + nv);
        Log.last = "NV";
        nv.init();
        for (int i = 0; i < 6 && Log.last != null; i++) {
            nv.tick();
            System.out.println("stat 220: " + Device.stats[220] + ", spot " + Device.getStatus().total + "," + Device.getStatus().used);
            Device.stats[220] = Math.min(150, Device.stats[220] + 5);
        }

        WelreZoController pk = new WelreZoController();
        System.out.println("== " + pk);
        pk.refreshState();
        pk.autoFight();
        System.out.println("regular routine: state " + pk.state + ", mode " + pk.mode);
        GameConfig.pkState = Mode.PK_STATE;
        GameConfig.pkMode = Mode.PK_MODE;
        pk.refreshState();
        for (int i = 0; i < 3; i++) {
            pk.autoFight();
            System.out.println("player at " + hero.x + "," + hero.y);
        }
        hero.hp = 0;
        pk.autoFight();
        System.out.println("hp 0, finished: " + BaseTask.finished);

        Counter.pending.addElement("Cất đồ");
        Worker[] store = {new Worker(-1), new Worker(2), new Worker(-1)};
        for (int i = 0; i < store.length; i++) {
            System.out.println("== " + store[i] + (i == 1 ? " (id 2)" : ""));
            BaseTask.setBusy(true);
            store[i].autoFight();
            System.out.println("hero at " + hero.x + "," + hero.y + ", menu " + ImageSet.getMenu().selected + ", busy " + BaseTask.busy);
            if (i == 1) {
                hero.items = new Item[3];
            }
        }

        System.out.println("== Projectile");
        Device device = new Device();
        device.counter = 280;
        device.timer = 60;
        Shooter shooter = new Shooter();
        shooter.counter = 40;
        shooter.timer = 40;
        Projectile.spawn(20, 220, false, (short) 120, 0, 3, 10, device);
        Projectile.spawn(160, 200, true, (short) 120, 115, 3, 10, device);
        Projectile.spawn(300, 220, shooter);
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Renderer g = new Renderer(image.createGraphics());
        int ticks = 0;
        for (; ticks < 100 && !Sprite.sprites.isEmpty(); ticks++) {
            Engine.frame++;
            for (int i = Sprite.sprites.size() - 1; i >= 0; i--) {
                Sprite sprite = (Sprite) Sprite.sprites.elementAt(i);
                sprite.update();
                sprite.draw(g);
            }
        }
        File file = new File("target/app.auto3-effect.png");
        ImageIO.write(image, "png", file);
        System.out.println("removed after " + ticks + " ticks, target fired " + device.fired
                + "x, shooter active " + shooter.active + ", wrote " + file);
    }
}
