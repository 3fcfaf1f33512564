package app.automation3;

import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.*;

import server.ListServerFixture;

public class TasksTest {
    private final Player p = World.getPlayer();
    private int baseRoutine;
    private final WelreZoModule pk = new WelreZoModule() {
        protected void doAttack(int a, int b, int c, int d) {
            baseRoutine++;
        }
    };

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        GameState.STATE_CURRENT = GameState.STATE_TARGET = 0;
        p.hp = 100;
        p.x = p.y = p.status = p.type = 0;
        p.items = new Item[] {new Item("a", 12), null, new Item("b", 30), new Item("c", 12)};
        BaseModule.setLoggedIn(false);
        BaseModule.attack(false);
        Game.navigate(0, 0);
        InventoryManager.slots[5] = new Point(100, 200);
        InventoryManager.getInventory().slot = 0;
        StringUtil.entries.addElement("x");
        StringUtil.lastMessage = StringUtil.pending = "x";
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void nvUsesItem219OncePerRiseThenSaysXong() throws Exception {
        Game.stats[220] = 100;
        Game.items[219] = new Item("nv", 219);
        AutoNvTask nv = new AutoNvTask();
        nv.start();
        nv.update();
        nv.update();
        nv.update();
        Game.stats[220] = 120;
        nv.update();
        nv.update();
        Game.stats[220] = 150;
        nv.update();
        assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.lastMessage);
        nv.state = 0;
        nv.update();
        assertEquals(GameUtils.STATE_WAIT, nv.state);
    }

    @Test
    public void pkRunsTheBaseRoutineOrTheSpecialModeAndPauses() throws Exception {
        pk.update();
        pk.doUpdate();
        assertEquals(1, baseRoutine);
        GameState.STATE_CURRENT = GameUtils.STATE_ATTACKING;
        GameState.STATE_TARGET = GameUtils.STATE_READY;
        pk.update();
        pk.doUpdate();
        assertEquals(StringUtil.targetStatus, p.status);
        assertEquals(StringUtil.targetType, p.type);
        assertEquals("", ListServerFixture.output());
        pk.doUpdate();
        pk.doUpdate();
        assertEquals("Mua pb mod hack ninja tại: download.example (có cả IOS)\n", ListServerFixture.output());
        p.hp = 0;
        pk.doUpdate();
        assertTrue(BaseModule.paused);
        assertEquals(1, baseRoutine);
    }

    @Test
    public void storeHandsOnItemsAndStopsOnAnEmptyBag() throws Exception {
        new ItemSlot(-1).update();
        assertEquals("a\nb\nc\n", ListServerFixture.output());
        assertEquals(new Point(100, 200), new Point(p.x, p.y));
        assertEquals(4, InventoryManager.getInventory().slot);
        assertNull(StringUtil.pending);
        new ItemSlot(12).update();
        assertEquals("a\nb\nc\na\nc\n", ListServerFixture.output());
        p.items = new Item[2];
        BaseModule.setReady(true);
        new ItemSlot(-1).update();
        assertFalse(BaseModule.ready);
    }
}
