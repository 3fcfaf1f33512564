/*
 * Builds and draws randomly jittered line paths from a start node to a set of target nodes, and
 * runs a blocking loop that fetches a server list over a socket. appendPath filters targets around
 * the start node, lays out the paths and adds the planner to the routes list. Each tick on an odd
 * phase clears node links and lays out fresh random paths, and renderPath draws every
 * point-to-parent link. In sorted mode the paths form a chain from the head through the nodes in x
 * order, the head advances along the list, and drawing reveals seven more links on each frame.
 * runNetworkLoop retries until a connection returns a "1" status and a server list that parses,
 * then fills the shared record and server tables and stops.
 */
package net;

import java.io.InputStream;
import java.io.OutputStream;

public final class RoutePlanner extends EffectBase
{
    // line colours: [0] main stroke, [1] outline stroke
    private int[] keys = {16579837, 11188220};
    /**
     * Target nodes, kept as the same list object passed to layoutPath; each index pairs with the
     * same index in groups.
     */
    private NodeList items = new NodeList();
    /**
     * One list of drawn points per target node: walked points, a copy of the target as end point,
     * then twigs; each point's index names the element it links back to.
     */
    private NodeList[] groups;
    /**
     * Start node of the paths; a null head makes tick queue the planner on the pending list
     * instead.
     */
    private PathNode head;
    /**
     * Time of the last head advance in hundredths of a second (milliseconds divided by 10).
     */
    private long lastTick = 0L;
    private boolean sorted = false;
    private boolean enabled = true;
    /**
     * Number of ticks that passed the phase check; once it exceeds 3 the planner removes itself
     * from routes.
     */
    private int steps = 0;
    /**
     * Frame counter cycling 0 to 11 in renderPath.
     */
    private int depth = 0;
    /**
     * Counts links visited in the current render call, for the sorted reveal limit.
     */
    private int hits = 0;
    /**
     * How many links a sorted render may visit before stopping; grows by 7 per frame.
     */
    private int threshold = 7;
    
    /**
     * The network loop runs while this is true, so it must be set before runNetworkLoop is called
     * or the method returns at once.
     */
    public static boolean running;
    public static boolean ready;
    public static NodeList serverList = new NodeList();
    public static boolean loaded;

    public static void appendPath(NodeList nodes, PathNode node, boolean sorted, int depth)
    {
        RoutePlanner planner;
        (planner = new RoutePlanner()).keys[1] = depth;
        PathNode other;

        // drop nodes that are too far away from the start node
        for (int j = 0; j < nodes.size(); ++j)
        {
            // A node stays only if it lies within 99 units horizontally and 49 vertically of the
            // start node; null elements are kept.
            if ((other = (PathNode) nodes.elementAt(j)) != null && (MathUtil.abs(other.x - node.x) >= 100 || MathUtil.abs(other.y - node.y) >= 50))
            {
                nodes.removeElementAt(j);
                // Removal shifts later elements left, so j steps back to recheck the element now
                // at this index; this edits the caller's list.
                --j;
            }
        }

        planner.layoutPath(nodes, node, sorted);
        routes.addElement(planner);
    }

