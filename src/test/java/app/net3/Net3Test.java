package app.net3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class Net3Test {
    private Player p = World.player = new Player();

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        p.slots = new Item[] {new Item("A", 219), null, new Item("B", 3)};
        Session.values[220] = 0;
        ResourceLoader.loaded = false;
    }

    @After
    public void tearDown() {
        ServerConfigCache.running = false;
        Sprite.loading = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void nv() throws Exception {
        AutoNvRunner nv = new AutoNvRunner();
        nv.begin();
        nv.tick();
        assertEquals(365, p.cap);
        assertEquals(335, p.floor);
        nv.tick();
        nv.tick();
        Session.values[220] = 100;
        nv.tick();
        nv.tick();
        Session.values[220] = 150;
        StringUtil.target = "x";
        nv.tick();
        assertEquals("A\nA\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.target);
        nv.start = 0;
        nv.tick();
        assertEquals(24, nv.start);
    }

    @Test
    public void pk() throws Exception {
        final int[] base = new int[1];
        WelreZo pk = new WelreZo() {
            protected void handle(int state, int mode, int level, int extra) {
                base[0]++;
            }
        };
        Config.pkMode = 0;
        pk.refresh();
        pk.checkAndNotify();
        Config.pkMode = PkCodes.PK_MODE;
        Config.pkState = PkCodes.PK_STATE;
        pk.refresh();
        pk.checkAndNotify();
        assertEquals(StringUtil.PK_TARGET * 10 + StringUtil.PK_LEVEL, p.pkTarget * 10 + p.pkLevel);
        assertEquals("", ListServerFixture.output());
        pk.checkAndNotify();
        pk.checkAndNotify();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", ListServerFixture.output());
        BaseSlotTask.finish(false);
        p.hp = 0;
        pk.checkAndNotify();
        assertTrue(BaseSlotTask.finished);
        assertEquals(1, base[0]);
    }

    @Test
    public void store() throws Exception {
        BlockMap.blocks[5] = new Block(100, 50);
        StringUtil.queue.addElement("x");
        new SlotRefresher(-1).refresh();
        assertEquals(100, p.x);
        assertEquals(50, p.y);
        assertEquals(4, BlockMap.getMenu().tab);
        new SlotRefresher(3).refresh();
        p.slots = new Item[1];
        StringUtil.lastSlot = "x";
        new SlotRefresher(-1).refresh();
        assertEquals("x", StringUtil.lastSlot);
        assertEquals("A\nB\nB\n", ListServerFixture.output());
    }

    @Test
    public void projectile() {
        Session s = new Session();
        s.width = 100;
        Layer l = new Layer();
        Sprite.spawn(20, 100, false, (short) 40, 0, 0, 0, s);
        Sprite.spawn(20, 100, l);
        for (int i = 1; i <= 61; i++) {
            for (int j = Entity.entities.size() - 1; j >= 0; j--) {
                ((Entity) Entity.entities.elementAt(j)).update();
            }
            // homing arrives before the 60-step limit (update 31)
            assertEquals(i >= 13, s.hit);
        }
        assertTrue(l.full);
        assertEquals(0, Entity.entities.size());
    }

    private static void loads(Runnable loader, Runnable start, Runnable stop, Vector news, Vector hosts)
            throws Exception {
        news.removeAllElements();
        hosts.removeAllElements();
        ListServerFixture.serve("T", "n1", "n2", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        start.run();
        loader.run();
        // the server table printed from GameMidlet's arrays
        assertTrue(ListServerFixture.output().endsWith("0 A 10.0.0.1:8001 flag 0\n1 B 10.0.0.2:8002 flag 1\n"));
        assertEquals("[T, n1\nn2\n, tail][h1, h2]", news.toString() + hosts);
        assertTrue(ResourceLoader.loaded);

        ListServerFixture.serve("T", "tail", "A:10.0.0.1:40000:0", "h1");
        start.run();
        assertTrue(ListServerFixture.retryWith(loader, stop, "Lỗi load danh sách server",
                "T", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
        ListServerFixture.serveNothing();
        start.run();
        assertTrue(ListServerFixture.runUntilPrinted(loader, stop, "Không thể kết nối tới server"));
    }

    @Test
    public void configCacheLoader() throws Exception {
        loads(ServerConfigCache::fetchServerList, () -> ServerConfigCache.running = true,
                () -> ServerConfigCache.running = false, ServerData.serverInfo, ServerConfigCache.store);
    }

    @Test
    public void spriteLoader() throws Exception {
        loads(Sprite::fetchServerList, () -> Sprite.loading = true, () -> Sprite.loading = false,
                ServerData.entries, Sprite.serverList);
    }
}
