// Stand-in for the game client's midlet: the start, which plays the game's part.
package bot;

public class GameMidlet {

    public static void main(String[] args) {
        Level.getState().items[0] = new Item("Áo giáp", 3);
        Level.getState().items[2] = new Item("Bình máu", 7);
        Palette.sprites[5] = new Sprite(100, 200);
        Counter.entries.addElement("store");
        Counter.pending = "store";

        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            StoreItemsTask task = new StoreItemsTask(slots[i]);
            System.out.println("== " + task + " (slot " + slots[i] + ")");
            task.refreshSlot();
            System.out.println("player at " + Level.getState().x + "," + Level.getState().y
                    + ", tab " + Palette.getLayer().frame + ", pending " + Counter.pending);
            Counter.pending = "store";
        }

        // the game has moved the items to the box
        Level.getState().items = new Item[10];
        BaseScheduler.setPaused(true);
        new StoreItemsTask(-1).refreshSlot();
        System.out.println("bag empty, paused: " + BaseScheduler.paused);
    }
}
