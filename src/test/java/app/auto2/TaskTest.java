package app.auto2;

import static org.junit.Assert.*;

import org.junit.*;

import server.ListServerFixture;

public class TaskTest {
    private final int[] baseRoutine = new int[1];
    private final WelreZo pk = new WelreZo() {
        protected void pkDelay(int pkDelayValue, int resetValue, int target, int x) {
            baseRoutine[0]++;
        }
    };

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Game.player = new Player();
        Config.pkDelay = 0;
        Config.reset = 0;
        Board.pkDelay(false);
        Board.setActive(true);
        StringUtil.pending.removeAllElements();
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void nvWalksHandsOnItem219ThenSaysXong() throws Exception {
        Game.items[219] = new Item("nv");
        Game.stats[220] = 149;
        StringUtil.target = "x";
        AutoNv55Task nv = new AutoNv55Task();
        nv.start();
        nv.runStep();
        assertEquals(365, Game.player.posX);
        assertEquals(335, Game.player.posY);
        nv.runStep();
        Game.stats[220] = 150;
        nv.runStep();
        assertEquals("nv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.target);
    }

    @Test
    public void pkPausesAtHp0ElseRunsTheBaseRoutine() {
        pk.welreZo();
        pk.update();
        assertEquals(1, baseRoutine[0]);
        Game.player.hp = 0;
        pk.update();
        assertTrue(Board.delayed);
        assertEquals(1, baseRoutine[0]);
    }

    @Test
    public void pkSpecialModeMovesThenNoticesOnceAMinute() throws Exception {
        Config.pkDelay = Codes.MODE_ATTACK;
        Config.reset = Codes.MODE_HUNT;
        pk.welreZo();
        pk.update();
        assertEquals(Counter.ACTION_A, Game.player.target);
        assertEquals(Counter.ACTION_B, Game.player.pos);
        assertEquals("", ListServerFixture.output());
        pk.update();
        pk.update();
        assertEquals("Mua pb mod hack ninja tại: modstore.example (có cả IOS)\n", ListServerFixture.output());
        assertEquals(0, baseRoutine[0]);
    }

    @Test
    public void storeHandsOnAllOrMatchingItemsStopsOnEmptyBag() throws Exception {
        Game.player.cells = new Cell[] {new Cell("a", 1), null, new Cell("b", 2)};
        Player.units[5] = new Unit(23, 0);
        StringUtil.pending.addElement("x");
        StringUtil.text = "x";
        new Slot(-1).updateState();
        assertEquals(23, Game.player.x);
        assertEquals(4, Player.getSelection().state);
        assertNull(StringUtil.text);
        new Slot(2).updateState();
        assertEquals("store a\nstore b\nstore b\n", ListServerFixture.output());
        Game.player.cells = new Cell[1];
        new Slot(2).updateState();
        assertFalse(Board.active);
    }
}
