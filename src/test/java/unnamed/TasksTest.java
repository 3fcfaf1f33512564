package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class TasksTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        AutoTaskBase.setActive(false);
        AutoTaskBase.setRunning(false);
        Config.pkMode = 0;
        Config.pkTarget = 0;
        Player.getTarget().hp = 100;
        Player.sendAttack(null, 0);
    }

    @After
    public void tearDown() {
        StringUtil.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void nightVisionLogsItemOncePerRiseUntil150() throws Exception {
        Player.entries[219] = new StatEntry("nv");
        Player.stats[220] = 100;
        Player.setStats(0, 0);
        StringUtil.pendingText = "x";
        AutoNightVision nv = new AutoNightVision();
        nv.init();
        nv.performStep();
        assertEquals(365, Player.getInfo().days);
        assertEquals(335, Player.getInfo().months);
        nv.performStep();
        nv.performStep();
        assertEquals("nv\n", ListServerFixture.output());
        Player.stats[220] = 120;
        nv.performStep();
        nv.performStep();
        assertEquals("nv\nnv\n", ListServerFixture.output());
        Player.stats[220] = 150;
        nv.performStep();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.pendingText);
    }

    @Test
    public void nightVisionGoesBackToTheWaitState() {
        AutoNightVision nv = new AutoNightVision();
        nv.init();
        nv.stage = 3;
        nv.performStep();
        assertEquals(StateCodes.STATE_WAIT, nv.stage);
    }

    @Test
    public void pkPausesAtZeroHp() {
        WelreZo pk = new WelreZo();
        pk.checkAndNotify();
        Player.getTarget().hp = 0;
        pk.runWelreZo();
        assertTrue(AutoTaskBase.running);
    }

    @Test
    public void pkSpecialModeSetsTheTargetThenNoticesOnceAMinute() throws Exception {
        Config.pkMode = StateCodes.STATE_FIGHTING;
        Config.pkTarget = StateCodes.STATE_IDLE;
        WelreZo pk = new WelreZo();
        pk.checkAndNotify();
        pk.runWelreZo();
        assertEquals(StringUtil.EMPTY, Player.getTarget().name);
        assertEquals("", ListServerFixture.output());
        pk.runWelreZo();
        pk.runWelreZo();
        assertEquals("Mua pb mod hack ninja tại: store.example (có cả IOS)\n", ListServerFixture.output());
    }

    @Test
    public void pkOtherModesRunTheBaseRoutine() {
        final int[] calls = new int[1];
        Config.pkMode = StateCodes.STATE_FIGHTING;
        WelreZo pk = new WelreZo() {
            protected void attackTarget(int mode, int targetId, int targetName, int delay) {
                calls[0]++;
            }
        };
        pk.checkAndNotify();
        pk.runWelreZo();
        assertEquals(1, calls[0]);
        assertNull(Player.getTarget().name);
    }

    @Test
    public void storeHandsOnEveryItemOrTheMatchingOnesThenStops() throws Exception {
        Player.getHero().tiles = new Tile[] {new Tile("A", 3, 0, 0), null, new Tile("B", 7, 0, 0)};
        Player.moveTo(0, 0);
        Board.tiles[5] = new Tile(null, 0, 100, 10);
        StringUtil.entries.addElement("store");
        StringUtil.pending = "store";
        new Throttle(-1).update();
        assertEquals("A\nB\n", ListServerFixture.output());
        assertEquals(100, Player.getHero().x);
        assertEquals(4, Board.getCursor().mode);
        assertNull(StringUtil.pending);

        Player.moveTo(90, 30);
        new Throttle(7).update();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        assertEquals(90, Player.getHero().x);

        Player.getHero().tiles = new Tile[3];
        AutoTaskBase.setBusy(true);
        StringUtil.pending = "store";
        new Throttle(-1).update();
        assertFalse(AutoTaskBase.busy);
        assertEquals("store", StringUtil.pending);
    }
}
