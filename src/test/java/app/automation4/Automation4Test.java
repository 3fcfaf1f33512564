package app.automation4;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class Automation4Test {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Config.mode = Config.level = 0;
        Clock.getSession().remaining = 100;
        Clock.setCounters(0, 0);
        ListStore.items.clear();
        ServerCache.serverList.clear();
        BaseQueue.enqueue(false);
        ServerCache.loading = true;
    }

    @After
    public void tearDown() {
        ServerCache.loading = false;
        Counter.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerList() throws Exception {
        ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        ServerCache.loadServerList();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.serverHosts);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverTypes);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIndexes);
        assertEquals("[Title, news\n, tail]", ListStore.items.toString());
        assertEquals("[h1, h2]", ServerCache.serverList.toString());
        assertTrue(ListServerFixture.output().startsWith("Servers:") && LoadSettings.loaded
                && ErrorReporter.committed && ErrorReporter.pendingLoad.flushed);
    }

    @Test
    public void showsLoadErrorForPort40000ThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerCache::loadServerList,
                () -> ServerCache.loading = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsConnectErrorWithoutServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerCache::loadServerList,
                () -> ServerCache.loading = false, "Không thể kết nối tới server"));
    }

    @Test
    public void nvHandsOnItemOncePerRiseUntil150() throws Exception {
        Clock.entries[219] = new Entry("nv");
        Clock.values[220] = 100;
        Counter.last = "x";
        AutoTask nv = new AutoTask();
        nv.start();
        nv.tick();
        assertTrue(Clock.now().day == 365 && Clock.now().dayOffset == 335);
        nv.tick();
        nv.tick();
        assertEquals("nv\n", ListServerFixture.output());
        Clock.values[220] = 120;
        nv.tick();
        nv.tick();
        Clock.values[220] = 150;
        nv.tick();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(Counter.last);
        nv.phase = 3;
        nv.tick();
        assertEquals(Status.READY, nv.phase);
    }

    @Test
    public void pkBaseRoutineOrTargetThenNoticeAndPause() throws Exception {
        final int[] calls = new int[1];
        WelreZo pk = new WelreZo() {
            protected void enqueue(int level, int mode, int pkFlag, int pkCount) {
                calls[0]++;
            }
        };
        pk.start();
        pk.handlePk();
        assertEquals(1, calls[0]);

        Config.mode = Status.ACTIVE;
        Config.level = Status.RUNNING;
        pk.start();
        pk.handlePk();
        assertEquals(Counter.targetKills, Clock.getSession().kills);
        assertEquals(Counter.targetDeaths, Clock.getSession().deaths);
        assertEquals("", ListServerFixture.output());
        pk.handlePk();
        pk.handlePk();
        assertEquals("Mua pb mod hack ninja tại: modshop.example (có cả IOS)\n", ListServerFixture.output());
        assertEquals(1, calls[0]);

        Clock.getSession().remaining = 0;
        pk.handlePk();
        assertTrue(BaseQueue.queued);
    }

    @Test
    public void storeHandsOnItemsThenStops() throws Exception {
        Clock.getPlayer().slots = new Slot[] {new Slot("A", 3), null, new Slot("B", 7)};
        Registry.points[5] = new Point(100, 10);
        Counter.entries.addElement("store");
        Counter.last = "store";
        new TaskQueue(-1).drainPending();
        assertEquals("A\nB\n", ListServerFixture.output());
        assertEquals(100, Clock.getPlayer().x);
        assertTrue(Registry.getTasks().contains(4));
        assertNull(Counter.last);

        Clock.moveTo(90, 30);
        new TaskQueue(7).drainPending();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        assertEquals(90, Clock.getPlayer().x);

        Clock.getPlayer().slots = new Slot[3];
        BaseQueue.setPaused(true);
        Counter.last = "store";
        new TaskQueue(-1).drainPending();
        assertFalse(BaseQueue.paused);
        assertEquals("store", Counter.last);
    }
}
