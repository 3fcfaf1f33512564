/*
 * Generates randomized, branching polyline routes from an origin node to nearby PathNode targets
 * and draws them; separately, it runs the startup loop that fetches the server list over a socket.
 * enqueue filters the targets, builds one bucket of points per target with buildRoute and
 * registers the loader in the shared entities list. tick rebuilds the routes on alternate frames
 * until its counter passes 3, then removes the loader. emitPath draws each point-to-parent link
 * and, in sequential mode, reveals seven more links per call. runLoop repeats connect, request and
 * parse until a reply is fully parsed, then fills GameMidlet's server arrays and starts the game.
 */
package app.net;

import java.io.InputStream;
import java.io.OutputStream;

public final class ServerListLoader extends EntityList {
  /**
   * Colors for painter.setColor: index 0 for every drawn link, index 1 for the extra lines of
   * state -1 nodes; enqueue overwrites index 1 with its seed.
   */
  private int[] seeds = {16579837, 11188220};
  private Settings pending = new Settings();
  /**
   * One point list per target, indexed like pending; a point's slot is the index, in the same
   * bucket, of the point it is drawn to.
   */
  private Settings[] buckets;
  private PathNode current;
  /**
   * Time of the last advance in 10 ms units; starting at zero lets the first advance happen at
   * once.
   */
  private long lastTick = 0L;
  /**
   * Sequential mode: routes chain from target to target in list order instead of each starting at
   * the origin in random order.
   */
  private boolean loaded = false;
  private boolean enabled = true;
  private int counter = 0;
  private int cycle = 0;
  private int phase = 0;
  /**
   * Number of linked nodes emitPath may draw in sequential mode before stopping; it grows by 7
   * each time it is reached.
   */
  private int retryLimit = 7;

  public static boolean running;

  public static boolean connected;

  public static Settings serverList = new Settings();

  public static boolean ready;

  /**
   * list is used by reference and becomes pending, so removals and state changes act on the
   * caller's objects.
   */
  public static void enqueue(Settings list, PathNode origin, boolean cache,
                             int seed) {
    ServerListLoader loader;
    (loader = new ServerListLoader()).seeds[1] = seed;

    // Drops targets 100 or more units away horizontally or 50 or more vertically; stepping i back
    // keeps the shifted next element from being skipped.
    for (int i = 0; i < list.size(); ++i) {
      PathNode candidate;
      if ((candidate = (PathNode) list.elementAt(i)) != null
          && (FixedMath.abs(candidate.x - origin.x) >= 100
          || FixedMath.abs(candidate.y - origin.y) >= 50)) {
        list.removeElementAt(i);
        --i;
      }
    }

    loader.buildRoute(list, origin, cache);
    entities.addElement(loader);
  }

