package app.net;

public class PathNode {
  public int x;
  public int y;
  // index of the point this one links to
  public int slot;
  // -1: a list entry not picked yet, or an end point drawn with the highlight stroke
  public int state;
  public int frame;

  public PathNode(int x, int y, int slot) {
    // state and frame are left 0 here, not -1.
    this.x = x;
    this.y = y;
    this.slot = slot;
  }
}
