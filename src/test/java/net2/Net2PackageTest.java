package net2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class Net2PackageTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Settings.mode = 0;
        Settings.threshold = 0;
        Device.session().remaining = 100;
        Device.sendPkTarget(0, 0);
        BaseFeature.setEnabled(false);
        BaseFeature.setActive(false);
        ServerCache.loading = true;
    }

    @After
    public void tearDown() {
        ServerCache.loading = false;
        StringUtil.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerList() throws Exception {
        ServerInfo.entries.removeAllElements();
        ServerCache.serverList.removeAllElements();
        ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        ServerCache.runServerLoader();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.names);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.values);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.ports);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.flags);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.order);
        assertEquals("[Title, news\n, tail]", ServerInfo.entries.toString());
        assertEquals("[h1, h2]", ServerCache.serverList.toString());
        assertTrue(Assets.loaded && Config.applied);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerCache::runServerLoader,
                () -> ServerCache.loading = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerCache::runServerLoader,
                () -> ServerCache.loading = false, "Không thể kết nối tới server"));
    }

    @Test
    public void nvLogsItemOncePerRiseUntil150() throws Exception {
        Device.slots[219] = new Slot("nv");
        Device.properties[220] = 100;
        Device.setProperty(0, 0);
        StringUtil.pending = "x";
        AutoNvTask nv = new AutoNvTask();
        nv.setup();
        nv.runStep();
        assertEquals(365, Device.getScreen().id);
        assertEquals(335, Device.getScreen().code);
        nv.runStep();
        nv.runStep();
        assertEquals("nv\n", ListServerFixture.output());
        Device.properties[220] = 120;
        nv.runStep();
        nv.runStep();
        assertEquals("nv\nnv\n", ListServerFixture.output());
        Device.properties[220] = 150;
        nv.runStep();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.pending);
    }

    @Test
    public void pkPausesAtZeroHp() {
        WelreZo pk = new WelreZo();
        pk.update();
        Device.session().remaining = 0;
        pk.processPkCycle();
        assertTrue(BaseFeature.active);
    }

    @Test
    public void pkSpecialModeSetsTheTargetThenNoticesOnceAMinute() throws Exception {
        Settings.mode = PlayerState.MODE_PK;
        Settings.threshold = PlayerState.LEVEL_MAX;
        WelreZo pk = new WelreZo();
        pk.update();
        pk.processPkCycle();
        assertEquals(StringUtil.NULL_VALUE, Device.session().target);
        assertEquals(StringUtil.NULL_TOKEN, Device.session().leader);
        assertEquals("", ListServerFixture.output());
        pk.processPkCycle();
        pk.processPkCycle();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", ListServerFixture.output());
    }

    @Test
    public void pkOtherModesRunTheBaseRoutine() {
        final int[] calls = new int[1];
        Settings.threshold = PlayerState.LEVEL_MAX;
        WelreZo pk = new WelreZo() {
            protected void runCycle(int threshold, int mode, int cycleStep, int cycleLimit) {
                calls[0]++;
            }
        };
        pk.update();
        pk.processPkCycle();
        assertEquals(1, calls[0]);
        assertEquals(0, Device.session().target);
    }

    @Test
    public void storeHandsOnEveryItemOrTheMatchingOnesThenStops() throws Exception {
        Device.getState().items = new Item[] {new Item("A", 3), null, new Item("B", 7)};
        Device.tap(0, 0);
        Palette.points[5] = new Point(100, 10);
        StringUtil.entries.addElement("store");
        StringUtil.pending = "store";
        new ItemStorage(-1).updateStorage();
        assertEquals("A\nB\n", ListServerFixture.output());
        assertEquals(100, Device.getState().x);
        assertEquals(4, Palette.getPanel().selected);
        assertNull(StringUtil.pending);

        Device.tap(90, 30);
        new ItemStorage(7).updateStorage();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        assertEquals(90, Device.getState().x);

        Device.getState().items = new Item[3];
        BaseFeature.setActive(true);
        StringUtil.pending = "store";
        new ItemStorage(-1).updateStorage();
        assertFalse(BaseFeature.active);
        assertEquals("store", StringUtil.pending);
    }
}
