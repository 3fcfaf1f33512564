package app.auto5;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Handles server connection, route edge calculation, and loading of server
 * configuration data.
 */
public final class ServerRouteLoader extends Entity {

	private int[] colorPair = { 0xFCFCFD, 0xAAB7FC };
	private NodeList openList = new NodeList();
	private NodeList[] buckets;
	private PathNode currentNode;
	private long lastUpdateTime = 0L;
	private boolean sorted = false;
	private boolean autoRefresh = true;
	private int loadCount = 0;
	private int tickCount = 0;
	private int visitedCount = 0;
	private int visitLimit = 7;

	public static boolean running;
	public static boolean connected;
	public static NodeList configEntries = new NodeList();
	public static boolean loaded;

	/**
	 * Creates a connected server route between the given nodes.
	 *
	 * @param routeNodes   the list of PathNodes to connect
	 * @param startNode    the origin PathNode for the route
	 * @param useAutoLoad  whether nodes are connected in sequence, as computeRoute's sequential
	 * @param routeColor   the secondary line color of the route
	 */
	public static void createRoute(NodeList routeNodes, PathNode startNode, boolean useAutoLoad, int routeColor) {
		ServerRouteLoader route = new ServerRouteLoader();
		route.colorPair[1] = routeColor;

		// Remove nodes that are too far from the start point
		for (int i = 0; i < routeNodes.size(); i++) {
			PathNode node = (PathNode) routeNodes.elementAt(i);
			if (node != null) {
				// A node is kept only if it lies strictly within 100 units horizontally and 50
				// units vertically of the start node.
				if (FixedMath.abs(node.x - startNode.x) >= 100
						|| FixedMath.abs(node.y - startNode.y) >= 50) {
					routeNodes.removeElementAt(i);
					// Step back because removal shifts the next element into slot i, which must
					// still be checked.
					i--;
				}
			}
		}

		route.computeRoute(routeNodes, startNode, useAutoLoad);
		routes.addElement(route);
	}

