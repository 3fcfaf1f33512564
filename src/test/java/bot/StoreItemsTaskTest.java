package bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class StoreItemsTaskTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Level.getState().items = new Item[] {new Item("A", 3), null, new Item("B", 7), new Item("C", 7)};
        Level.moveTo(0, 0);
        Palette.sprites[5] = new Sprite(100, 10);
        Counter.entries.addElement("store");
        Counter.pending = "store";
    }

    @After
    public void tearDown() {
        Counter.entries.removeAllElements();
        ListServerFixture.restoreOut();
    }

    @Test
    public void storesEveryItemForMinusOneAndWalksToPointFive() throws Exception {
        new StoreItemsTask(-1).refreshSlot();
        assertEquals("A\nB\nC\n", ListServerFixture.output());
        assertEquals(100, Level.getState().x);
        assertEquals(4, Palette.getLayer().frame);
        assertNull(Counter.pending);
    }

    @Test
    public void storesOnlyMatchingItemsAndStaysWithin22() throws Exception {
        Level.moveTo(90, 30);
        new StoreItemsTask(7).refreshSlot();
        assertEquals("B\nC\n", ListServerFixture.output());
        assertEquals(90, Level.getState().x);
    }

    @Test
    public void storesNothingWhileNoCount() throws Exception {
        Counter.entries.removeAllElements();
        new StoreItemsTask(-1).refreshSlot();
        assertEquals("", ListServerFixture.output());
        assertNull(Counter.pending);
    }

    @Test
    public void stopsOnceTheBagIsEmpty() throws Exception {
        Level.getState().items = new Item[4];
        BaseScheduler.setPaused(true);
        new StoreItemsTask(-1).refreshSlot();
        assertFalse(BaseScheduler.paused);
        assertEquals("store", Counter.pending);
    }
}
