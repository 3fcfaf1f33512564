/*
 * Builds and animates a branching line figure over a set of points, and separately polls a server
 * for the game's server list. enqueue keeps only points near a source, arrange grows a chain of
 * points from the root (or from each previous target) toward every target and adds short side
 * twigs, and the instance joins EntityList.active. tick rebuilds the figure on odd Console.phase
 * values and leaves the active list after its fifth rebuild, while paint draws each
 * point-to-parent segment. runLoop is a static loop that reconnects until a valid reply fills the
 * server tables and clears running.
 */
package app.auto4;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Each instance owns one figure: pending holds the targets, current the root, and buckets[k] the
 * chain built toward pending[k]; a point's parent field is an index into its own bucket.
 */
public final class ServerBrowser extends EntityList {

    // ===================== CONSTANT =====================
    private int[] constants = new int[]{
        16579837,
        11188220
    };

    /**
     * data is filtered in place and becomes the instance's pending list itself, so later pops in
     * tick change the caller's list.
     */
    public static void enqueue(PointList data, Point src, boolean flag, int color) {
        ServerBrowser browser = new ServerBrowser();
        browser.constants[1] = color;

        // Remove points too far from the source
        for (int i = 0; i < data.size(); i++) {
            Point p = (Point) data.elementAt(i);
            if (p != null) {
                // A point stays only when strictly within 100 horizontally and 50 vertically of
                // src; with src at (0,0), (99,49) stays and (100,0) goes. Null entries are kept.
                if (FixedMath.abs(p.x - src.x) >= 100 || FixedMath.abs(p.y - src.y) >= 50) {
                    data.removeElementAt(i);
                    // Step back so the element shifted into index i is not skipped.
                    i--;
                }
            }
        }

        browser.arrange(data, src, flag);
        EntityList.active.addElement(browser);
    }