    private void layoutPath(NodeList nodes, PathNode node, boolean sorted)
    {
        if (nodes.size() != 0)
        {
            this.sorted = sorted;

            if (!sorted)
            {
                // order the nodes by x
                int size = nodes.size();

                // Exchange sort: each later node with a smaller x swaps into slot i, leaving
                // ascending x order.
                for (int i = 0; i < size - 1; ++i)
                {
                    PathNode current = (PathNode) nodes.elementAt(i);

                    for (int j = i + 1; j < size; ++j)
                    {
                        PathNode other = (PathNode) nodes.elementAt(j);

                        if (current.x > other.x)
                        {
                            nodes.setElementAt(current, j);
                            nodes.setElementAt(other, i);
                            current = other;
                        }
                    }
                }
            }

            this.items = nodes;
            this.head = node;
            this.groups = new NodeList[nodes.size()];

            for (int i = 0; i < this.groups.length; ++i)
            {
                this.groups[i] = new NodeList();
            }

            // The head gets index -1 so it is never drawn as the start of a link, only as a link
            // target.
            node.index = -1;
            this.groups[0].addElement(node);

            // target is the node whose path is being built; done counts finished paths, one per
            // node.
            int target = -1;
            int done = 0;

            while (done < nodes.size())
            {
                int x = node.x;
                int y = node.y;

                // In sorted mode each path after the first starts at the previous target, so the
                // paths chain head, node 0, node 1 and so on.
                if (sorted && target != -1)
                {
                    PathNode previous = (PathNode) nodes.elementAt(target);
                    x = previous.x;
                    y = previous.y;
                }

                if (sorted)
                {
                    ++target;
                }
                else
                {
                    // pick a random node that has not been reached yet
                    int free = 0;

                    // Unsorted mode relies on every target having group -1 at entry; tick resets
                    // them, and each pick marks its node with group 0 so it is chosen once.
                    for (int i = 0; i < nodes.size(); ++i)
                    {
                        if (((PathNode) nodes.elementAt(i)).group == -1)
                        {
                            ++free;
                        }
                    }

                    int picked;

                    if (free != 0)
                    {
                        int choice = MathUtil.random(free);
                        int index = 0;
                        int i = 0;

                        while (true)
                        {
                            if (i >= nodes.size())
                            {
                                picked = -1;
                                break;
                            }

                            PathNode candidate;
                            if ((candidate = (PathNode) nodes.elementAt(i)).group == -1)
                            {
                                if (choice == index)
                                {
                                    candidate.group = 0;
                                    picked = i;
                                    break;
                                }

                                ++index;
                            }

                            ++i;
                        }
                    }
                    else
                    {
                        picked = -1;
                    }

                    target = picked;
                }

                // For group 0 the head sits at element 0, so the first walked point links to it;
                // other groups start empty, so their first point gets index -1 and links nowhere.
                int link = this.groups[target].size() - 1;
                PathNode destination;
                // The y difference is negated because screen y grows downward while the angle
                // expects y upward.
                int angle = MathUtil.angle((destination = (PathNode) nodes.elementAt(target)).x - x, -(destination.y - y));
                int stepLength = MathUtil.random(15) + 10;
                int step = 0;

                // walk towards the destination with a slightly jittered direction
                while (true)
                {
                    int direction = 0;

                    if (step != 0)
                    {
                        // Step 0 keeps direction 0, but its offset is zero anyway, so the first
                        // point lies on the start position.
                        direction = angle - 5 + MathUtil.random(10);
                    }

                    int wrapped = MathUtil.wrapAngle(direction);
                    // Each point is stepLength times step away from the start itself, not from the
                    // previous point; the shift by 10 divides by 1024, so cos and sin are read as
                    // fixed point scaled by 1024.
                    int dx = stepLength * step * MathUtil.cos(wrapped) >> 10;
                    int dy = -(stepLength * step * MathUtil.sin(wrapped)) >> 10;
                    // link++ gives each new point the index of the element before it, chaining the
                    // walk.
                    PathNode point = new PathNode(x + dx, y + dy, link++);
                    this.groups[target].addElement(point);

                    // The walk stops once a point is within 20 units of the destination's
                    // distance, e.g. a target 100 away ends at the first point 80 or more out.
                    if (MathUtil.distance(x, y, x + dx, y + dy) >= MathUtil.distance(x, y, destination.x, destination.y) - 20)
                    {
                        ++done;
                        break;
                    }

                    ++step;
                }
            }

            for (int i = 0; i < this.groups.length; ++i)
            {
                // Size is taken before anything is appended, so twigs are never grown from the end
                // copy or from other twigs.
                int size = this.groups[i].size();
                PathNode endNode;
                (endNode = (PathNode) nodes.elementAt(i)).index = (byte)(this.groups[i].size() - 1);
                endNode.group = -1;
                PathNode copy;
                (copy = new PathNode(endNode.x, endNode.y, endNode.index)).group = -1;
                this.groups[i].addElement(copy);

                // add short random branches along the path
                for (int j = 1; j < size; ++j)
                {
                    PathNode base = (PathNode) this.groups[i].elementAt(j);
                    int branches = MathUtil.random(2);

                    for (int n = 0; n < branches; ++n)
                    {
                        int branchAngle = 180 + MathUtil.random(180);
                        int length;
                        int dx = (length = 5 + MathUtil.random(10)) * MathUtil.cos(MathUtil.wrapAngle(branchAngle)) >> 10;
                        int dy = -(length * MathUtil.sin(MathUtil.wrapAngle(branchAngle))) >> 10;
                        PathNode twig;
                        (twig = new PathNode(base.x + dx, base.y + dy, j)).group = 0;
                        this.groups[i].addElement(twig);
                    }
                }
            }
        }
    }

