package app.auto3;

import static org.junit.Assert.*;
import static server.ListServerFixture.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Auto3Test {
    private final Player hero = Game.getPlayer();

    @Before
    public void setUp() throws Exception {
        captureOut();
        hero.hp = 100;
        Game.moveTo(0, 0);
        BaseTask.finish(false);
        Device.setStatus(0, 0);
        ServerData.servers.removeAllElements();
        ServerData.entries.removeAllElements();
        ServerListCache.running = Projectile.loaded = true;
    }

    @After
    public void tearDown() {
        ServerListCache.running = Projectile.loaded = false;
        restoreOut();
    }

    @Test
    public void nvHandsOnItem219OncePerRiseUntil150() throws Exception {
        AutoNv55 nv = new AutoNv55();
        Device.slots[219] = new Slot("b");
        Device.stats[220] = 140;
        Log.last = "x";
        nv.init();
        nv.tick();
        assertEquals(335, Device.getStatus().used);
        nv.tick();
        nv.tick();
        Device.stats[220] = 145;
        nv.tick();
        nv.tick();
        Device.stats[220] = 150;
        nv.tick();
        assertEquals("b\nb\nXong!\nnull", output() + Log.last);
        nv.phase = 3;
        nv.tick();
        assertEquals(24, nv.phase);
    }

    @Test
    public void pkFightsOrMovesThenNoticesAndPausesAtHp0() throws Exception {
        final int[] fights = new int[1];
        WelreZoController pk = new WelreZoController() {
            protected void fight(int state, int mode, int x, int y) {
                fights[0]++;
            }
        };
        GameConfig.pkState = GameConfig.pkMode = 0;
        pk.refreshState();
        pk.autoFight();
        GameConfig.pkState = Mode.PK_STATE;
        GameConfig.pkMode = Mode.PK_MODE;
        pk.refreshState();
        pk.autoFight();
        assertEquals(Log.TARGET_X + "," + Log.TARGET_Y + ",", hero.x + "," + hero.y + "," + output());
        pk.autoFight();
        pk.autoFight();
        hero.hp = 0;
        pk.autoFight();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", output());
        assertTrue(BaseTask.finished && fights[0] == 1);
    }

    @Test
    public void storeHandsOnItemsUntilTheBagIsEmpty() throws Exception {
        hero.items = new Item[] {new Item("a", 1), null, new Item("b", 2)};
        ImageSet.points[5] = new Spot(50, 10);
        Counter.pending.addElement("x");
        Counter.target = "x";
        new Worker(-1).autoFight();
        new Worker(2).autoFight();
        assertEquals("50,10,4,null", hero.x + "," + hero.y + "," + ImageSet.getMenu().selected + "," + Counter.target);
        hero.items = new Item[1];
        BaseTask.setBusy(true);
        new Worker(-1).autoFight();
        assertEquals("a\nb\nb\nfalse", output() + BaseTask.busy);
    }

    @Test
    public void projectilesHitTheirTargetsAndRemoveThemselves() {
        Device device = new Device();
        device.counter = 150;
        device.timer = 40;
        Shooter shooter = new Shooter();
        Projectile.spawn(20, 200, false, (short) 120, 0, 1, 1, device);
        Projectile.spawn(0, 0, shooter);
        // steered, the device form arrives by update 20; the 60-step limit would end it at update 31
        for (int t = 0; t < 20; t++) {
            for (int i = Sprite.sprites.size() - 1; i >= 0; i--) {
                ((Sprite) Sprite.sprites.elementAt(i)).update();
            }
        }
        assertTrue(Sprite.sprites.isEmpty() && shooter.active && device.fired == 1);
    }

    @Test
    public void bothLoadersFillGameMidletFromTheListServer() throws Exception {
        serve("T", "n", "tail", "A:h:8001:0, B:i:8002:1", "x");
        ServerListCache.refreshServerList();
        Projectile.fetchServerList();
        String table = "Servers:\n0 A h:8001 flag 0\n1 B i:8002 flag 1\n";
        assertEquals(table + table + "[T, n\n, tail][T, n\n, tail][x][x]", output() + ServerData.servers
                + ServerData.entries + ServerListCache.serverAddresses + Projectile.config);
        assertTrue(Loader.loaded && Engine.listShown && Engine.serverListView.refreshed && Engine.started
                && Engine.loader.active);
    }

    @Test
    public void bothLoadersShowTheLoadErrorThenRetryWithTheRequest() throws Exception {
        Runnable stop = () -> ServerListCache.running = Projectile.loaded = false;
        serve("T", "tail", "A:h:40000:0", "h");
        assertTrue(retryWith(ServerListCache::refreshServerList, stop, "Lỗi load danh sách server",
                "T", "tail", "A:h:8001:0", "h"));
        assertEquals(2, requestsSent());
        serve("T", "tail", "A:h:40000:0", "h");
        captureOut();
        Projectile.loaded = true;
        assertTrue(retryWith(Projectile::fetchServerList, stop, "Lỗi load danh sách server",
                "T", "tail", "A:h:8001:0", "h"));
        assertEquals(2, requestsSent());
    }

    @Test
    public void bothLoadersShowTheConnectError() throws Exception {
        serveNothing();
        retries("Không thể kết nối tới server");
    }

    private void retries(String error) throws Exception {
        Runnable stop = () -> ServerListCache.running = Projectile.loaded = false;
        assertTrue(runUntilPrinted(ServerListCache::refreshServerList, stop, error));
        captureOut();
        Projectile.loaded = true;
        assertTrue(runUntilPrinted(Projectile::fetchServerList, stop, error));
    }
}