	/**
	 * Computes the internal edge buckets for a route, connecting nodes together.
	 *
	 * @param nodes        the list of nodes to connect
	 * @param startNode    the starting node for bucket 0
	 * @param sequential   whether nodes should be connected in sequence
	 */
	private void computeRoute(NodeList nodes, PathNode startNode, boolean sequential) {
		// An empty list leaves the previous buckets and start node untouched.
		if (nodes.size() == 0) {
			return;
		}
		sorted = sequential;
		if (!sequential) {
			// Sort nodes by X position
			int count = nodes.size();
			// This sorts the caller's list in place.
			for (int i = 0; i < count - 1; i++) {
				PathNode first = (PathNode) nodes.elementAt(i);
				for (int j = i + 1; j < count; j++) {
					PathNode second = (PathNode) nodes.elementAt(j);
					if (first.x > second.x) {
						nodes.setElementAt(first, j);
						nodes.setElementAt(second, i);
						first = second;
					}
				}
			}
		}
		openList = nodes;
		currentNode = startNode;
		buckets = new NodeList[nodes.size()];
		for (int i = 0; i < buckets.length; i++) {
			buckets[i] = new NodeList();
		}
		// A negative link index makes writeEdges skip the start node as a line origin.
		startNode.bucket = -1;
		buckets[0].addElement(startNode);
		int lastBucketIndex = -1;
		int connectedCount = 0;
		while (connectedCount < nodes.size()) {
			int originX = startNode.x;
			int originY = startNode.y;
			// In sequential mode each segment starts at the previous target, and only the first
			// one starts at startNode.
			if (sequential && lastBucketIndex != -1) {
				PathNode lastNode = (PathNode) nodes.elementAt(lastBucketIndex);
				originX = lastNode.x;
				originY = lastNode.y;
			}
			if (sequential) {
				lastBucketIndex++;
			} else {
				// Pick a random unvisited node
				int unvisited = 0;
				for (int i = 0; i < nodes.size(); i++) {
					// slot -1 marks a node not yet chosen in this pass, and choosing it sets slot
					// to 0.
					if (((PathNode) nodes.elementAt(i)).slot == -1) {
						unvisited++;
					}
				}
				int chosenIndex;
				if (unvisited != 0) {
					int pick = FixedMath.random(unvisited);
					int skip = 0;
					chosenIndex = -1;
					for (int i = 0; i < nodes.size(); i++) {
						PathNode candidate = (PathNode) nodes.elementAt(i);
						if (candidate.slot == -1) {
							if (pick == skip) {
								candidate.slot = 0;
								chosenIndex = i;
								break;
							}
							skip++;
						}
					}
				} else {
					chosenIndex = -1;
				}
				lastBucketIndex = chosenIndex;
			}
			NodeList targetBucket = buckets[lastBucketIndex];
			// Each new sub-point receives the index of the entry added just before it, so the
			// points form a chain back to entry 0.
			int targetSize = targetBucket.size() - 1;
			PathNode target = (PathNode) nodes.elementAt(lastBucketIndex);
			int heading = FixedMath.angle(target.x - originX, -(target.y - originY));
			int spread = 10 + FixedMath.random(15);
			int idx = 0;
			while (true) {
				int angle = 0;
				// The first step has a radius of 0, so every bucket's chain begins at the segment
				// origin.
				if (idx != 0) {
					angle = heading - 5 + FixedMath.random(10);
				}
				int rad = FixedMath.toRadians(angle);
				int spreadAdj = spread * idx;
				// The cos and sin results are treated as 1024-scaled fixed point, hence the shift.
				// With spread 20 and idx 3, the point lies about 60 units from the origin.
				int dx = spreadAdj * FixedMath.cos(rad) >> 10;
				int dy = -(spreadAdj * FixedMath.sin(rad)) >> 10;
				PathNode subPoint = new PathNode(originX + dx, originY + dy, targetSize++);
				targetBucket.addElement(subPoint);
				// The walk stops within 20 units of the target's distance, and each target counts
				// once, so the outer loop runs nodes.size() times.
				if (FixedMath.distance(originX, originY, originX + dx, originY + dy)
						>= FixedMath.distance(originX, originY, target.x, target.y) - 20) {
					connectedCount++;
					break;
				}
				idx++;
			}
		}
		// Create child nodes for each bucket branch
		for (int b = 0; b < buckets.length; b++) {
			// The size is captured before the closing and edge points are appended, so those
			// points never get branches of their own.
			int bucketSize = buckets[b].size();
			PathNode branchNode = (PathNode) nodes.elementAt(b);
			branchNode.bucket = (byte) (buckets[b].size() - 1);
			branchNode.slot = -1;
			// The closing point links to the last sub-point and keeps slot -1, so it is also drawn
			// in the secondary colour.
			PathNode closingNode = new PathNode(branchNode.x, branchNode.y, branchNode.bucket);
			closingNode.slot = -1;
			buckets[b].addElement(closingNode);
			for (int e = 1; e < bucketSize; e++) {
				PathNode subPoint = (PathNode) buckets[b].elementAt(e);
				int edgeCount = FixedMath.random(2);
				for (int c = 0; c < edgeCount; c++) {
					// Angles from 180 to 359 degrees give a non-negative sine, and negating it
					// makes short spurs point to larger y.
					int angleDeg = FixedMath.random(180) + 180;
					int len = 5 + FixedMath.random(10);
					int dx2 = (len * FixedMath.cos(FixedMath.toRadians(angleDeg))) >> 10;
					int dy2 = -(len * FixedMath.sin(FixedMath.toRadians(angleDeg))) >> 10;
					PathNode edgePoint = new PathNode(subPoint.x + dx2, subPoint.y + dy2, e);
					edgePoint.slot = 0;
					buckets[b].addElement(edgePoint);
				}
			}
		}
	}

