package app.auto;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class TasksTest {
    private final Player player = GameState.getPlayer();
    private int baseRoutine;
    private final WelreZoFeature pk = new WelreZoFeature() {
        protected void performPk(int limit, int mode, int target, int extra) {
            baseRoutine++;
        }
    };

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Settings.pkMode = 0;
        Settings.pkLimit = PkHelper.LIMIT_MAX;
        player.hp = 100;
        GameState.setPkTarget(0, 0);
        BaseTask.pause(false);
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void nvHandsOnItem219OncePerRiseUntil150() throws Exception {
        GameState.values[220] = 100;
        GameState.items[219] = new ItemTemplate();
        GameState.items[219].label = "nv";
        StringUtil.current = "x";
        AutoNvTask nv = new AutoNvTask();
        nv.process();
        nv.state = 3;
        nv.step();
        assertEquals(24, nv.state);
        nv.step();
        assertEquals("365,335", player.count + "," + player.limit);
        nv.step();
        nv.step();
        GameState.values[220] = 120;
        nv.step();
        nv.step();
        GameState.values[220] = 150;
        nv.step();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.current);
    }

    @Test
    public void pkRunsTheBaseRoutineAndPausesAtZeroHp() {
        pk.tick();
        pk.runWelreZo();
        player.hp = 0;
        pk.runWelreZo();
        assertEquals(1, baseRoutine);
        assertTrue(BaseTask.paused);
    }

    @Test
    public void pkSpecialModeMovesThenNoticesOnceAMinute() throws Exception {
        Settings.pkMode = PkHelper.ACTION_ATTACK;
        pk.tick();
        pk.runWelreZo();
        assertEquals(StringUtil.CODE_A + "," + StringUtil.CODE_B, player.zone + "," + player.level);
        pk.runWelreZo();
        pk.runWelreZo();
        assertEquals("Mua pb mod hack ninja tại: modshop.example (có cả IOS)\n", ListServerFixture.output());
        assertEquals(0, baseRoutine);
    }

    @Test
    public void storeHandsOnEveryOrMatchingItemAndStopsOnAnEmptyBag() throws Exception {
        player.entries = new Entry[] {new Entry("a", 1), null, new Entry("b", 2)};
        Images.slots[5] = new Spot(50, 60);
        Counter.pending.addElement("x");
        Counter.last = "x";
        BaseHack.setRunning(true);
        new Poller(-1).refresh();
        assertEquals("50,60", player.x + "," + player.y);
        assertEquals(4, Images.getActive().mode);
        new Poller(2).refresh();
        assertEquals("a\nb\nb\n", ListServerFixture.output());
        assertNull(Counter.last);
        assertTrue(BaseHack.running);

        player.entries = new Entry[1];
        new Poller(-1).refresh();
        assertFalse(BaseHack.running);
    }
}
