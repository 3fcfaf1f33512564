// Stand-in for the game client's world and screens: stats, the player's spot, texts, messages, frames.
package app.net;

public class Game {
  public static int[] stats = new int[256];
  public static GameText[] texts = new GameText[256];
  public static GameState state = new GameState();
  public static Object status;
  public static Thread worker = new Thread();
  public static int frameCounter;

  public static int getValue(int id) {
    return stats[id];
  }

  public static GameState getState() {
    return state;
  }

  public static GameText getText(int id) {
    return texts[id];
  }

  public static void waitUntil(int day, int time) {
    state.day = day;
    state.time = time;
  }

  public static void init() {
  }

  public static void begin() {
    worker = new Thread();
  }

  public static void showMessage(String message) {
    System.out.println(message);
  }

  // the stand-in map has no walls
  public static boolean isWalkable(int x, int y) {
    return true;
  }
}
