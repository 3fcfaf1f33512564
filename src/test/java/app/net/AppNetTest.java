package app.net;

import static org.junit.Assert.*;
import static server.ListServerFixture.*;

import java.awt.image.BufferedImage;

import org.junit.*;

public class AppNetTest {
    private final Player player = new Player();

    @Before
    public void setUp() throws Exception {
        captureOut();
        DataStore.items.removeAllElements();
        ServerListLoader.serverList.removeAllElements();
        ServerListLoader.running = true;
        Config.loaded = false;
        EntityList.entities.removeAllElements();
        GameMap.player = player;
        Game.state = new GameState();
        Config.pkModeKey = 0;
        Config.pkLimitKey = 0;
        TaskBase.setRunning(false);
        TaskBase.setActive(true);
    }

    @After
    public void tearDown() {
        ServerListLoader.running = false;
        restoreOut();
    }

    @Test
    public void loaderFillsTheArrays() throws Exception {
        serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        ServerListLoader.runLoop();
        assertTrue(output().contains("0 A 10.0.0.1:8001 flag 0\n1 B 10.0.0.2:8002 flag 1\n"));
        assertEquals("[Title, news\n, tail]", DataStore.items.toString());
        assertEquals("[h1, h2]", ServerListLoader.serverList.toString());
        assertTrue(Config.loaded);
        assertNotEquals(Thread.State.NEW, Game.worker.getState());
    }

    @Test
    public void loaderShowsTheLoadErrorThenRetriesWithTheRequest() throws Exception {
        serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
        assertTrue(retryWith(ServerListLoader::runLoop, () -> ServerListLoader.running = false,
                "Lỗi load danh sách server", "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, requestsSent());
    }

    @Test
    public void loaderShowsTheConnectError() throws Exception {
        serveNothing();
        assertTrue(runUntilPrinted(ServerListLoader::runLoop,
                () -> ServerListLoader.running = false, "Không thể kết nối tới server"));
    }

    @Test
    public void lightningRebuildsFiveTimesAndDraws() {
        assertEquals(1024, FixedMath.sin(FixedMath.toRadians(FixedMath.angle(0, 10))));
        Settings points = new Settings();
        points.addElement(new PathNode(10, 15, 0));
        ServerListLoader.enqueue(points, new PathNode(10, 60, 0), true, 0xff);
        EntityList bolt = (EntityList) EntityList.entities.lastElement();
        for (Game.frameCounter = 0; EntityList.entities.contains(bolt); bolt.tick()) {
            Game.frameCounter++;
        }
        assertEquals(9, Game.frameCounter);
        BufferedImage image = new BufferedImage(20, 70, BufferedImage.TYPE_INT_RGB);
        bolt.emitPath(new Painter(image.getGraphics()));
        assertNotEquals(0, image.getRGB(10, 15) & 0xffffff);
        // the walk starts upwards from the origin; only the end segment gets the highlight
        assertEquals(0, highlighted(image, 52, 61));
        assertTrue(highlighted(image, 10, 18) > 0);
    }

    @Test
    public void lightningWithoutTheCacheFlagSortsItsPointsByX() {
        PathNode right = new PathNode(40, 50, 0);
        PathNode left = new PathNode(20, 55, 0);
        right.state = left.state = -1;
        Settings points = new Settings();
        points.addElement(right);
        points.addElement(left);
        ServerListLoader.enqueue(points, new PathNode(30, 60, 0), false, 0xff);
        assertSame(left, points.elementAt(0));
    }

    private static int highlighted(BufferedImage image, int fromY, int toY) {
        int blue = 0;
        for (int rgb : image.getRGB(0, fromY, 20, toY - fromY, null, 0, 20)) {
            blue += rgb == 0xff0000ff ? 1 : 0;
        }
        return blue;
    }

    @Test
    public void nvHandsOn219PerRiseUntil150() throws Exception {
        AutoNvBot nv = new AutoNvBot();
        nv.handleState();
        assertEquals(States.WAITING, nv.step);
        Status.task = nv;
        Game.stats[220] = 140;
        Game.texts[219] = new GameText("nv");
        nv.tick();
        nv.handleState();
        nv.handleState();
        nv.handleState();
        Game.stats[220] = 145;
        nv.handleState();
        nv.handleState();
        Game.stats[220] = 150;
        nv.handleState();
        assertEquals("nv\nnv\nXong!\n", output());
        assertNull(Status.task);
    }

    @Test
    public void storeHandsOnItemsThenStops() throws Exception {
        player.items = new Item[] {new Item("a", 1), null, new Item("b", 2), new Item("c", 1)};
        player.posX = 200;
        ImageBank.images[5] = new MapImage(100, 0);
        StringUtil.queue.addElement("x");
        StringUtil.cachedValue = "x";
        new InventorySlot(-1).transferItems();
        new InventorySlot(1).transferItems();
        assertEquals("a\nb\nc\na\nc\n", output());
        assertEquals(100, player.posX);
        assertEquals(4, ImageBank.getWindow().tab);
        assertNull(StringUtil.cachedValue);
        player.items = new Item[1];
        new InventorySlot(-1).transferItems();
        assertFalse(TaskBase.active);
    }

    @Test
    public void pkRoutineOrMoveThenNoticeAndPause() throws Exception {
        int[] routine = new int[1];
        WelreZoModule pk = new WelreZoModule() {
            protected void runPk(int limit, int mode, int target, int delay) {
                routine[0]++;
            }
        };
        pk.tick();
        pk.handleWelreZo();
        assertEquals(1, routine[0]);
        Config.pkModeKey = Codes.PK_MODE_ON;
        Config.pkLimitKey = Codes.PK_LIMIT_ON;
        pk.tick();
        pk.handleWelreZo();
        assertEquals(StringUtil.NO_TARGET_X, player.targetX);
        assertEquals(StringUtil.NO_TARGET_Y, player.targetY);
        pk.handleWelreZo();
        pk.handleWelreZo();
        assertEquals("Mua pb mod hack ninja tại: modshop.example (có cả IOS)\n", output());
        player.hp = 0;
        pk.handleWelreZo();
        assertTrue(TaskBase.running);
        assertEquals(1, routine[0]);
    }
}
