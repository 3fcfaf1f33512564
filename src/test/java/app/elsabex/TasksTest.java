package app.elsabex;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.automation.Counter;
import app.automation.Images;
import app.automation.Item;
import app.automation.Player;
import app.automation.Spot;
import server.ListServerFixture;

public class TasksTest {
    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        BaseTask.setPaused(false);
        Config.pkLimit = 0;
        Config.pkType = 0;
        Session.getPlayer().hp = 100;
        Session.attack(0, 0);
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void nvHandsOnItem219OncePerRise() throws Exception {
        Game.stats[220] = 148;
        Game.slots[219] = new Slot("item");
        Display.current = "d";
        AutoNv55 nv = new AutoNv55();
        nv.setup();
        nv.runCycle();
        nv.runCycle();
        nv.runCycle();
        Game.stats[220] = 149;
        nv.runCycle();
        nv.runCycle();
        Game.stats[220] = 150;
        nv.runCycle();
        assertEquals("item\nitem\nXong!\n", ListServerFixture.output());
        assertNull(Display.current);
    }

    @Test
    public void pkSetsTargetsThenNotices() throws Exception {
        final int[] basePk = new int[1];
        WelreZo pk = new WelreZo() {
            protected void doPk(int pkLimit, int pkType, int pkOption, int pkDelay) {
                basePk[0]++;
            }
        };
        pk.update();
        pk.handlePk();
        Config.pkLimit = Codes.PK_MODE;
        Config.pkType = Codes.PK_TARGET;
        pk.update();
        pk.handlePk();
        assertEquals(StringUtil.NO_SLOT, Session.getPlayer().slot);
        assertEquals(StringUtil.NO_TARGET, Session.getPlayer().pkTarget);
        pk.handlePk();
        pk.handlePk();
        assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", ListServerFixture.output());

        Session.getPlayer().hp = 0;
        pk.handlePk();
        assertTrue(BaseTask.paused);
        assertEquals(1, basePk[0]);
    }

    @Test
    public void storeHandsOnItems() throws Exception {
        Player player = app.automation.Session.getPlayer();
        player.inventory = new Item[] {new Item("A", 7), null, new Item("B", 3)};
        Images.spots[5] = new Spot(100, 90);
        Counter.entries.addElement("store");
        Counter.pending = "store";
        new StorageSlotTask(-1).processSlots();
        assertEquals(100, player.x);
        assertEquals(90, player.y);
        assertEquals(4, Images.getPanel().selected);
        assertNull(Counter.pending);
        new StorageSlotTask(3).processSlots();
        assertEquals("A\nB\nB\n", ListServerFixture.output());
        player.inventory = new Item[1];
        BaseTask.setActive(true);
        new StorageSlotTask(-1).processSlots();
        assertFalse(BaseTask.active);
    }
}