  /**
   * Rebuilds buckets from scratch: each target gets a jittered chain of points, a copy of itself
   * linked to the chain's last point, and short side branches; tick calls it again with the same
   * pending list.
   */
  private void buildRoute(Settings list, PathNode origin, boolean cache) {
    if (list.size() == 0) {
      return;
    }

    loaded = cache;

    // Random mode sorts targets by ascending x; after pass k, position k holds the smallest
    // remaining x.
    if (!cache) {
      int n;
      int j;
      int i = (n = list.size()) - 1;

      for (int k = 0; k < i; ++k) {
        PathNode minValue = (PathNode) list.elementAt(k);

        for (j = k + 1; j < n; ++j) {
          PathNode entry;
          if (minValue.x
              > (entry = (PathNode) list.elementAt(j)).x) {
            list.setElementAt(minValue, j);
            list.setElementAt(entry, k);
            minValue = entry;
          }
        }
      }
    }

    pending = list;
    current = origin;
    buckets = new Settings[list.size()];

    for (int i = 0; i < buckets.length; ++i) {
      buckets[i] = new Settings();
    }

    origin.slot = -1;
    buckets[0].addElement(origin);
    int pick = -1;

    // j counts finished routes while pick selects the target; in sequential mode route pick starts
    // from target pick-1, or from the origin for the first route.
    for (int j = 0; j < list.size(); ) {
      int pickedStart = origin.x;
      int referenceY = origin.y;

      PathNode entry;
      if (cache && pick != -1) {
        pickedStart = (entry = (PathNode) list.elementAt(pick)).x;
        referenceY = entry.y;
      }

      if (cache) {
        ++pick;
      } else {
        // Chooses among targets still marked -1 and marks the chosen one 0 so it is not chosen
        // twice in this build.
        Settings source = list;
        int candidateCount = 0;

        for (int k = 0; k < source.size(); ++k) {
          if (((PathNode) source.elementAt(k)).state == -1) {
            ++candidateCount;
          }
        }

        int chosen = -1;

        if (candidateCount != 0) {
          // Pick a pseudo-random entry with state == -1
          int pickOffset = FixedMath.random(candidateCount);
          int seen = 0;
          for (int k = 0; k < source.size(); ++k) {
            PathNode node;
            if ((node = (PathNode) source.elementAt(k)).state == -1) {
              if (pickOffset == seen) {
                node.state = 0;
                chosen = k;
                break;
              }
              ++seen;
            }
          }
        }

        pick = chosen;
      }

      // In bucket 0 this is the origin's index, so the first point links to it; in an empty bucket
      // it is -1, leaving the first point unlinked.
      int baseIndex = buckets[pick].size() - 1;
      PathNode anchor = (PathNode) list.elementAt(pick);
      // y is negated here, matching the negated sine used for offsetY, so the points head toward
      // the anchor.
      int angle = FixedMath.angle(anchor.x - pickedStart,
          -(anchor.y - referenceY));
      // Step length, fixed for the whole route: segment s lies about s steps from the start.
      int direction = FixedMath.random(15) + 10;
      int segment = 0;
      int offsetX;
      int offsetY;

      while (true) {
        int degrees = 0;
        // Segment 0 places a point exactly at the start; later ones jitter the heading around
        // angle.
        if (segment != 0) {
          degrees = angle - 5 + FixedMath.random(10);
        }

        int rad = FixedMath.toRadians(degrees);
        // The shift right by 10 divides the product by 1024, undoing the fixed-point scale of cos
        // and sin.
        offsetX = direction * segment * FixedMath.cos(rad) >> 10;
        offsetY = -(direction * segment * FixedMath.sin(rad)) >> 10;
        // baseIndex++ links each new point to the point added just before it.
        PathNode newPoint =
            new PathNode(pickedStart + offsetX, referenceY + offsetY,
                baseIndex++);
        buckets[pick].addElement(newPoint);

        ++segment;
        int distance =
            FixedMath
                .distance(pickedStart, referenceY, pickedStart + offsetX,
                    referenceY + offsetY);
        // With the anchor 100 units away the route ends at the first point 80 or more out; with a
        // step of 20 and little jitter, that is segment 4.
        if (distance >= FixedMath.distance(pickedStart, referenceY,
            anchor.x, anchor.y) - 20) {
          ++j;
          break;
        }
      }
    }

    for (int k = 0; k < buckets.length; k++) {
      int j = buckets[k].size();
      PathNode primary = (PathNode) list.elementAt(k);
      // The target records its route's last point; the copy added next links to that point with
      // state -1, so emitPath highlights the final link.
      primary.slot = (byte) (buckets[k].size() - 1);
      primary.state = -1;

      PathNode outlier;
      (outlier = new PathNode(primary.x, primary.y, primary.slot))
          .state = -1;
      buckets[k].addElement(outlier);

      // Scatter short side branches off each path point
      for (int i = 1; i < j; i++) {
        PathNode branch = (PathNode) buckets[k].elementAt(i);
        // Branches come only from original route points (i < j); each links back to point i with
        // state 0 and draws in a single color.
        int branchCount = FixedMath.random(2);

        for (int l = 0; l < branchCount; l++) {
          int base = 180 + FixedMath.random(180);
          int length = 5 + FixedMath.random(10);
          int x = length * FixedMath.cos(FixedMath.toRadians(base)) >> 10;
          int y = -(length * FixedMath.sin(FixedMath.toRadians(base))) >> 10;
          (outlier = new PathNode(branch.x + x, branch.y + y, i))
              .state = 0;
          buckets[k].addElement(outlier);
        }
      }
    }
  }