    /**
     * Rebuilds buckets from scratch: with sequential false, src is sorted by x and targets are
     * visited in random order, each chain starting at orig; with sequential true, targets are
     * visited in list order.
     */
    private void arrange(PointList src, Point orig, boolean sequential) {
        // An empty list leaves the earlier buckets, pending and current as they were.
        if (src.size() == 0) {
            return;
        }

        sorted = sequential;

        // ================= SORT =================
        if (!sequential) {
            int size = src.size();

            // Exchange sort by ascending x; a is updated after a swap so later comparisons use the
            // new minimum.
            for (int i = 0; i < size - 1; i++) {
                Point a = (Point) src.elementAt(i);
                for (int j = i + 1; j < size; j++) {
                    Point b = (Point) src.elementAt(j);
                    if (a.x > b.x) {
                        src.setElementAt(a, j);
                        src.setElementAt(b, i);
                        a = b;
                    }
                }
            }
        }

        pending = src;
        current = orig;

        // ================= ALLOCATE ARRAY =================
        buckets = new PointList[src.size()];
        for (int i = 0; i < buckets.length; i++) {
            buckets[i] = new PointList();
        }

        // The root is index 0 of bucket 0 with no parent, so the first chain built into bucket 0
        // links back to it.
        orig.parent = -1;
        buckets[0].addElement(orig);

        // ================= MAIN LOOP =================
        int i = -1;
        // j only counts chains built; i starts at -1 so the first sequential chain starts from
        // orig.
        int j = 0;

        while (j < src.size()) {

            int x = orig.x;
            int y = orig.y;

            // Sequential chains start at the previous target, e.g. the chain to src[2] starts at
            // src[1].
            if (sequential && i != -1) {
                Point p = (Point) src.elementAt(i);
                x = p.x;
                y = p.y;
            }

            // ================= PICK INDEX =================
            if (sequential) {
                i++;
            } else {
                // Random pick among points whose slot is still -1; setting slot 0 keeps a point
                // from being picked twice in one call.
                int count = 0;
                for (int k = 0; k < src.size(); k++) {
                    if (((Point) src.elementAt(k)).slot == -1) {
                        count++;
                    }
                }

                int index = -1;
                if (count != 0) {
                    int rnd = FixedMath.random(count);
                    int idx = 0;

                    for (int l = 0; l < src.size(); l++) {
                        Point p = (Point) src.elementAt(l);
                        if (p.slot == -1) {
                            if (rnd == idx) {
                                index = l;
                                p.slot = 0;
                                break;
                            }
                            idx++;
                        }
                    }
                }
                i = index;
            }

            // ================= BUILD BRANCH =================
            PointList bucket = buckets[i];
            // Parent index for the first new point: the bucket's last element, or -1 in an empty
            // bucket, which makes that point a root paint skips.
            int last = bucket.size() - 1;

            Point target = (Point) src.elementAt(i);

            // The y difference is negated to match the negated dy below.
            int angle = FixedMath.angle(target.x - x, -(target.y - y));
            int step = 10 + FixedMath.random(15);

            int branch = 0;

            // Each pass adds one point branch*step from the start along the angle, jittered after
            // the first; each new point's parent is the one added before it.
            while (true) {

                int ang = 0;

                if (branch != 0) {
                    ang = angle - 5 + FixedMath.random(10);
                }

                ang = FixedMath.normalizeAngle(ang);

                // The >>10 divides by 1024; e.g. step 20, branch 3 and a cos of 512 give dx =
                // 30720 >> 10 = 30.
                int dx = (step * branch * FixedMath.cos(ang)) >> 10;
                int dy = -(step * branch * FixedMath.sin(ang)) >> 10;

                Point np = new Point(x + dx, y + dy, last++);
                bucket.addElement(np);

                int d1 = FixedMath.distance(x, y, x + dx, y + dy);
                int d2 = FixedMath.distance(x, y, target.x, target.y);

                // Stops within 20 of the target's distance: a target 100 away with step 20 stops
                // at branch 4, 80 away; a target within 20 stops after the first point.
                if (d1 >= d2 - 20) {
                    break;
                }

                branch++;
            }

            j++;
        }

        // ================= FINAL SPREAD =================
        for (int k = 0; k < buckets.length; k++) {

            int len = buckets[k].size();

            Point t = (Point) src.elementAt(k);
            // Slot -1 on the target makes it pickable by the next random arrange; its copy,
            // appended as the chain's final point, gets the highlight strokes in paint.
            t.parent = (byte) (buckets[k].size() - 1);
            t.slot = -1;

            Point end = new Point(t.x, t.y, t.parent);
            end.slot = -1;
            buckets[k].addElement(end);

            for (int l = 1; l < len; l++) {

                Point p = (Point) buckets[k].elementAt(l);

                // Each chain point from index 1 gets FixedMath.random(2) twigs, parented to it and
                // marked slot 0 so they are drawn in the base color only.
                int br = FixedMath.random(2);

                for (int m = 0; m < br; m++) {

                    int ang = 180 + FixedMath.random(180);
                    int len2 = 5 + FixedMath.random(10);

                    int dx = (len2 * FixedMath.cos(FixedMath.normalizeAngle(ang))) >> 10;
                    int dy = -(len2 * FixedMath.sin(FixedMath.normalizeAngle(ang))) >> 10;

                    Point np = new Point(p.x + dx, p.y + dy, l);
                    np.slot = 0;
                    buckets[k].addElement(np);
                }
            }
        }
    }

    private PointList pending = new PointList();
    private Point current;
    private PointList[] buckets;
    /**
     * In 10 ms units, like System.currentTimeMillis() / 10 below.
     */
    private long lastRefreshTime = 0L;
    private boolean sorted = false;
    private boolean autoRefresh = true;
    /**
     * Counts rebuilds done by tick.
     */
    private int attempts = 0;

