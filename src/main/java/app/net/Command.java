/*
 * Holds the single byte constant SERVER_LIST, which is set to 8.
 */
package app.net;

public class Command {
  public static final byte SERVER_LIST = 8;
}
