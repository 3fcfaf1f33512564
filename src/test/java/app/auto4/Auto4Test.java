package app.auto4;

import static org.junit.Assert.*;
import static server.ListServerFixture.*;

import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Auto4Test {
    private final Runnable stop = () -> ServerTable.running = ServerBrowser.running = false;

    @Before
    public void setUp() throws Exception {
        captureOut();
        Board.getBoard().entries = new Entry[] {new Entry("a", 219, 3), null, new Entry("b", 2, 5)};
        StringUtil.target = StringUtil.pending = "x";
        ServerTable.requestSent = ServerTable.serverAccepted = false;
        ServerBrowser.ready = ServerBrowser.connected = false;
        ServerTable.running = ServerBrowser.running = true;
        GameData.loaded = Console.screen.refreshed = Console.display.refreshed = false;
        EntityList.active.removeAllElements();
    }

    @After
    public void tearDown() {
        restoreOut();
    }

    @Test
    public void nvClicksPerRiseThenXong() throws Exception {
        Board.levels[220] = 148;
        AutoTask nv = new AutoTask();
        nv.setup();
        nv.phase = 0;
        nv.update();
        assertEquals(Status.READY, nv.phase);
        nv.update();
        nv.update();
        Board.levels[220] = 149;
        nv.update();
        nv.update();
        Board.levels[220] = 150;
        nv.update();
        assertEquals("click 3\nclick 3\nXong!\n", output());
        assertNull(StringUtil.target);
    }

    @Test
    public void pkRoutineTargetNoticeAndHpPause() throws Exception {
        int[] base = new int[1];
        WelreZo pk = new WelreZo() {
            protected void setPk(int target, int state, int x, int y) {
                base[0]++;
            }
        };
        pk.tick();
        pk.runPk();
        PkConfig.pkTargetInit = Status.FIGHTING;
        PkConfig.pkStateInit = Status.ATTACKING;
        pk.tick();
        pk.runPk();
        assertEquals(StringUtil.myId, Board.getPlayer().ownerId);
        assertEquals(StringUtil.myName, Board.getPlayer().targetId);
        pk.runPk();
        pk.runPk();
        Board.getPlayer().hp = 0;
        pk.runPk();
        assertTrue(SlotBase.active);
        assertEquals(1, base[0]);
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", output());
    }

    @Test
    public void storeHandsOnNamesAndStopsOnEmptyBag() throws Exception {
        Palette.slots[5] = new Spot(100, 100);
        SlotBase.setRunning(true);
        new SlotTicker(-1).update();
        StringUtil.queue.addElement("x");
        new SlotTicker(-1).update();
        new SlotTicker(2).update();
        assertEquals("a\nb\nb\n", output());
        assertEquals(100, Board.getBoard().offsetY);
        assertEquals(4, Palette.getScreen().mode);
        assertNull(StringUtil.pending);
        Board.getBoard().entries = new Entry[1];
        new SlotTicker(-1).update();
        assertFalse(SlotBase.running);
    }

    @Test
    public void lightningHitsTargetThenGoes() {
        PointList points = new PointList();
        points.addElement(new Point(30, 10, -1));
        ServerBrowser.enqueue(points, new Point(30, 45, -1), true, 0xFF);
        EntityList lightning = (EntityList) EntityList.active.elementAt(0);
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        lightning.paint(new Painter(image.getGraphics()));
        assertEquals(0xFF, image.getRGB(29, 10) & 0xFFFFFF);
        for (Console.phase = 0; Console.phase < 9; Console.phase++) {
            lightning.tick();
        }
        assertTrue(EntityList.active.contains(lightning));
        lightning.tick();
        assertFalse(EntityList.active.contains(lightning));
    }

    @Test
    public void lightningUnsortedOrdersItsPointsByX() {
        Point right = new Point(40, 50, -1);
        Point left = new Point(20, 55, -1);
        right.slot = left.slot = -1;
        PointList points = new PointList();
        points.addElement(right);
        points.addElement(left);
        ServerBrowser.enqueue(points, new Point(30, 60, -1), false, 0xFF);
        assertSame(left, points.elementAt(0));
    }

    private void assertLoads(Runnable loader, Vector news, Vector hosts, Screen screen) throws Exception {
        serve("T", "n1", "n2", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
        loader.run();
        assertEquals("Servers:\n0 A 10.0.0.1:8001 flag 0\n1 B 10.0.0.2:8002 flag 1\n", output());
        assertEquals("[T, n1\nn2\n, tail]", news.toString());
        assertEquals("[h1, h2]", hosts.toString());
        assertTrue(GameData.loaded && screen.refreshed && !Console.loading);
        ServerTable.running = ServerBrowser.running = true;
        serve("T", "tail", "A:h:40000:0", "h1");
        assertTrue(runUntilPrinted(loader, stop, "Lỗi load danh sách server"));
        ServerTable.running = ServerBrowser.running = true;
        serveNothing();
        assertTrue(runUntilPrinted(loader, stop, "Không thể kết nối tới server"));
    }

    @Test
    public void tableLoadsOrShowsErrors() throws Exception {
        assertLoads(ServerTable::loadServerList, ServerData.entries, ServerTable.hostList, Console.screen);
    }

    @Test
    public void tableRetriesWithTheRequestAfterTheLoadError() throws Exception {
        serve("T", "tail", "A:h:40000:0", "h1");
        assertTrue(retryWith(ServerTable::loadServerList, stop, "Lỗi load danh sách server",
                "T", "tail", "A:h:8001:0", "h1"));
        assertEquals(2, requestsSent());
        assertEquals("[T, , tail][h1]", "" + ServerData.entries + ServerTable.hostList);
    }

    @Test
    public void browserLoadsOrShowsErrors() throws Exception {
        assertLoads(ServerBrowser::runLoop, ServerStore.entries, ServerBrowser.serverList, Console.display);
    }
}