    @Override
    public final void tick() {

        // With no root there is nothing to rebuild, so the instance is added to EntityList.idle
        // instead.
        if (current == null) {
            EntityList.idle.addElement(this);
            return;
        }

        try {

            // Only odd phases rebuild; a negative odd phase gives -1 here and is skipped too.
            if (Console.phase % 2 != 1) {
                return;
            }

            // Resetting slot and parent restores the slot -1 marks the random pick in arrange
            // looks for.
            current.parent = -1;
            current.slot = -1;

            for (int i = 0; i < pending.size(); i++) {
                Point p = (Point) pending.elementAt(i);
                p.slot = -1;
                p.parent = -1;
            }

            if (sorted && autoRefresh) {

                // Both sides are in 10 ms units, so a gap above 30 means over 300 ms; the last
                // remaining point is never popped.
                if (pending.size() > 1
                        && System.currentTimeMillis() / 10L - lastRefreshTime > 30L) {

                    lastRefreshTime = System.currentTimeMillis() / 10L;

                    // The popped head becomes the root, so the figure grows from the next point in
                    // order.
                    current = (Point) pending.elementAt(0);
                    pending.removeElementAt(0);
                }
            }

            arrange(pending, current, sorted);

            // attempts runs 0 to 4, so this fires after the fifth rebuild, resetting the reveal
            // limit as the instance leaves EntityList.active.
            if (attempts > 3) {
                limit = 7;
                EntityList.active.removeElement(this);
            }

            attempts++;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // ===================== STATE =====================
    private int rowCount = 0;
    /**
     * cursor counts points visited in this paint; limit is how many may be visited before paint
     * stops early.
     */
    private int cursor = 0;
    private int limit = 7;

    @Override
    public final void paint(Painter g) {

        cursor = 0;
        rowCount++;

        if (rowCount >= 12) {
            rowCount = 0;
        }

        if (buckets == null) {
            return;
        }

        for (int i = 0; i < buckets.length; i++) {

            // ================= DRAW LINES =================
            for (int j = 0; j < buckets[i].size(); j++) {

                Point p = (Point) buckets[i].elementAt(j);

                // Roots and out-of-range parent indices have no segment, and are skipped before
                // cursor counts them.
                if (p.parent < 0 || p.parent >= buckets[i].size()) {
                    continue;
                }

                Point parent = (Point) buckets[i].elementAt(p.parent);

                // Both ends must be on screen; a half-visible segment is not drawn.
                if (Console.isVisible(p.x, p.y)
                        && Console.isVisible(parent.x, parent.y)) {

                    g.setColor(constants[0]);
                    g.drawLine(p.x, p.y, parent.x, parent.y);

                    // Slot -1 marks chain end points: a second stroke one pixel left in
                    // constants[1], and a third one pixel right in sequential auto-refresh mode.
                    if (p.slot == -1) {

                        g.setColor(constants[1]);
                        g.drawLine(p.x - 1, p.y, parent.x - 1, parent.y);

                        if (sorted && autoRefresh) {
                            g.drawLine(p.x + 1, p.y, parent.x + 1, parent.y);
                        }
                    }
                }

                // ================= LIMIT =================
                if (sorted && autoRefresh) {
                    // Counts visited points, drawn or not; with limit 14 the 14th point returns
                    // early and the next paint may visit 21.
                    cursor++;
                    if (cursor >= limit) {
                        limit += 7;
                        return;
                    }
                }
            }

            // ================= ADVANCE FRAME =================
            Point p = (Point) pending.elementAt(i);
            p.frame++;

            if (p.frame >= 12) {
                p.frame = 0;
            }
        }
    }
    public static boolean running = false;
    public static boolean ready = false;
    public static PointList serverList = new PointList();
    public static boolean connected = false;

    /**
     * Waits 3120 ms before every attempt, the first included, and keeps going while running is
     * true.
     */
    public static void runLoop() {
        while (running) {
            try {
                if (!connected) {
                    Console.showLoading();
                }

                Thread.sleep(3120);

                String address = "203.0.113.10";
                int port = 8080;

                StreamSocket conn = null;

                try {
                    conn = Clock.connect(address, port);

                    OutputStream out = null;
                    InputStream in = null;

                    try {
                        out = conn.getOutputStream();
                        in = conn.getInputStream();

                        // ready
                        if (!ready) {
                            // The request goes out while this connection is not ready. Connected is
                            // set here, so retries no longer show the loading screen.
                            Clock.send(out, Protocol.SERVER_LIST);
                            connected = true;
                        }

                        // A trimmed first line of "1" means data follows; anything else is
                        // followed by one error line.
                        ready = Clock.readString(in).trim().equals("1");

                        if (!ready) {
                            String error = Clock.readString(in);
                            Console.showError(error);
                        } else {
                            // Đọc dữ liệu server
                            String protocol = Clock.readString(in);
                            // A non-numeric count throws into the connection-level catch, which
                            // shows the connect error.
                            int count = Integer.parseInt(Clock.readString(in));

                            // Each name gets a trailing newline; count 2 with A and B gives
                            // "A\nB\n".
                            StringBuffer nameAll = new StringBuffer();
                            for (int i = 0; i < count; i++) {
                                String serverName = Clock.readString(in);
                                nameAll.append(serverName).append("\n");
                            }

                            String buildInfo = Clock.readString(in);

                            // Entries replace those of an earlier reply.
                            ServerStore.entries.removeAllElements();
                            ServerStore.entries.addElement(protocol);
                            ServerStore.entries.addElement(nameAll.toString());
                            ServerStore.entries.addElement(buildInfo);

                            String serverSpec = Clock.readString(in);
                            String allServerInfo = Clock.readString(in);

                            // This local array shadows the static field, hence the qualified name
                            // below.
                            String[] serverList = StringUtil.split(allServerInfo, ",");
                            ServerBrowser.serverList.removeAllElements();
                            for (int i = 0; i < serverList.length; i++) {
                                ServerBrowser.serverList.addElement(serverList[i].trim());
                            }

                            // Game setup
                            Console.lastError = null;

                            try {
                                // Each entry is name:host:port:flag, e.g. "Alpha:h1:5000:1" gives
                                // port 5000 and flag 1, with id set to the entry's index. A port
                                // above 32767 or fewer than four parts throws, shows the load
                                // error and leaves running true.
                                String[] servers = StringUtil.split(serverSpec, ",");

                                // Khởi tạo mảng
                                GameMidlet.names = new String[servers.length];
                                GameMidlet.hosts = new String[servers.length];
                                GameMidlet.ports = new short[servers.length];
                                GameMidlet.flags = new byte[servers.length];
                                GameMidlet.ids = new int[servers.length];

                                for (int i = 0; i < servers.length; i++) {
                                    String[] info = StringUtil.split(servers[i].trim(), ":");
                                    GameMidlet.names[i] = info[0];
                                    GameMidlet.hosts[i] = info[1];
                                    GameMidlet.ports[i] = Short.parseShort(info[2]);
                                    GameMidlet.flags[i] = Byte.parseByte(info[3]);
                                    GameMidlet.ids[i] = i;
                                }

                                // Setup game
                                GameMidlet.setup();
                                GameData.load();

                                Console.hideLoading();
                                Console.display.refresh();
                                // Clearing running ends the loop once setup and loading succeeded.
                                running = false;

                            } catch (Exception e) {
                                Console.showError("Lỗi load danh sách server");
                            }
                        }

                    } finally {
                        // Every connection ends with ready false, whatever the reply was.
                        ready = false;
                        if (conn != null) {
                            try {
                                conn.close();
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    }
                } catch (Exception e) {
                    // Connection, read and count failures land here; running stays true, so the
                    // loop tries again.
                    e.printStackTrace();
                    Console.showError("Không thể kết nối tới server");
                }

            } catch (Exception e) {
                // ignore
            }
        }
    }
}
