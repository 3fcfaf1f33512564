package net;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.*;

import server.ListServerFixture;

public class NetTest {
    private static final Runnable[] LOADERS = {ServerListCache::loadServerList, RoutePlanner::runNetworkLoop};
    private final Player player = Game.getPlayer();
    private int attacks;

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        RecordCache.items.setSize(0);
        RecordCache.entries.setSize(0);
        ServerListCache.serverNames.setSize(0);
        RoutePlanner.serverList.setSize(0);
        ClientInit.started = AppState.uiReady = AppState.loader.loaded = false;
        ServerListCache.loadPending = RoutePlanner.running = true;
        Defaults.MODE = Defaults.STATE = 0;
        player.hp = 100;
        player.targetId = player.mapId = player.days = 0;
        player.items = new Item[] {new Item("a", 1), null, new Item("b", 2)};
        BaseTask.setActive(false);
    }

    @After
    public void tearDown() {
        stop();
        ListServerFixture.restoreOut();
    }

    private void stop() {
        ServerListCache.loadPending = RoutePlanner.running = false;
    }

    private String out() throws Exception {
        return ListServerFixture.output();
    }

    @Test
    public void loadersFillGameMidlet() throws Exception {
        for (int i = 0; i < 2; i++) {
            setUp();
            ListServerFixture.serve("T", "n1", "n2", "t", "A:a:8001:0, B:b:8002:1", "h1, h2");
            LOADERS[i].run();
            assertEquals("Servers:\n0 A a:8001 flag 0\n1 B b:8002 flag 1\n", out());
            assertTrue(ClientInit.started && AppState.uiReady && AppState.loader.loaded);
            assertEquals("[T, n1\nn2\n, t]", (i == 0 ? RecordCache.items : RecordCache.entries).toString());
            assertEquals("[h1, h2]", (i == 0 ? ServerListCache.serverNames : RoutePlanner.serverList).toString());
        }
    }

    @Test
    public void loadersRetryWithTheRequestAfterTheLoadError() throws Exception {
        for (int i = 0; i < 2; i++) {
            setUp();
            ListServerFixture.serve("T", "t", "A:a:40000:0", "h1");
            assertTrue(ListServerFixture.retryWith(LOADERS[i], this::stop, "Lỗi load danh sách server",
                    "T", "t", "A:a:8001:0", "h1"));
            assertEquals(2, ListServerFixture.requestsSent());
        }
    }

    @Test
    public void loadersShowErrors() throws Exception {
        for (int i = 0; i < 4; i++) {
            setUp();
            if (i < 2) {
                ListServerFixture.serve("T", "t", "A:a:40000:0", "h1");
            } else {
                ListServerFixture.serveNothing();
            }
            assertTrue(ListServerFixture.runUntilPrinted(LOADERS[i % 2], this::stop,
                    i < 2 ? "Lỗi load danh sách server" : "Không thể kết nối tới server"));
        }
    }

    @Test
    public void autoNvUsesItem219PerRiseUntil150() throws Exception {
        Settings.stats[220] = 149;
        Settings.items[219] = new ItemTemplate(219, "nv");
        AutoNv nv = new AutoNv();
        nv.setUp();
        nv.tick();
        nv.tick();
        nv.tick();
        assertEquals("nv\n", out());
        Settings.stats[220] = 150;
        nv.tick();
        assertEquals("nv\nXong!\n", out());
    }

    @Test
    public void autoPk() throws Exception {
        WelreZoModule pk = new WelreZoModule() {
            protected void attack(int state, int mode, int skill, int count) {
                attacks++;
            }
        };
        pk.autoFight();
        pk.tick();
        assertEquals(1, attacks);
        Defaults.MODE = GameState.READY;
        Defaults.STATE = GameState.FIGHTING;
        pk.autoFight();
        pk.tick();
        assertEquals(StringUtil.NO_ID, player.targetId);
        assertEquals("", out());
        pk.tick();
        pk.tick();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", out());
        player.hp = 0;
        pk.tick();
        assertTrue(BaseTask.active);
        assertEquals(1, attacks);
    }

    @Test
    public void storeHandsOnItemsAndStopsOnAFullBag() throws Exception {
        Colors.points[5] = new Point(50, 0);
        StringUtil.entries.addElement("x");
        new ItemStash(-1).execute();
        new ItemStash(2).execute();
        assertEquals("a\nb\nb\n", out());
        assertEquals(50, player.x);
        player.items[1] = player.items[0];
        BaseTask.stashItems(true);
        new ItemStash(-1).execute();
        assertFalse(BaseTask.stashing);
    }

    @Test
    public void lightningHighlightsTheEndSegmentAndEndsOnTheFifthOddFrame() {
        NodeList nodes = new NodeList();
        nodes.addElement(new PathNode(20, 35, -1));
        RoutePlanner.appendPath(nodes, new PathNode(20, 80, -1), true, 0xff0000);
        RoutePlanner planner = (RoutePlanner) EffectBase.routes.lastElement();
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        planner.renderPath(new GameGraphics(image.createGraphics()));
        // the walk starts upwards from the start node; only the end segment gets the highlight
        assertEquals(0, highlighted(image, 72, 81));
        assertTrue(highlighted(image, 30, 38) > 0);
        for (int frame = 1; frame < 10; frame++) {
            AppState.phase = frame;
            planner.tick();
            assertEquals(frame < 9, EffectBase.routes.contains(planner));
        }
    }

    @Test
    public void lightningUnsortedOrdersItsNodesByX() {
        PathNode right = new PathNode(40, 50, -1);
        PathNode left = new PathNode(20, 55, -1);
        right.group = left.group = -1;
        NodeList nodes = new NodeList();
        nodes.addElement(right);
        nodes.addElement(left);
        RoutePlanner.appendPath(nodes, new PathNode(30, 60, -1), false, 0xff0000);
        assertSame(left, nodes.elementAt(0));
    }

    private static int highlighted(BufferedImage image, int fromY, int toY) {
        int red = 0;
        for (int rgb : image.getRGB(0, fromY, 240, toY - fromY, null, 0, 240)) {
            red += rgb == 0xffff0000 ? 1 : 0;
        }
        return red;
    }
}
