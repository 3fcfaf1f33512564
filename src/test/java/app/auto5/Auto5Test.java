package app.auto5;

import static org.junit.Assert.*;
import static server.ListServerFixture.*;

import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Auto5Test {

    @Before
    public void setUp() throws Exception {
        captureOut();
        Player.hero = new Player();
        Player.hero.items = new Item[] {new Item("P", 219), new Item("A", 3), null, new Item("B", 7)};
        Images.points[5] = new java.awt.Point(100, 10);
        StringUtil.entries.setSize(1);
        StringUtil.current = StringUtil.target = "x";
        Behaviour.running = Behaviour.halted = false;
        ConfigStore.values.setSize(0);
        ConfigStore.storedValues.setSize(0);
        ServerListCache.hostList.setSize(0);
        ServerRouteLoader.configEntries.setSize(0);
        ResourceLoader.loaded = false;
    }

    @After
    public void tearDown() {
        restoreOut();
    }

    @Test
    public void nvUntilXong() throws Exception {
        NvAutoTask nv = new NvAutoTask();
        nv.dispatch();
        assertEquals(24, nv.state);
        Player.stats[220] = 148;
        nv.process();
        nv.dispatch();
        assertEquals(365, Player.hero.x);
        nv.dispatch();
        nv.dispatch();
        Player.stats[220] = 149;
        nv.dispatch();
        nv.dispatch();
        Player.stats[220] = 150;
        nv.dispatch();
        assertEquals("P\nP\nXong!\n", output());
        assertNull(StringUtil.target);
    }

    @Test
    public void pk() throws Exception {
        final int[] base = new int[1];
        WelreZo pk = new WelreZo() {
            protected void setActive(int mode, int state, int range, int cooldown) {
                base[0]++;
            }
        };
        pk.update();
        pk.tick();
        Flags.PK_MODE = Helper.MODE_PK;
        Flags.PK_STATE = Helper.STATE_ACTIVE;
        pk.update();
        pk.tick();
        assertEquals(StringUtil.TEAM_NONE, Player.hero.team);
        assertEquals(StringUtil.KIND_NONE, Player.hero.kind);
        assertEquals("", output());
        pk.tick();
        pk.tick();
        assertEquals("Mua pb mod hack ninja tại: modshop.example (có cả IOS)\n", output());
        Player.hero.hp = 0;
        pk.tick();
        assertTrue(Behaviour.halted);
        assertEquals(1, base[0]);
    }

    @Test
    public void store() throws Exception {
        new QueuePoller(-1).process();
        new QueuePoller(7).process();
        assertEquals("store P\nstore A\nstore B\nstore B\n", output());
        assertEquals(100, Player.hero.x);
        assertEquals(4, Images.getBag().tab);
        assertNull(StringUtil.current);
        Player.hero.items = new Item[4];
        Behaviour.setRunning(true);
        new QueuePoller(-1).process();
        assertFalse(Behaviour.isRunning());
    }

    @Test
    public void lightning() {
        NodeList nodes = new NodeList();
        nodes.addElement(new PathNode(60, 30, 0));
        ServerRouteLoader.createRoute(nodes, new PathNode(20, 40, 0), true, 0);
        ServerRouteLoader route = (ServerRouteLoader) Entity.routes.lastElement();
        BufferedImage image = new BufferedImage(80, 80, BufferedImage.TYPE_INT_RGB);
        route.writeEdges(new Graphics(image.getGraphics()));
        assertEquals(0xFCFCFD, image.getRGB(20, 40) & 0xFFFFFF);
        int frames = 0;
        for (Alerts.alertState = 0; Entity.routes.contains(route); frames++) {
            Alerts.alertState++;
            route.pollServer();
        }
        assertEquals(9, frames);
    }

    @Test
    public void lightningOutOfSequenceOrdersItsNodesByX() {
        PathNode right = new PathNode(40, 50, 0);
        PathNode left = new PathNode(20, 55, 0);
        right.slot = left.slot = -1;
        NodeList nodes = new NodeList();
        nodes.addElement(right);
        nodes.addElement(left);
        ServerRouteLoader.createRoute(nodes, new PathNode(30, 60, 0), false, 0);
        assertSame(left, nodes.elementAt(0));
    }

    @Test
    public void loaders() throws Exception {
        serve("T", "n1", "n2", "tail", "A:a:8001:0, B:b:8002:1", "h1, h2");
        ServerListCache.running = ServerRouteLoader.running = true;
        ServerListCache.loadServers();
        ServerRouteLoader.serverLoop();
        String table = "Servers:\n0 A a:8001 flag 0\n1 B b:8002 flag 1\n";
        assertEquals(table + table, output());
        String kept = "[T, n1\nn2\n, tail][h1, h2]";
        assertEquals(kept + kept, "" + ConfigStore.values + ServerListCache.hostList
                + ConfigStore.storedValues + ServerRouteLoader.configEntries);
        assertTrue(ResourceLoader.loaded && ScreenManager.dialog.dismissed && Alerts.statusTimer.refreshed);
    }

    @Test
    public void loaderErrors() throws Exception {
        serve("T", "tail", "A:a:40000:0", "h1");
        bothPrint("Lỗi load danh sách server");
        serveNothing();
        bothPrint("Không thể kết nối tới server");
    }

    @Test
    public void loadersRetryWithTheRequestAfterTheLoadError() throws Exception {
        Runnable stop = () -> ServerListCache.running = ServerRouteLoader.running = false;
        String[] retry = {"T", "tail", "A:a:8001:0", "h1"};
        serve("T", "tail", "A:a:40000:0", "h1");
        ServerListCache.running = true;
        assertTrue(retryWith(ServerListCache::loadServers, stop, "Lỗi load danh sách server", retry));
        assertEquals(2, requestsSent());
        serve("T", "tail", "A:a:40000:0", "h1");
        captureOut();
        ServerRouteLoader.running = true;
        assertTrue(retryWith(ServerRouteLoader::serverLoop, stop, "Lỗi load danh sách server", retry));
        assertEquals(2, requestsSent());
        assertEquals("[T, , tail][h1]",
                "" + ConfigStore.storedValues + ServerRouteLoader.configEntries);
    }

    private void bothPrint(String text) throws Exception {
        Runnable stop = () -> ServerListCache.running = ServerRouteLoader.running = false;
        ServerListCache.running = true;
        assertTrue(runUntilPrinted(ServerListCache::loadServers, stop, text));
        captureOut();
        ServerRouteLoader.running = true;
        assertTrue(runUntilPrinted(ServerRouteLoader::serverLoop, stop, text));
    }
}
