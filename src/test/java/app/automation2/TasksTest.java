package app.automation2;

import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.*;

import server.ListServerFixture;

public class TasksTest {
    private final Player p = LocalPlayer.getPlayer();
    private int baseRoutine;
    private final WelreZo pk = new WelreZo() {
        protected void process(int a, int b, int c, int d) {
            baseRoutine++;
        }
    };

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Config.pkMode = 0;
        Config.checkDelay = 0;
        p.health = 100;
        p.x = p.y = p.target = p.action = 0;
        p.items = new Item[] {new Item("a", 12), null, new Item("b", 30), new Item("c", 12)};
        BaseModule.setActive(false);
        BaseModule.process(false);
        Clicker.log().removeAllElements();
        Color.images[5] = new Point(100, 200);
        Color.getCanvas().mode = 0;
        StringUtil.entries.addElement("x");
        StringUtil.current = StringUtil.pending = "x";
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void nvClicksOncePerRiseThenSaysXong() throws Exception {
        LocalPlayer.stats[220] = 100;
        LocalPlayer.items[219] = new ItemTemplate(219);
        AutoNvTask nv = new AutoNvTask();
        nv.start();
        nv.runStep();
        nv.runStep();
        nv.runStep();
        LocalPlayer.stats[220] = 120;
        nv.runStep();
        nv.runStep();
        LocalPlayer.stats[220] = 150;
        nv.runStep();
        assertEquals("use item 219\nuse item 219\nXong!\n", ListServerFixture.output());
        assertNull(StringUtil.current);
        nv.state = 0;
        nv.runStep();
        assertEquals(Network.STATE_DONE, nv.state);
    }

    @Test
    public void pkRunsTheBaseRoutineOrTheSpecialModeAndPauses() throws Exception {
        pk.attackNearby();
        pk.pkStep();
        assertEquals(1, baseRoutine);
        Config.pkMode = Network.pkOn;
        Config.checkDelay = Network.pkCheck;
        pk.attackNearby();
        pk.pkStep();
        assertEquals("", ListServerFixture.output());
        pk.pkStep();
        pk.pkStep();
        assertEquals("Mua pb mod hack ninja tại: store.example (có cả IOS)\n", ListServerFixture.output());
        p.health = 0;
        pk.pkStep();
        assertTrue(BaseModule.paused);
        assertEquals(1, baseRoutine);
    }

    @Test
    public void storeHandsOnItemsAndStopsOnAnEmptyBag() {
        new InventoryTask(-1).processSlots();
        assertEquals("[a, b, c]", Clicker.log().toString());
        assertEquals(new Point(100, 200), LocalPlayer.getPosition());
        assertEquals(4, Color.getCanvas().mode);
        assertNull(StringUtil.pending);
        new InventoryTask(12).processSlots();
        assertEquals("[a, b, c, a, c]", Clicker.log().toString());
        p.items = new Item[2];
        BaseModule.setActive(true);
        new InventoryTask(-1).processSlots();
        assertFalse(BaseModule.isActive());
    }
}