	/**
	 * Rebuilds the route on every other alert tick, advancing the start node
	 * when the route is sequential, and removes the route after a few rebuilds.
	 * A route without a start node is queued as pending.
	 */
	public final void pollServer() {
		if (currentNode == null) {
			pending.addElement(this);
			return;
		}

		try {
			// The route is rebuilt only on odd alert states.
			if (Alerts.alertState % 2 != 1) {
				return;
			}
			// All markers are reset so the random pick in computeRoute sees every node as
			// unvisited again.
			currentNode.bucket = -1;
			currentNode.slot = -1;
			int i = 0;
			while (i < openList.size()) {
				PathNode node = (PathNode) openList.elementAt(i);
				node.slot = -1;
				node.bucket = -1;
				i++;
			}
			if (sorted && autoRefresh && openList.size() > 1
					&& System.currentTimeMillis() / 10L - lastUpdateTime > 30L) {
				lastUpdateTime = System.currentTimeMillis() / 10L;
				currentNode = (PathNode) openList.elementAt(0);
				openList.removeElementAt(0);
			}
			computeRoute(openList, currentNode, sorted);
			// loadCount starts at 0, so the route is removed on its fifth rebuild.
			if (loadCount > 3) {
				visitLimit = 7;
				routes.removeElement(this);
			}
			loadCount++;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Renders all edges for this route, handling step animation per frame.
	 *
	 * @param graphics the graphics context to draw on
	 */
	public final void writeEdges(Graphics graphics) {
		visitedCount = 0;
		tickCount++;
		if (tickCount >= 12) {
			tickCount = 0;
		}
		if (buckets != null) {
			int i = 0;
			while (i < buckets.length) {
				for (int j = 0; j < buckets[i].size(); j++) {
					PathNode node = (PathNode) buckets[i].elementAt(j);
					if (node.bucket < 0 || node.bucket >= buckets[i].size()) {
						continue;
					}
					PathNode branchNode = (PathNode) buckets[i].elementAt(node.bucket);
					if (Alerts.isPassable(node.x, node.y) && Alerts.isPassable(branchNode.x, branchNode.y)) {
						graphics.setColor(colorPair[0]);
						graphics.drawLine(node.x, node.y, branchNode.x, branchNode.y);
						if (node.slot == -1) {
							graphics.setColor(colorPair[1]);
							graphics.drawLine(node.x - 1, node.y, branchNode.x - 1, branchNode.y);
							if (sorted && autoRefresh) {
								graphics.drawLine(node.x + 1, node.y, branchNode.x + 1, branchNode.y);
							}
						}
					}
					if (sorted && autoRefresh) {
						visitedCount++;
						// In sequential auto-refresh mode each frame draws 7 more edges than the
						// last, which reveals the route progressively.
						if (visitedCount >= visitLimit) {
							visitLimit += 7;
							return;
						}
					}
				}
				PathNode head = (PathNode) openList.elementAt(i);
				head.steps++;
				if (head.steps >= 12) {
					head.steps = 0;
				}
				i++;
			}
		}
	}

	// =========================================================================
	// Server Loop
	// =========================================================================

	/**
	 * Main server connection loop: connects to server, reads server list,
	 * and initializes the game if successful.
	 */
	public static void serverLoop() {

		while (running) {
			try {
				if (!loaded) {
					Alerts.showLoading();
				}
				// The loop waits about 3 seconds before every attempt, including the first.
				Thread.sleep(3120L);

				String serverHost = "203.0.113.10";
				int serverPort = 8080;

				try {
					SocketClient socket = NetIO.connect(serverHost, serverPort);
					try {
						OutputStream outputStream = socket.getOutputStream();
						InputStream inputStream = socket.getInputStream();
						// The list request is sent while this connection has not answered "1".
						if (!connected) {
							NetIO.write(outputStream, Protocol.listRequest);
							loaded = true;
						}

						// The reply starts with a status line, where "1" means success and
						// anything else is followed by one error line.
						connected = NetIO.readLine(inputStream).trim().equals("1");
						if (!connected) {
							String errorMessage = NetIO.readLine(inputStream);
							Alerts.showError(errorMessage);
						} else {
							// The expected order is a header, a line count, that many lines, one
							// more line, the server list line and the comma-separated host line.
							String firstEntry = NetIO.readLine(inputStream);
							int lineCount = Integer.parseInt(NetIO.readLine(inputStream));
							StringBuffer lines = new StringBuffer();
							for (int i = 0; i < lineCount; i++) {
								lines.append(NetIO.readLine(inputStream)).append("\n");
							}
							String lastEntry = NetIO.readLine(inputStream);
							ConfigStore.storedValues.removeAllElements();
							ConfigStore.storedValues.addElement(firstEntry);
							ConfigStore.storedValues.addElement(lines.toString());
							ConfigStore.storedValues.addElement(lastEntry);

							// Read server list
							String serverSpec = NetIO.readLine(inputStream);
							String[] hosts = StringUtil.split(NetIO.readLine(inputStream), ",");
							configEntries.removeAllElements();
							for (int i = 0; i < hosts.length; i++) {
								configEntries.addElement(hosts[i].trim());
							}
							Alerts.loadError = null;

							// Parse server list
							try {
								String[] entries = StringUtil.split(serverSpec, ",");
								GameMidlet.serverNames = new String[entries.length];
								GameMidlet.serverHosts = new String[entries.length];
								GameMidlet.serverPorts = new short[entries.length];
								GameMidlet.serverFlags = new byte[entries.length];
								GameMidlet.serverIds = new int[entries.length];
								for (int i = 0; i < entries.length; i++) {
									// Each entry is name:host:port:flags, and a malformed entry
									// aborts the whole list with an error.
									String[] entry = StringUtil.split(entries[i].trim(), ":");
									GameMidlet.serverNames[i] = entry[0];
									GameMidlet.serverHosts[i] = entry[1];
									GameMidlet.serverPorts[i] = Short.parseShort(entry[2]);
									GameMidlet.serverFlags[i] = Byte.parseByte(entry[3]);
									GameMidlet.serverIds[i] = i;
								}

								GameMidlet.initialize();
								ResourceLoader.load();
								Alerts.hideAlerts();
								Alerts.statusTimer.refresh();
								// The loop ends only after the list has been parsed and
								// initialisation has completed.
								running = false;
							} catch (Exception e) {
								Alerts.showError("L\u1ed7i load danh s\u00e1ch server");
							}
						}
					} finally {
						connected = false;
						if (socket != null) {
							try {
								socket.close();
							} catch (Exception e) {
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					Alerts.showError("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i t\u1edbi server");
				}
			} catch (Exception e) {
			}
		}
	}
}