  public final void tick() {
    if (current != null) {
      try {
        // Work happens only on frames where frameCounter % 2 is 1.
        if (Game.frameCounter % 2 != 1) {
          return;
        }

        // Reset all nodes
        current.slot = -1;
        current.state = -1;
        for (int i = 0; i < pending.size(); ++i) {
          PathNode n;
          (n = (PathNode) pending.elementAt(i)).state = -1;
          n.slot = -1;
        }

        // Advance to the next pending node
        if (loaded && enabled && pending.size() > 1
            && System.currentTimeMillis() / 10L - lastTick > 30L) {
          // Advancing needs more than 30 units of 10 ms (300 ms) since the last advance, and size
          // > 1 keeps at least one target; the removed head becomes the new origin.
          lastTick = System.currentTimeMillis() / 10L;
          current = (PathNode) pending.elementAt(0);
          pending.removeElementAt(0);
        }

        // Each rebuild draws fresh random numbers, so the routes change on every processed tick.
        buildRoute(pending, current, loaded);
        // counter reads 4 on the fifth processed tick, which removes the loader after that
        // rebuild.
        if (counter > 3) {
          retryLimit = 7;
          entities.removeElement(this);
        }

        counter++;
        return;
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
    }
    // Without a current node nothing can be rebuilt, so the loader is queued for removal.
    removalQueue.addElement(this);
  }

  public final void emitPath(Painter painter) {
    phase = 0;
    cycle++;
    if (cycle >= 12) {
      cycle = 0;
    }

    if (buckets == null) {
      return;
    }

    for (int i = 0; i < buckets.length; i++) {
      for (int j = 0; j < buckets[i].size(); j++) {
        PathNode node;
        // Skips nodes whose slot does not index this bucket, such as the origin (slot -1) and the
        // first point in buckets other than 0.
        if ((node = (PathNode) buckets[i].elementAt(j)).slot < 0
            || node.slot >= buckets[i].size()) {
          continue;
        }

        // Get target node
        PathNode target = (PathNode) buckets[i].elementAt(node.slot);
        if (Game.isWalkable(node.x, node.y)
            && Game.isWalkable(target.x, target.y)) {
          painter.setColor(seeds[0]);
          painter.drawLine(node.x, node.y, target.x, target.y);

          // Target copies get a second line one pixel left in seeds[1], plus one right in
          // sequential mode.
          if (node.state == -1) {
            painter.setColor(seeds[1]);
            painter.drawLine(node.x - 1, node.y, target.x - 1, target.y);
            if (loaded && enabled) {
              painter.drawLine(node.x + 1, node.y, target.x + 1, target.y);
            }
          }
        }

        // In sequential mode each call stops after retryLimit linked nodes (7, then 14, then 21),
        // also skipping the frame updates below.
        if (loaded && enabled) {
          ++phase;
          if (phase >= retryLimit) {
            retryLimit += 7;
            return;
          }
        }
      }

      // pending and buckets share indices; each target's frame cycles through 0..11, only for
      // buckets fully walked in this call.
      PathNode primary = (PathNode) pending.elementAt(i);
      ++primary.frame;
      if (primary.frame >= 12) {
        primary.frame = 0;
      }
    }
  }

  public static void runLoop() {
    while (running) {
      try {
        // Game.init repeats until a request has been sent, since ready is set only after the send.
        if (!ready) {
          Game.init();
        }

        // Waits 3.12 s before every attempt, retries included.
        Thread.sleep(3120L);

        String host = "203.0.113.10";
        int port = 8080;
        String status;
        String buffer;

        try {
          SocketWrapper socket = NetIo.connect(host, port);
          try {
            OutputStream out = socket.getOutputStream();
            InputStream in = socket.getInputStream();
            // The request is sent while this connection has not answered "1".
            if (!connected) {
              NetIo.send(out, Command.SERVER_LIST);
              ready = true;
            }
            // Exactly "1" after trimming means success; anything else is followed by a message
            // line that is shown.
            connected = NetIo.readLine(in).trim().equals("1");

            if (!connected) {
              status = NetIo.readLine(in);
              Game.showMessage(status);
            } else {
              status = NetIo.readLine(in);
              // On success the reply holds: a stored line, a count n, n lines joined with
              // newlines, another stored line, a comma-separated entry line, then a
              // comma-separated host line.
              int itemCount = Integer.parseInt(NetIo.readLine(in));
              StringBuffer lines = new StringBuffer();

              for (int i = 0; i < itemCount; i++) {
                lines.append(NetIo.readLine(in)).append("\n");
              }

              buffer = NetIo.readLine(in);
              // These three items replace the last reply's, in the order they were read.
              DataStore.items.removeAllElements();
              DataStore.items.addElement(status);
              DataStore.items.addElement(lines.toString());
              DataStore.items.addElement(buffer);
              status = NetIo.readLine(in);

              buffer = NetIo.readLine(in);
              String[] hosts = StringUtil.split(buffer, ",");
              serverList.removeAllElements();

              for (int i = 0; i < hosts.length; i++) {
                serverList.addElement(hosts[i].trim());
              }

              Game.status = null;

              try {
                // Parse server entries: name:host:port:type
                String[] list = StringUtil.split(status, ",");
                GameMidlet.serverNames = new String[list.length];
                GameMidlet.serverHosts = new String[list.length];
                GameMidlet.serverPorts = new short[list.length];
                GameMidlet.serverTypes = new byte[list.length];
                GameMidlet.serverIds = new int[list.length];

                // An entry with fewer than four ':' fields or a bad number throws into the catch
                // below, so running stays true and the request is retried.
                for (int i = 0; i < list.length; i++) {
                  String line = list[i].trim();
                  String[] fields = StringUtil.split(line, ":");
                  GameMidlet.serverNames[i] = fields[0];
                  GameMidlet.serverHosts[i] = fields[1];
                  GameMidlet.serverPorts[i] = Short.parseShort(fields[2]);
                  GameMidlet.serverTypes[i] = Byte.parseByte(fields[3]);
                  GameMidlet.serverIds[i] = i;
                }

                // Apply servers and load config
                GameMidlet.applyServers();
                Config.load();

                Game.begin();
                Game.worker.start();

                // Only a fully parsed reply clears running; every other outcome loops again.
                running = false;
              } catch (Exception e) {
                Game.showMessage("Lỗi load danh sách server");
              }
            }
          } finally {
            // Cleared on every exit, so each attempt sends the request again.
            connected = false;
            // Close socket
            if (socket != null) {
              try {
                socket.close();
              } catch (Exception e) {
              }
            }
          }
        } catch (Exception e) {
          // Connection or read failures show a message and the loop retries; exceptions from sleep
          // or Game.init are ignored by the outer catch.
          e.printStackTrace();
          Game.showMessage("Không thể kết nối tới server");
        }
      } catch (Exception e) {
      }
    }
  }
}
