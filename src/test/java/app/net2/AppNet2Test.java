package app.net2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.automation.Item;
import server.ListServerFixture;

public class AppNet2Test {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Config.mode = 0;
        Config.range = 0;
        World.getTarget().hp = 100;
        World.attack(0, 0);
        AutomationTask.setRunning(false);
        ServerListCache.running = true;
    }

    @After
    public void tearDown() {
        ServerListCache.running = false;
        StringUtil.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerList() throws Exception {
        ServerData.entries.removeAllElements();
        ServerListCache.serverList.removeAllElements();
        ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        ServerListCache.loadServers();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.serverHosts);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverFlags);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIndexes);
        assertEquals("[Title, news\n, tail]", ServerData.entries.toString());
        assertEquals("[h1, h2]", ServerListCache.serverList.toString());
        assertTrue(Loader.loaded && Config.serversLoaded && Config.refresher.refreshed);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerListCache::loadServers,
                () -> ServerListCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
        assertEquals("[Title, , tail][h1]", "" + ServerData.entries + ServerListCache.serverList);
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerListCache::loadServers,
                () -> ServerListCache.running = false, "Không thể kết nối tới server"));
    }

    @Test
    public void nvLogsItemOncePerRiseUntil150() throws Exception {
        Device.items[219] = new Item("nv", 219);
        Device.states[220] = 100;
        Device.setDate(0, 0);
        StringUtil.result = "x";
        AutoNv55Task nv = new AutoNv55Task();
        nv.start();
        nv.handleState();
        assertEquals(365, Device.getPlayer().day);
        assertEquals(335, Device.getPlayer().tick);
        nv.handleState();
        nv.handleState();
        assertEquals("nv\n", ListServerFixture.output());
        Device.states[220] = 120;
        nv.handleState();
        nv.handleState();
        assertEquals("nv\nnv\n", ListServerFixture.output());
        Device.states[220] = 150;
        nv.handleState();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.result);
    }

    @Test
    public void pkPausesAtZeroHp() {
        WelreZo pk = new WelreZo();
        pk.update();
        World.getTarget().hp = 0;
        pk.attackTarget();
        assertTrue(AutomationTask.running);
    }

    @Test
    public void pkSpecialModeSetsTheTargetThenNoticesOnceAMinute() throws Exception {
        Config.mode = Modes.ENEMY;
        Config.range = Modes.ATTACK;
        WelreZo pk = new WelreZo();
        pk.update();
        pk.attackTarget();
        assertEquals(Common.EMPTY, World.getTarget().status);
        assertEquals(Common.NONE, World.getTarget().kind);
        assertEquals("", ListServerFixture.output());
        pk.attackTarget();
        pk.attackTarget();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", ListServerFixture.output());
    }

    @Test
    public void pkOtherModesRunTheBaseRoutine() {
        final int[] calls = new int[1];
        Config.range = Modes.ATTACK;
        WelreZo pk = new WelreZo() {
            protected void approach(int range, int mode, int targetX, int targetY) {
                calls[0]++;
            }
        };
        pk.update();
        pk.attackTarget();
        assertEquals(1, calls[0]);
        assertEquals(0, World.getTarget().status);
    }

    @Test
    public void storeHandsOnEveryItemOrTheMatchingOnesThenStops() throws Exception {
        Device.getPlayer().items = new Item[] {new Item("A", 3), null, new Item("B", 7)};
        Device.moveTo(0, 0);
        Canvas.points[5] = new Point(100, 10);
        StringUtil.entries.addElement("store");
        StringUtil.target = "store";
        new StorageSlot(-1).rebalanceSlots();
        assertEquals("A\nB\n", ListServerFixture.output());
        assertEquals(100, Device.getPlayer().x);
        assertEquals(4, Canvas.getTray().selected);
        assertNull(StringUtil.target);

        Device.moveTo(90, 30);
        new StorageSlot(7).rebalanceSlots();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        assertEquals(90, Device.getPlayer().x);

        Device.getPlayer().items = new Item[3];
        AutomationTask.setBusy(true);
        StringUtil.target = "store";
        new StorageSlot(-1).rebalanceSlots();
        assertFalse(AutomationTask.busy);
        assertEquals("store", StringUtil.target);
    }
}
