/*
 * Steers homing sprites toward a target point and reports when they arrive, and also polls a
 * server for its server list. spawn queues each Sprite in the inherited entities list. Each update
 * turns it toward either a Session (angle 0) or a Layer (angle 1). It is removed once it is within
 * 16 units on both axes or after 60 updates, calling owner.finish or setting group.full. The
 * static ticks value and the Burst pool are shared by every Sprite: update adds and ages bursts,
 * and draw paints them. fetchServerList loops while loading is set, reconnecting on every pass
 * until a reply is parsed in full.
 */
package app.net3;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

import app.automation.SocketClient;

public final class Sprite extends Entity {
	
	  private boolean flag = false;

	  
	
	
	/**
	 * Stores the heading in posX and derives the velocity from it: dx and dy are scale times the
	 * cosine and sine, shifted right by 10 bits, so scale acts as a fixed-point multiplier.
	 */
	private void setAngle(int ang)
	  {
	    this.posX = ang;
	    this.dx = (this.scale * FixedMath.cos(ang) >> 10);
	    this.dy = (this.scale * FixedMath.sin(ang) >> 10);
	  }

	  private int posX;
	  private int dx;
	  private int dy;
	  /**
	   * Starts at 256 and grows by 1024 per update of an owner-bound sprite while below 8192, so
	   * the steps 256, 1280, 2304 and so on stop at 8448, well inside short range.
	   */
	  private short scale = 256;

	  private int originX;
	  private int originY;
	  private int size;
	  private int frame;
	  private int radius;
	  /**
	   * Selects the target: 0 follows owner, 1 follows group, and update reads only the field that
	   * belongs to its branch.
	   */
	  private int angle;
	  private Session owner;
	  private Layer group;
	  /**
	   * Holds the specialDrop argument; it picks the animated branch in draw and is passed back
	   * through finish.
	   */
	  private boolean removed;
	  private int speed;
	  /**
	   * Static, so it cycles 1, 2, 3 across all special-drop Sprites rather than per instance.
	   */
	  private static int state = 1;
	  /**
	   * Written by every spawn that takes a tick count, so the latest such spawn sets the burst
	   * kind and draw size for all Sprites at once.
	   */
	  private static int ticks;
	  /**
	   * Bursts shared by all Sprites; each update of any Sprite may add one and advances every
	   * one, so more live Sprites age them faster.
	   */
	  private static Vector pool = new Vector();

	  private int activeCount = 0;
	  private int phase = 0;

	  private int index;

