package app.welrezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class WelreZoPackageTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        SkillDefaults.MODE_IDLE = 0;
        SkillDefaults.STATE_NONE = 0;
        World.getPlayer().hp = 100;
        GameSession.setTarget(0, 0);
        BaseInventory.reset(false);
        ServerDataCache.running = true;
    }

    @After
    public void tearDown() {
        ServerDataCache.running = false;
        ItemQueue.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerList() throws Exception {
        GameData.serverInfo.removeAllElements();
        ServerDataCache.serverList.removeAllElements();
        ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        ServerDataCache.runServerLoop();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.serverHosts);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverFlags);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIndexes);
        assertEquals("[Title, news\n, tail]", GameData.serverInfo.toString());
        assertEquals("[h1, h2]", ServerDataCache.serverList.toString());
        assertTrue(ResourceLoader.loaded && NetUtil.networkReady && NetUtil.worker.processed);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerDataCache::runServerLoop,
                () -> ServerDataCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerDataCache::runServerLoop,
                () -> ServerDataCache.running = false, "Không thể kết nối tới server"));
    }

    @Test
    public void pkPausesAtZeroHp() {
        WelreZo pk = new WelreZo();
        pk.tick();
        World.getPlayer().hp = 0;
        pk.attackTarget();
        assertTrue(BaseInventory.reset);
    }

    @Test
    public void pkSpecialModeSetsTheTargetThenNoticesOnceAMinute() throws Exception {
        SkillDefaults.MODE_IDLE = Skills.MODE_ACTIVE;
        SkillDefaults.STATE_NONE = Skills.STATE_ATTACK;
        WelreZo pk = new WelreZo();
        pk.tick();
        pk.attackTarget();
        assertEquals(Counter.KEY_A, World.getPlayer().targetId);
        assertEquals(Counter.KEY_B, World.getPlayer().targetSlot);
        assertEquals("", ListServerFixture.output());
        pk.attackTarget();
        pk.attackTarget();
        assertEquals("Mua pb mod hack ninja tại: modshop.example (có cả IOS)\n", ListServerFixture.output());
    }

    @Test
    public void pkOtherModesRunTheBaseRoutine() {
        final int[] calls = new int[1];
        SkillDefaults.MODE_IDLE = Skills.MODE_ACTIVE;
        WelreZo pk = new WelreZo() {
            protected void apply(int mode, int state, int primaryOption, int secondaryOption) {
                calls[0]++;
            }
        };
        pk.tick();
        pk.attackTarget();
        assertEquals(1, calls[0]);
        assertEquals(0, World.getPlayer().targetId);
    }

    @Test
    public void storeHandsOnEveryItemOrTheMatchingOnesThenStops() throws Exception {
        World.getPlayer().items = new Item[] {new Item("A", 3), null, new Item("B", 7)};
        World.moveTowards(0, 0);
        CharacterList.characters[5] = new Figure(100, 10);
        ItemQueue.entries.addElement("store");
        ItemQueue.head = "store";
        new InventorySlots(-1).refresh();
        assertEquals("A\nB\n", ListServerFixture.output());
        assertEquals(100, World.getPlayer().x);
        assertEquals(4, CharacterList.getController().frame);
        assertNull(ItemQueue.head);

        World.moveTowards(90, 30);
        new InventorySlots(7).refresh();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        assertEquals(90, World.getPlayer().x);

        World.getPlayer().items = new Item[3];
        BaseInventory.setActive(true);
        ItemQueue.head = "store";
        new InventorySlots(-1).refresh();
        assertFalse(BaseInventory.active);
        assertEquals("store", ItemQueue.head);
    }
}
