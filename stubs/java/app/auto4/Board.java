// Stand-in for the game client's world: stats by id, the panel, the player, and the bag with its position.
package app.auto4;

public class Board {
    public static int[] levels = new int[256];
    private static Panel panel = new Panel();
    private static Player player = new Player();
    private static Board board = new Board();

    public int offsetX;
    public int offsetY;
    public Entry[] entries = new Entry[0];

    public static Board getBoard() {
        return board;
    }

    public static Panel getPanel() {
        return panel;
    }

    public static Player getPlayer() {
        return player;
    }

    public static int level(int id) {
        return levels[id];
    }

    public static void setSize(int width, int height) {
        panel.width = width;
        panel.height = height;
    }

    // the bag item of that template id
    public static Entry slot(int id) {
        for (int i = 0; i < board.entries.length; i++) {
            if (board.entries[i] != null && board.entries[i].template.icon == id) {
                return board.entries[i];
            }
        }
        return null;
    }

    public static void moveTo(int x, int y) {
        board.offsetX = x;
        board.offsetY = y;
    }

    public static void sendPk(int ownerId, int targetId) {
        player.ownerId = ownerId;
        player.targetId = targetId;
    }
}