	  private static byte[] frameTable = { 0, 
	    1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
	  private static int[] offsets = { 0, 
	    0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };

	  /**
	   * Sector bounds for the frame lookup in update: a heading between sizes[i] and sizes[i+1]
	   * picks index i.
	   */
	  private static int[] sizes = { 0, 
	    15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 
	    345, 370 };

	  public static void spawn(int x, int y, boolean specialDrop, short tickCount, int speedValue, int frameValue, int tickVal, Session target)
	  {
	    ticks = tickCount;
	    entities.addElement(new Sprite(x, y, specialDrop, tickCount, speedValue, frameValue, tickVal, target));
	  }
	  public static void spawn(int x, int y, Layer group) {
	    entities.addElement(new Sprite(x, y, group));
	  }
	  private Sprite(int x, int y, boolean specialDrop, short tickCount, int speedValue, int frameValue, int tickVal, Session target)
	  {
	    this.angle = 0;
	    this.originX = x;
	    this.originY = y;
	    this.removed = specialDrop;
	    this.speed = speedValue;
	    this.frame = frameValue;
	    this.radius = tickVal;
	    this.owner = target;
	    if (specialDrop) {
	      // state is shared, so these Sprites start at headings 90, 180 and 270 in turn.
	      setAngle(this.state * 90);
	      this.state += 1;
	      if (this.state > 3) this.state = 1;
	    } else if (x > target.width) {
	      setAngle(240);
	    } else {
	      setAngle(300);
	    }
	  }
	  /**
	   * After the side-based setAngle, the heading is set to 180 and dx and dy are recomputed, so
	   * this variant always starts at heading 180 with scale 256.
	   */
	  private Sprite(int x, int y, Layer group)
	  {
	    this.angle = 1;
	    this.originX = x;
	    this.originY = y;
	    this.group = group;
	    if (x > group.width) {
	      setAngle(240);
	    } else
	      setAngle(300);
	    this.scale = 256;
	    this.posX = 180;
	    this.dx = (this.scale * FixedMath.cos(this.posX) >> 10);
	    this.dy = (this.scale * FixedMath.sin(this.posX) >> 10);
	  }
	  /**
	   * Burst kind follows ticks: over 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4, 1 to 30
	   * gives 3, and zero or less adds no burst.
	   */
	  public final void update()
	  {
	    if (ticks > 100) {
	      Burst eff = new Burst(this.originX, this.originY, 2);
	      Sprite.pool.addElement(eff);
	    } else if ((ticks > 50) && (ticks <= 100)) {
	      Burst eff = new Burst(this.originX, this.originY, 5);
	      Sprite.pool.addElement(eff);
	    }
	    else if ((ticks > 30) && (ticks <= 50)) {
	      Burst eff = new Burst(this.originX, this.originY, 4);
	      Sprite.pool.addElement(eff);
	    }
	    else if ((ticks > 0) && (ticks <= 30)) {
	      Burst eff = new Burst(this.originX, this.originY, 3);
	      Sprite.pool.addElement(eff);
	    }

	    if (this.owner != null) {
	      int x = this.owner.width - this.originX;
	      // The owner target here sits half the bar height above owner.height.
	      int y = this.owner.height - (this.owner.barHeight >> 1) - this.originY;
	      this.size += 1;
	      if (((FixedMath.abs(x) < 16) && (FixedMath.abs(y) < 16)) || (this.size > 60)) {
	      }
	      else
	      {
	        int a;
	        // Turns at most 15 per update, the short way round. Example: posX 350 and a 10 give a
	        // difference of -340, which is below -180, so posX becomes wrapAngle(365); the turn
	        // still happens because the distance condition holds beyond 64 units.
	        if ((Math.abs((a = FixedMath.atan2(x, y)) - this.posX) < 90) || (x * x + y * y > 4096)) {
	          if (Math.abs(a - this.posX) < 15) this.posX = a;
	          else if (((a - this.posX >= 0) && (a - this.posX < 180)) || (a - this.posX < -180))
	            this.posX = FixedMath.wrapAngle(this.posX + 15);
	          else this.posX = FixedMath.wrapAngle(this.posX - 15);
	        }

	        if (this.scale < 8192) this.scale = (short)(this.scale + 1024);
	        this.dx = (this.scale * FixedMath.cos(this.posX) >> 10);
	        this.dy = (this.scale * FixedMath.sin(this.posX) >> 10);

	        // Addition binds before the shift, so the step is (x + dx) >> 10; with x 100 and dx
	        // 1024 the sprite moves 1124 >> 10 = 1.
	        int prevOriginX = x + this.dx >> 10;
	        this.originX += prevOriginX;
	        int prevOriginY = y + this.dy >> 10;
	        this.originY += prevOriginY;

	        int tempAngle = FixedMath.atan2(prevOriginX, -prevOriginY);

	        // pick the direction frame from the heading sector
	        int index = 0;
	        // Example: tempAngle 100 lies between sizes[4]=75 and sizes[5]=105, giving index 4,
	        // phase frameTable[4]=0 and activeCount offsets[4]=6; i reaches 16 only between 345
	        // and 370 and maps back to 0.
	        for (int i = 0; i < Sprite.sizes.length - 1; i++) {
	          if ((tempAngle >= Sprite.sizes[i]) && (tempAngle <= Sprite.sizes[(i + 1)])) {
	            index = i >= 16 ? 0 : i;
	            break;
	          }

	        }

	        // Each Sprite keeps its own draw transform in activeCount.
	        this.index = index;this.phase = Sprite.frameTable[index];this.activeCount = Sprite.offsets[index];

	      }

	    }

	  
	    // This second pass decides arrival and removal; an early return skips the burst aging at
	    // the end.
	    int x = 0; int y = 0;
	    if (this.angle == 0) {
	      x = this.owner.width - this.originX;
	      y = this.owner.height - 10 - this.originY;
	      this.size += 1;
	      // In owner modes 5 and 14 the sprite also jumps half the remaining gap: originX 0 toward
	      // width 100 becomes 50, then 75. x and y were taken before the jump.
	      if ((this.owner.mode == 5) || (this.owner.mode == 14)) {
	        this.originX += (this.owner.width - this.originX) / 2;

	        this.originY += (this.owner.height - this.originY) / 2;
	      }
	      if (((FixedMath.abs(x) < 16) && (FixedMath.abs(y) < 16)) || (this.size > 60)) {
	        // Hands the four stored constructor values back to the owner before the sprite leaves
	        // the list.
	        this.owner.finish(this.frame, this.radius, this.removed, this.speed);

	        entities.removeElement(this); return;
	      }
	    } else if (this.angle == 1) {
	      x = this.group.width - this.originX;
	      y = this.group.height - 10 - this.originY;
	      this.size += 1;
	      if (((FixedMath.abs(x) < 16) && (FixedMath.abs(y) < 16)) || (this.size > 60)) {
	        this.group.full = true;
	        entities.removeElement(this);
	        return;
	      }
	    }

	    int a;
	    // Same turn rule as the owner block; the move below uses dx and dy as last set by setAngle
	    // or that block.
	    if ((Math.abs((a = FixedMath.atan2(x, y)) - this.posX) < 90) || (x * x + y * y > 4096)) {
	      if (Math.abs(a - this.posX) < 15) this.posX = a;
	      else if (((a - this.posX >= 0) && (a - this.posX < 180)) || (a - this.posX < -180))
	        this.posX = FixedMath.wrapAngle(this.posX + 15);
	      else this.posX = FixedMath.wrapAngle(this.posX - 15);
	    }
	    int prevOriginX = x + this.dx >> 10;
	    this.originX += prevOriginX;
	    int prevOriginY = y + this.dy >> 10;
	    this.originY += prevOriginY;

	    for (int i = 0; i < Sprite.pool.size(); i++) {
	      Burst eff = (Burst)Sprite.pool.elementAt(i);
	      eff.advance();
	      // Decrementing i keeps the element that shifts into slot i from being skipped.
	      if (eff.life > 3) Sprite.pool.removeElementAt(i--);
	    }
	  }
	  /**
	   * Special drops cycle frames by ConnectionUtil.tick; others draw a region of Palette.image
	   * sized by the same ticks buckets as update, then paint every pooled Burst.
	   */
	  public final void draw(ByteWriter w)
	  {
	    if (this.removed) {
	      // For speed 114 the 7-tick cycle shows one frame for 4 ticks and the other for 3; speeds
	      // not handled below draw nothing.
	      int pic = ConnectionUtil.tick % 7;
	      if (this.speed == 114) {
	        if (pic < 4)
	          SpriteRenderer.drawFrame(w, 1299, this.originX, this.originY, 0, 3);
	        else {
	          SpriteRenderer.drawFrame(w, 1307, this.originX, this.originY, 0, 3);
	        }
	      }
	      else if (this.speed == 115)
	      {
	        // A 20-tick cycle with four 4-tick slots; ticks 16 to 19 draw nothing, so the sprite
	        // blinks.
	        pic = ConnectionUtil.tick % 20;
	        if (pic < 4)
	          SpriteRenderer.drawFrame(w, 1379, this.originX, this.originY, 0, 3);
	        else if (pic < 8)
	          SpriteRenderer.drawFrame(w, 1380, this.originX, this.originY, 0, 3);
	        else if (pic < 12)
	          SpriteRenderer.drawFrame(w, 1379, this.originX, this.originY, 0, 3);
	        else if (pic < 16)
	          SpriteRenderer.drawFrame(w, 1382, this.originX, this.originY, 0, 3);
	      }
	      else if (this.speed == 116)
	      {
	        // With modulo 17, only tick 16 falls outside the four slots and draws nothing.
	        pic = ConnectionUtil.tick % 17;
	        if (pic < 4)
	          SpriteRenderer.drawFrame(w, 1399, this.originX, this.originY, 0, 3);
	        else if (pic < 8)
	          SpriteRenderer.drawFrame(w, 1400, this.originX, this.originY, 0, 3);
	        else if (pic < 12)
	          SpriteRenderer.drawFrame(w, 1401, this.originX, this.originY, 0, 3);
	        else if (pic < 16)
	          SpriteRenderer.drawFrame(w, 1402, this.originX, this.originY, 0, 3);
	      }
	      else if (this.speed == 139) {
	        pic = ConnectionUtil.tick % 20;
	        if (pic < 4)
	          SpriteRenderer.drawFrame(w, 1459, this.originX, this.originY, 0, 3);
	        else if (pic < 8)
	          SpriteRenderer.drawFrame(w, 1380, this.originX, this.originY, 0, 3);
	        else if (pic < 12)
	          SpriteRenderer.drawFrame(w, 1461, this.originX, this.originY, 0, 3);
	        else if (pic < 16)
	          SpriteRenderer.drawFrame(w, 1382, this.originX, this.originY, 0, 3);
	      }
	      else if ((this.speed == 144) || (this.speed == 163)) {
	        pic = ConnectionUtil.tick % 20;
	        if (pic < 4)
	          SpriteRenderer.drawFrame(w, 1459, this.originX, this.originY, 0, 3);
	        else if (pic < 8)
	          SpriteRenderer.drawFrame(w, 1380, this.originX, this.originY, 0, 3);
	        else if (pic < 12)
	          SpriteRenderer.drawFrame(w, 1461, this.originX, this.originY, 0, 3);
	        else if (pic < 16) {
	          SpriteRenderer.drawFrame(w, 1382, this.originX, this.originY, 0, 3);
	        }
	      }

	    }
	    else
	    {
	      // Only the over-100 bucket uses phase to pick a 23-pixel row; every bucket passes
	      // activeCount as the transform, and ticks of zero or less draw no body, only bursts.
	      if (ticks > 100)
	        w.drawRegion(Palette.image, 0, this.phase * 23, 31, 23, this.activeCount, this.originX, this.originY, 0);
	      else if ((ticks > 50) && (ticks <= 100))
	        w.drawRegion(Palette.image, 0, 0, 14, 14, this.activeCount, this.originX, this.originY, 0);
	      else if ((ticks > 30) && (ticks <= 50))
	        w.drawRegion(Palette.image, 0, 0, 8, 8, this.activeCount, this.originX, this.originY, 0);
	      else if ((ticks > 0) && (ticks <= 30)) {
	        w.drawRegion(Palette.image, 0, 0, 8, 8, this.activeCount, this.originX, this.originY, 0);
	      }

	      for (int i = 0; i < Sprite.pool.size(); i++) {
	        Burst eff = (Burst)Sprite.pool.elementAt(i);
	        if (eff != null)
	          eff.draw(w);
	      }
	    }
	  }

	  public static boolean loading;
	  public static boolean connected;
	  public static ObjectList serverList = new ObjectList();
	  public static boolean ready;

	/**
	 * Blocks the calling thread in a retry loop: each pass waits 3120 ms, opens a socket, reads
	 * one reply and closes it. Only a fully parsed server list clears loading. Any exception,
	 * including an interrupted sleep, is swallowed and the next pass retries.
	 */
	public static void fetchServerList() {

	    while (loading) {
	      try
	      {
	        if (!ready) {
	          ConnectionUtil.showWaiting();
	        }

	      
	        Thread.sleep(3120L);
	        String host = "203.0.113.10";
	        int port = 8080;
	        try {
	          SocketClient socket = NetHelper.connect(host, port);
	          try {
	            OutputStream out = socket.getOutputStream();
	            InputStream in = socket.getInputStream();
	            // The request goes out while this connection is not connected. ready then
	            // suppresses the waiting screen.
	            if (!connected) {
	              NetHelper.send(out, ProtocolConfig.requestCode);
	              ready = true;
	            }

	            // A status of "1" is followed by logo, news count, the news lines, preferred host,
	            // server info and a comma-separated host list; any other status is followed by a
	            // single error string.
	            connected = NetHelper.readString(in).trim().equals("1");
	            if (!connected)
	            {
	              ConnectionUtil.showError(NetHelper.readString(in));
	            }
	            else {
	              String sysLogo = NetHelper.readString(in);
	              // A count that is not a number throws to the outer catch, which shows the
	              // connect error.
	              int newsCount = Integer.parseInt(NetHelper.readString(in));
	              StringBuffer newsBuilder = new StringBuffer();
	              for (int i = 0; i < newsCount; i++)
	                newsBuilder.append(NetHelper.readString(in)).append("\n");
	              String preferedHost = NetHelper.readString(in);
	              // These replace the last reply's before the server info is parsed.
	              ServerData.entries.removeAllElements();
	              ServerData.entries.addElement(sysLogo);
	              ServerData.entries.addElement(newsBuilder.toString());
	              ServerData.entries.addElement(preferedHost);
	              String serverInfo = NetHelper.readString(in);
	              String[] hosts = StringUtil.split(NetHelper.readString(in), ",");
	              serverList.removeAllElements();
	              for (int i = 0; i < hosts.length; i++) {
	                serverList.addElement(hosts[i].trim());
	              }
	              ConnectionUtil.errorText = null;
	              try
	              {
	                // Each token has the form name:host:port:kind; "alpha:h1:1234:2" gives port
	                // 1234, kind 2 and id i. A port above 32767 or fewer than four segments
	                // throws, shows the list error and leaves loading set, so the loop retries.
	                String[] serverTokens = StringUtil.split(serverInfo, ",");
	                GameMidlet.names = new String[serverTokens.length];
	                GameMidlet.hosts = new String[serverTokens.length];
	                GameMidlet.ports = new short[serverTokens.length];
	                GameMidlet.kinds = new byte[serverTokens.length];
	                GameMidlet.ids = new int[serverTokens.length];
	                for (int i = 0; i < serverTokens.length; i++) {
	                  String[] segment = StringUtil.split(serverTokens[i].trim(), ":");
	                  GameMidlet.names[i] = segment[0];
	                  GameMidlet.hosts[i] = segment[1];
	                  GameMidlet.ports[i] = Short.parseShort(segment[2]);
	                  GameMidlet.kinds[i] = Byte.parseByte(segment[3]);
	                  GameMidlet.ids[i] = i;
	                }
	                
		            // Runs only after every array is filled; loading is cleared last, so a failure
		            // in any of these calls keeps the loop going.
		            GameMidlet.initServers();
	                ResourceLoader.load();
	                ConnectionUtil.init();
	                ConnectionUtil.loader.finish();
	                loading = false;
	              } catch (Exception e) {
	                ConnectionUtil.showError("L\u1ed7i load danh s\u00e1ch server");
	              }
	            }
	          } finally {
	            // Reset on every pass, so the next pass sends the request again.
	            connected = false;
	            if (socket != null)
	              try { socket.close();
	              }
	              catch (Exception ignored) {
	              }
	          }
	        }
	        catch (Exception e)
	        {
	          e.printStackTrace();
	          ConnectionUtil.showError("Không thể kết nối tới server");
	        }

	      }
	      catch (Exception e)
	      {
	      }
	    }
	  }
	}
