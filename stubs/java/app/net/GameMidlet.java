// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.net;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class GameMidlet {
  public static String[] serverNames;
  public static String[] serverHosts;
  public static short[] serverPorts;
  public static byte[] serverTypes;
  public static int[] serverIds;

  public static void applyServers() {
    System.out.println("Servers:");
    for (int i = 0; i < serverNames.length; i++) {
      System.out.println(serverIds[i] + " " + serverNames[i] + " " + serverHosts[i] + ":" + serverPorts[i] + " flag " + serverTypes[i]);
    }
  }

  public static void main(String[] args) throws Exception {
    server.ServerAddress.register();
    ServerListLoader.running = true;
    ServerListLoader.runLoop();
    System.out.println("news: " + DataStore.items + ", hosts: " + ServerListLoader.serverList);

    System.out.println("== Lightning");
    Settings points = new Settings();
    points.addElement(new PathNode(90, 55, 0));
    points.addElement(new PathNode(120, 110, 0));
    points.addElement(new PathNode(150, 60, 0));
    points.addElement(new PathNode(230, 80, 0));
    ServerListLoader.enqueue(points, new PathNode(60, 80, 0), true, 0x66ccff);
    System.out.println("points within reach: " + points.size());
    EntityList bolt = (EntityList) EntityList.entities.lastElement();
    BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    int frames = 0;
    while (EntityList.entities.contains(bolt)) {
      g.clearRect(0, 0, 240, 160);
      bolt.emitPath(new Painter(g));
      Game.frameCounter++;
      frames++;
      bolt.tick();
    }
    new File("target").mkdirs();
    ImageIO.write(image, "png", new File("target/app.net-effect.png"));
    System.out.println("removed after " + frames + " frames, drawn to target/app.net-effect.png");

    AutoNvBot nv = new AutoNvBot();
    Status.task = nv;
    System.out.println("== " + nv);
    Game.stats[220] = 130;
    Game.texts[219] = new GameText("Lồng đèn");
    nv.tick();
    for (int i = 0; i < 8 && Status.task != null; i++) {
      nv.handleState();
      System.out.println("stat 220 " + Game.stats[220] + ", spot " + Game.getState().day + "," + Game.getState().time);
      if (i > 0) {
        Game.stats[220] += 5;
      }
    }
    System.out.println("pending task: " + Status.task);

    Player player = GameMap.getPlayer();
    player.items = new Item[] {new Item("Áo vải", 1), null, new Item("Gậy gỗ", 2), new Item("Nhẫn", 1)};
    player.posX = 300;
    player.posY = 200;
    ImageBank.images[5] = new MapImage(100, 120);
    StringUtil.queue.addElement("store");
    TaskBase.setActive(true);
    int[] slots = {-1, 1};
    for (int i = 0; i < slots.length; i++) {
      InventorySlot store = new InventorySlot(slots[i]);
      System.out.println("== " + store + " (slot " + slots[i] + ")");
      StringUtil.cachedValue = "store";
      store.transferItems();
      System.out.println("at " + player.posX + "," + player.posY + ", tab " + ImageBank.getWindow().tab + ", pending " + StringUtil.cachedValue);
    }
    player.items = new Item[3];
    new InventorySlot(-1).transferItems();
    System.out.println("bag empty, active: " + TaskBase.active);

    WelreZoModule pk = new WelreZoModule();
    System.out.println("== " + pk);
    pk.tick();
    pk.handleWelreZo();
    System.out.println("regular routine: limit " + pk.pkLimitSetting + ", mode " + pk.pkModeSetting);
    Config.pkModeKey = Codes.PK_MODE_ON;
    Config.pkLimitKey = Codes.PK_LIMIT_ON;
    pk.tick();
    for (int i = 0; i < 3; i++) {
      pk.handleWelreZo();
      System.out.println("target " + player.targetX + "," + player.targetY);
    }
    player.hp = 0;
    pk.handleWelreZo();
    System.out.println("hp 0, paused: " + TaskBase.running);
  }
}
