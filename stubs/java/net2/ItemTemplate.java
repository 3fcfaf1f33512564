// Stand-in for the game client's item template.
package net2;

public class ItemTemplate {
    public int id;
}