    public final void tick()
    {
        if (this.head != null)
        {
            try
            {
                int i;
                // Only odd phases relayout; a negative odd phase gives remainder -1 and also
                // returns.
                if ((i = AppState.phase) % 2 != 1)
                {
                    return;
                }

                this.head.index = -1;
                this.head.group = -1;

                // Clearing group and index drops the previous layout's links and marks every
                // target free for the random picker.
                for (i = 0; i < this.items.size(); ++i)
                {
                    PathNode item;
                    (item = (PathNode) this.items.elementAt(i)).group = -1;
                    item.index = -1;
                }

                // With lastTick starting at 0 the first sorted tick always advances; later ones
                // advance once more than 300 ms have passed, and a single remaining item is never
                // removed.
                if (this.sorted && this.enabled && this.items.size() > 1 && System.currentTimeMillis() / 10L - this.lastTick > 30L)
                {
                    this.lastTick = System.currentTimeMillis() / 10L;
                    this.head = (PathNode) this.items.elementAt(0);
                    this.items.removeElementAt(0);
                }

                this.layoutPath(this.items, this.head, this.sorted);

                // steps is checked before it grows, so removal happens on the fifth counted tick,
                // after that tick's layout.
                if (this.steps > 3)
                {
                    this.threshold = 7;
                    routes.removeElement(this);
                }

                ++this.steps;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            pending.addElement(this);
        }
    }

    public final void renderPath(GameGraphics g)
    {
        this.hits = 0;

        if (++this.depth >= 12)
        {
            this.depth = 0;
        }

        // groups stays null until a layout ran on a non-empty list, so nothing is drawn before
        // that.
        if (this.groups == null)
        {
            return;
        }

        for (int i = 0; i < this.groups.length; ++i)
        {
            for (int j = 0; j < this.groups[i].size(); ++j)
            {
                PathNode from;
                // Only points with a link inside the group are drawn; the head's -1 and a first
                // point's -1 are skipped.
                if ((from = (PathNode) this.groups[i].elementAt(j)).index >= 0 && from.index < this.groups[i].size())
                {
                    PathNode to = (PathNode) this.groups[i].elementAt(from.index);

                    if (AppState.inView(from.x, from.y) && AppState.inView(to.x, to.y))
                    {
                        g.setColor(this.keys[0]);
                        g.drawLine(from.x, from.y, to.x, to.y);

                        // Group -1 points, such as the end copies, get a second stroke one pixel
                        // left, and one right as well in sorted mode.
                        if (from.group == -1)
                        {
                            g.setColor(this.keys[1]);
                            g.drawLine(from.x - 1, from.y, to.x - 1, to.y);

                            if (this.sorted && this.enabled)
                            {
                                g.drawLine(from.x + 1, from.y, to.x + 1, to.y);
                            }
                        }
                    }

                    // Hits count links whether visible or not; with threshold 7, frame one visits
                    // 7 links, frame two 14, so the chain appears gradually and the early return
                    // skips the frame counters of the remaining items.
                    if (this.sorted && this.enabled && ++this.hits >= this.threshold)
                    {
                        this.threshold += 7;
                        return;
                    }
                }
            }

            PathNode item = (PathNode) this.items.elementAt(i);
            ++item.frame;

            if (item.frame >= 12)
            {
                item.frame = 0;
            }
        }
    }

    public static void runNetworkLoop()
    {
        while (running)
        {
            try
            {
                // The loader stays on screen until a HELLO has been sent at least once.
                if (!loaded)
                {
                    AppState.showLoader();
                }

                // Each attempt waits 3120 ms first, so a failed attempt is retried after that
                // pause.
                Thread.sleep(3120L);
                String host = "203.0.113.10";
                final int port = 8080;

                try
                {
                    // If connect throws, the inner finally is skipped and the outer catch shows
                    // the connection error.
                    SocketClient client = IoUtil.connect(host, port);

                    try
                    {
                        OutputStream writer = client.getOutputStream();
                        InputStream reader = client.getInputStream();

                        // HELLO is sent until a "1" status has been seen on this connection.
                        if (!ready)
                        {
                            IoUtil.send(writer, Protocol.HELLO);
                            loaded = true;
                        }

                        // Any status other than "1" is followed by one line of text shown to the
                        // user, and the loop tries again.
                        if (!(ready = IoUtil.readLine(reader).trim().equals("1")))
                        {
                            AppState.showMessage(IoUtil.readLine(reader));
                        }
                        else
                        {
                            String first = IoUtil.readLine(reader);
                            // A count that does not parse throws outside the inner try and ends in
                            // the connection-error message.
                            int lineCount = Integer.parseInt(IoUtil.readLine(reader));
                            StringBuffer text = new StringBuffer();

                            for (int i = 0; i < lineCount; ++i)
                            {
                                text.append(IoUtil.readLine(reader)).append("\n");
                            }

                            String last = IoUtil.readLine(reader);
                            // The cache is replaced with exactly three entries: the first line,
                            // the count lines joined with trailing newlines, and the last line.
                            RecordCache.entries.removeAllElements();
                            RecordCache.entries.addElement(first);
                            RecordCache.entries.addElement(text.toString());
                            RecordCache.entries.addElement(last);

                            // The line with the server entries comes before the comma-separated
                            // name list, so the reads must stay in this order.
                            String serverData = IoUtil.readLine(reader);
                            String[] servers = StringUtil.split(IoUtil.readLine(reader), ",");
                            serverList.removeAllElements();

                            for (int i = 0; i < servers.length; ++i)
                            {
                                serverList.addElement(servers[i].trim());
                            }

                            AppState.selection = null;

                            try
                            {
                                // each entry: name:host:port:flag
                                String[] entries = StringUtil.split(serverData, ",");
                                GameMidlet.serverNames = new String[entries.length];
                                GameMidlet.serverHosts = new String[entries.length];
                                GameMidlet.serverPorts = new short[entries.length];
                                GameMidlet.serverFlags = new byte[entries.length];
                                GameMidlet.serverIds = new int[entries.length];

                                for (int i = 0; i < entries.length; ++i)
                                {
                                    String[] parts = StringUtil.split(entries[i].trim(), ":");
                                    GameMidlet.serverNames[i] = parts[0];
                                    GameMidlet.serverHosts[i] = parts[1];
                                    // Short.parseShort accepts only -32768 to 32767, and an entry
                                    // with fewer than four parts throws; either case reaches the
                                    // catch below.
                                    GameMidlet.serverPorts[i] = Short.parseShort(parts[2]);
                                    GameMidlet.serverFlags[i] = Byte.parseByte(parts[3]);
                                    // The arrays are parallel, so index i describes the same
                                    // server in each of them.
                                    GameMidlet.serverIds[i] = i;
                                }

                                GameMidlet.buildTables();
                                ClientInit.start();
                                AppState.open();
                                AppState.loader.load();
                                // Clearing running ends the loop after this pass; on a parse
                                // failure it stays set and the loop retries.
                                running = false;
                            }
                            catch (Exception e)
                            {
                                AppState.showMessage("L\u1ed7i load danh s\u00e1ch server");
                            }
                        }
                    }
                    finally
                    {
                        // ready is cleared on every exit, so each new connection starts by sending
                        // HELLO again.
                        ready = false;
                        if (client != null)
                        {
                            try
                            {
                                client.close();
                            }
                            catch (Exception e)
                            {
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    AppState.showMessage("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i t\u1edbi server");
                }
            }
            catch (Exception e)
            {
            }
        }
    }
}
