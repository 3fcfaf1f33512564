// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package app.welrezo;

public class GameMidlet {
    public static String[] serverNames;
    public static String[] serverHosts;
    public static short[] serverPorts;
    public static byte[] serverFlags;
    public static int[] serverIndexes;

    public static void applyServerArrays() {
        System.out.println("Servers:");
        for (int i = 0; i < serverNames.length; i++) {
            System.out.println(serverIndexes[i] + " " + serverNames[i] + " " + serverHosts[i] + ":"
                    + serverPorts[i] + " flag " + serverFlags[i]);
        }
    }

    public static void main(String[] args) {
        server.ServerAddress.register();
        ServerDataCache.running = true;
        ServerDataCache.runServerLoop();
        System.out.println("news: " + GameData.serverInfo + ", hosts: " + ServerDataCache.serverList);

        WelreZo pk = new WelreZo();
        System.out.println("== " + pk);
        pk.tick();
        pk.attackTarget();
        System.out.println("regular routine: mode " + pk.mode + ", state " + pk.state);
        SkillDefaults.MODE_IDLE = Skills.MODE_ACTIVE;
        SkillDefaults.STATE_NONE = Skills.STATE_ATTACK;
        pk.tick();
        for (int i = 0; i < 3; i++) {
            pk.attackTarget();
            System.out.println("target: " + World.getPlayer().targetId + "/" + World.getPlayer().targetSlot);
        }
        World.getPlayer().hp = 0;
        pk.attackTarget();
        System.out.println("hp 0, reset: " + BaseInventory.reset);

        World.getPlayer().items[0] = new Item("Áo giáp", 3);
        World.getPlayer().items[2] = new Item("Bình máu", 7);
        CharacterList.characters[5] = new Figure(100, 200);
        ItemQueue.entries.addElement("store");
        int[] slots = {-1, 7};
        for (int i = 0; i < slots.length; i++) {
            InventorySlots store = new InventorySlots(slots[i]);
            System.out.println("== " + store + " (slot " + slots[i] + ")");
            ItemQueue.head = "store";
            store.refresh();
            System.out.println("player at " + World.getPlayer().x + "," + World.getPlayer().y
                    + ", tab " + CharacterList.getController().frame + ", pending " + ItemQueue.head);
        }
        // the game has moved the items to the box
        World.getPlayer().items = new Item[10];
        BaseInventory.setActive(true);
        new InventorySlots(-1).refresh();
        System.out.println("bag empty, active: " + BaseInventory.active);
    }
}
