/*
 * Moves homing projectiles toward a target each tick and draws them, and also holds a loop that
 * fetches a server list and configuration over TCP. Spawns add new instances to the shared sprites
 * vector. update steers the heading toward a Device (mode 0) or a Shooter (mode 1); on arrival or
 * after the step limit it triggers that target and removes the projectile. Static state is shared
 * by every instance: type picks explosion size and sprite, phase rotates launch angles, and
 * explosions holds bursts that each instance's update advances. fetchServerList retries until a
 * reply parses, then starts the engine.
 */
package app.auto3;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public final class Projectile extends Sprite
{
	private int x;
	private int y;
	/**
	 * Per-tick velocity: speed times the sine or cosine of angle, shifted right by 10.
	 */
	private int deltaX;
	private int deltaY;
	private int angle;
	/**
	 * Speed multiplier; update raises it by 1024 per tick, starting from 256.
	 */
	private short scale = 256;
	private int radius;
	private int kind;
	private boolean expired = false;
	private boolean active;
    private Device map;
    private Shooter shooter;
    /**
     * Shared by all projectiles, so each instance's update advances every explosion once, and draw
     * paints all of them.
     */
    private static Vector explosions = new Vector();
	/**
	 * 0 homes on map and calls map.fire on arrival; 1 homes on shooter and sets shooter.active on
	 * arrival.
	 */
	private int mode;

	private int frame;
    private int frameDelay = 0;
    private int frameLevel = 0;
    /**
     * Static, so each spawn with a type overwrites the value that every projectile reads in update
     * and draw.
     */
    private static int type;

    /**
     * Ticks since launch; past 60 the projectile counts as arrived.
     */
    private int steps;
    private int power;
    private static int phase = 1;

    private void setAngle(int angleValue)
    {
		this.angle = angleValue;
		// The product is shifted right by 10, which floors the result.
		this.deltaX = this.scale * MathUtil.cos(this.angle) >> 10;
		this.deltaY = this.scale * MathUtil.sin(this.angle) >> 10;
	}

	public static void spawn(int x, int y, boolean active, short type,
			int kind, int radius, int power, Device map) {
		// Set before the constructor runs, and applies to every existing projectile as well.
		Projectile.type = type;
		sprites.addElement(new Projectile(x, y, active, type, kind, radius,
				power, map));
	}
    public static void spawn(int x, int y, Shooter shooter) {
		sprites.addElement(new Projectile(x, y, shooter));
	}

	private Projectile(int x, int y,  boolean active, short type,
                              int kind, int radius,  int power, Device map)
    {
		this.mode = 0;
		this.x = x;
		this.y = y;
		this.active = active;
		this.kind = kind;
        this.radius = radius;
		this.power = power;
		this.map = map;
		if (active) {
			// phase is shared by all projectiles, so active spawns start at 90, 180 and 270 in turn.
			this.setAngle(90 * phase);
            phase++;
			if (phase > 3)
            {
				phase = 1;
				return;
			}
		}
		else {
			// Inactive shots aim by which side of map.counter they start on: 240 to the right of
			// it, 300 otherwise.
			if (x > map.counter) {
                this.setAngle(240);
                return;
			}
			this.setAngle(300);
		}
	}

	private Projectile(int x, int y, Shooter shooter) {
		mode = 1;
		this.x = x;
		this.y = y;
		this.shooter = shooter;
		if (x > shooter.counter) {
            this.setAngle(240);
		} else {
			setAngle(300);
		}
		// Resets the heading to 180 and recomputes the deltas, so this projectile always launches
		// at 180, whichever branch ran above.
		this.scale = 256;
		this.angle = 180;
		this.deltaX = scale * MathUtil.cos(angle) >> 10;
		this.deltaY = scale * MathUtil.sin(angle) >> 10;
	}

	public final void update() {
		int tx = 0;
		int ty = 0;

        // One explosion per tick, sized by the shared type: above 100 gives 2, 51 to 100 gives 5,
        // 31 to 50 gives 4, and 1 to 30 gives 3. At zero or below, none is added.
        if (type > 100)
        {
            Explosion explosion = new Explosion(x, y, 2);
            explosions.addElement(explosion);
        }
        else if (type > 50 && type <= 100)
        {
            Explosion explosion = new Explosion(x, y, 5);
            explosions.addElement(explosion);
        }
        else if (type > 30 && type <= 50)
        {
            Explosion explosion = new Explosion(x, y, 4);
            explosions.addElement(explosion);
        }
        else if (type > 0 && type <= 30)
        {
            Explosion explosion = new Explosion(x, y, 3);
            explosions.addElement(explosion);
        }
		if (map != null) {
			tx = this.map.counter - x;
			ty = this.map.timer - (this.map.phase >> 1) - y;
			// With a map in mode 0, steps is also incremented again further down, so the 60-step
			// limit is reached after about 30 ticks.
			steps++;
			if ((MathUtil.abs(tx) >= 16 || MathUtil.abs(ty) >= 16)
					&& steps <= 60) {
				int angle = MathUtil.atan2(tx, ty);
				// steer toward the target by at most 15 degrees per tick
				if (Math.abs(angle - this.angle) < 90 || tx * tx + ty * ty > 4096) {
					// The modular test makes the heading turn the short way. For example, at 350
					// aiming at 10, the difference is -340, which is below -180, so the heading
					// turns by +15.
					if (Math.abs(angle - this.angle) < 15)
					this.angle = angle;
					else
					if ((angle - this.angle >= 0 && angle - this.angle < 180) ||
					(angle - this.angle < -180))
					this.angle = MathUtil.normalize(this.angle + 15);
					else
					this.angle = MathUtil.normalize(this.angle - 15);
				}
		// Starting from 256, scale grows 1280, 2304 and so on up to 7424, then 8448. After that it
		// stops, because 8448 is not below 8192.
		if (scale < 8192) {
		scale += 1024;
		}
				deltaX = scale * MathUtil.cos(this.angle) >> 10;
				deltaY = scale * MathUtil.sin(this.angle) >> 10;
				// Addition binds tighter than the shift, so this is (tx + deltaX) >> 10.
				int moveX = tx + deltaX >> 10;
				this.x += moveX;
				int moveY = ty + deltaY >> 10;
				this.y += moveY;
				int stepAngle = 0;
				int shipFrame = 0;
				// Finds the ANGLE_TABLE interval that holds the step heading. The last interval
				// (345 to 370) and any heading outside the table both map to frame 0, which keeps
				// LEVEL_TABLE indexes within 0 to 15.
				stepAngle = MathUtil.atan2(moveX, -moveY);
				for (int i = 0; i < ANGLE_TABLE.length - 1; i++) {
					if ((stepAngle >= ANGLE_TABLE[i]) && (stepAngle <= ANGLE_TABLE[i + 1])) {
						shipFrame = (i < 16) ? i : 0;
						break;
					}

				}
				frame = shipFrame;
				// frame is at most 15, so both table reads stay in range.
				frameDelay = FRAMES[frame];
				frameLevel = LEVEL_TABLE[frame];
			}
		}
		int tx2 = 0;
		int ty2 = 0;
		if (mode != 0) {
			if (mode == 1) {
				tx2 = shooter.counter - x;
				ty2 = (shooter.timer - 10) - y;
				steps++;
				// Arrival means being within 16 on both axes, aimed 10 above the shooter's timer.
				if ((MathUtil.abs(tx2) < 16 && MathUtil.abs(ty2) < 16) || steps > 60) {
					shooter.active = true;
					// The return also skips the explosion pass below for this tick.
					sprites.removeElement(this);
					return;
				}
			}
		} else {
			tx2 = map.counter - x;
			ty2 = (map.timer - 10) - y;
			steps++;
			if (map.state == 5 || map.state == 14) {
				// In map states 5 and 14, the projectile jumps halfway to the target. Division
				// truncates, so from x 100 toward counter 40 it moves to 70.
				x += (map.counter - x) / 2;
				y += (map.timer - y) / 2;
			}
			if ((MathUtil.abs(tx2) < 16 && MathUtil.abs(ty2) < 16) || steps > 60) {
				// The hit is handed to the map with this projectile's radius, power, active flag
				// and kind.
				map.fire(radius, power, active, kind);
				sprites.removeElement(this);
				return;
			}
		}
		int angle2 = MathUtil.atan2(tx2, ty2);
		// The projectile turns only if the target is within 90 degrees or farther than 64 units
		// (4096 is 64 squared). Otherwise it keeps its heading.
		if (Math.abs(angle2 - this.angle) < 90 || tx2 * tx2 + ty2 * ty2 > 4096) {
			if (Math.abs(angle2 - this.angle) < 15) {
				this.angle = angle2;
			} else if ((angle2 - this.angle >= 0 && angle2 - this.angle < 180) || (angle2 - this.angle < -180)) {
				this.angle = MathUtil.normalize(this.angle + 15);
			} else {
				this.angle = MathUtil.normalize(this.angle - 15);
			}
		}
		// Moves by the remaining offset plus velocity, scaled down by 1024. This can be a second
		// move in the same tick after the map block.
		int moveX2 = tx2 + deltaX >> 10;
		this.x += moveX2;
		int moveY2 = ty2 + deltaY >> 10;
		this.y += moveY2;

		for (int i = 0; i < explosions.size(); i++)
        {
            Explosion explosion = (Explosion)explosions.elementAt(i);
            explosion.update();
            if (explosion.phase > 3)
            {
                // Stepping i back keeps the element that shifted into slot i from being skipped.
                explosions.removeElementAt(i);
                i--;
            }
        }
	}

	public final void draw(Renderer g) {
		if (active) {
			// Each kind cycles through sprite ids on the engine frame counter. Kinds 115, 116,
			// 139, 144 and 163 draw nothing in the last ticks of their cycle. Any other kind draws
			// nothing.
			final int frame = Engine.frame % 7;
			if (this.kind == 114) {
				if (frame < 4) {
					Painter.draw(g, 1299, x, y, 0, 3);
				} else {
					Painter.draw(g, 1307, x, y, 0, 3);
				}
			} else if (this.kind == 115) {
				final int fr = Engine.frame % 20;
				if (fr < 4)
					Painter.draw(g, 1379, this.x, this.y, 0, 3);
				else if (fr < 8)
					Painter.draw(g, 1380, this.x, this.y, 0, 3);
				else if (fr < 12)
					Painter.draw(g, 1379, this.x, this.y, 0, 3);
				else if (fr < 16)
					Painter.draw(g, 1382, this.x, this.y, 0, 3);
			} else if (this.kind == 116) {
				final int fr = Engine.frame % 17;
				if (fr < 4)
					Painter.draw(g, 1399, this.x, this.y, 0, 3);
				else if (fr < 8)
					Painter.draw(g, 1400, this.x, this.y, 0, 3);
				else if (fr < 12)
					Painter.draw(g, 1401, this.x, this.y, 0, 3);
				else if (fr < 16)
					Painter.draw(g, 1402, this.x, this.y, 0, 3);
			} else if (this.kind == 139) {
				final int fr = Engine.frame % 20;
				if (fr < 4)
					Painter.draw(g, 1459, this.x, this.y, 0, 3);
				else if (fr < 8)
					Painter.draw(g, 1380, this.x, this.y, 0, 3);
				else if (fr < 12)
					Painter.draw(g, 1461, this.x, this.y, 0, 3);
				else if (fr < 16)
					Painter.draw(g, 1382, this.x, this.y, 0, 3);
			} else if (this.kind == 144 || this.kind == 163) {
				final int fr = Engine.frame % 20;
				if (fr < 4)
					Painter.draw(g, 1459, this.x, this.y, 0, 3);
				else if (fr < 8)
					Painter.draw(g, 1380, this.x, this.y, 0, 3);
				else if (fr < 12)
					Painter.draw(g, 1461, this.x, this.y, 0, 3);
				else if (fr < 16)
					Painter.draw(g, 1382, this.x, this.y, 0, 3);
			}

		}
       else
        {
        if (type > 100)
        {
            // For the largest type, FRAMES picks a 23-pixel row (0, 23 or 46) and LEVEL_TABLE
            // supplies frameLevel; the other sizes use one fixed cell.
            g.drawRegion(ImageSet.projectileImage, 0, frameDelay * 23, 31, 23, frameLevel, x, y, 0);
        }
        else if (type > 50 && type <= 100)
        {
            g.drawRegion(ImageSet.projectileImage, 0, 0, 14, 14, frameLevel, x, y, 0);
        }
        else if (type > 30 && type <= 50)
        {
            g.drawRegion(ImageSet.projectileImage, 0, 0, 8, 8, frameLevel, x, y, 0);
        }
        else if (type > 0 && type <= 30)
        {
            g.drawRegion(ImageSet.projectileImage, 0, 0, 8, 8, frameLevel, x, y, 0);
        }

            // Explosions are painted only by projectiles that are not active.
            for (int i = 0; i < explosions.size(); i++)
            {
                Explosion explosion = (Explosion)explosions.elementAt(i);
                if (explosion != null)
                    explosion.draw(g);

            }

        }
	}

	public static boolean loaded;
	public static boolean connected;
	public static Config config = new Config();
	public static boolean started;

	/**
	 * Loops while loaded is true, waiting 3120 ms before each attempt. Only a reply whose server
	 * specs parse in full sets loaded to false and ends the loop.
	 */
	public static void fetchServerList() {
		while (loaded) {
			try {
				if (!started) {
					Engine.showLoading();
				}
		        Thread.sleep(3120);
		        String host = "203.0.113.10";
		        int port = 8080;
		        try{
		        	TcpSocket socket = Clock.connect(host, port);
		        	OutputStream os = null;
		        	InputStream is = null;
		            try
		            {
		                os = socket.getOutputStream();
		                is = socket.getInputStream();
		                // The client key is sent while this connection has not answered "1".
		                if (!connected) {
		                    Clock.write(os, Cipher.clientKey);
		                    started = true;
		                }

		                // Reply protocol: "1", then name, a line count, that many lines, limit,
		                // config and a comma-separated host list. Any other first line is
		                // followed by an error message.
		                connected = Clock.read(is).trim().equals("1");
		            	// When the reply is refused, its next line is shown as the error text.
		            	if(!connected){
		            		final String error = Clock.read(is);
		            		Engine.showError(error);
		            	}else{
		            		final String name = Clock.read(is);
			            	// A count that is not a number throws here and is reported through the
			            	// connection-error handler below.
			            	final int count = Integer.parseInt(Clock.read(is));
			            	final StringBuffer lines = new StringBuffer();
			            	for (int i = 0; i < count; i++){
			            		lines.append(Clock.read(is)).append('\n');
			            	}
			            	final String limit = Clock.read(is);
			            	// Appended before config parsing; a retry replaces them.
			            	ServerData.entries.removeAllElements();
			            	ServerData.entries.addElement(name);
			            	ServerData.entries.addElement(lines.toString());
			            	ServerData.entries.addElement(limit);
			            	final String serverSpec = Clock.read(is);
			            	final String hostLine = Clock.read(is);
			            	final String[] hosts = Log.split(hostLine, ",");
			            	// config receives the trimmed hosts in the order they were listed.
			            	config.removeAllElements();
			            	for (int i = 0; i < hosts.length; i++){
			            		config.addElement(hosts[i].trim());
			            	}
			            	Engine.error = null;
			            	try{
				            	String[] specs = Log.split(serverSpec, ",");
				            	GameMidlet.names = new String[specs.length];
				            	GameMidlet.values = new String[specs.length];
				            	GameMidlet.shorts = new short[specs.length];
				            	GameMidlet.bytes = new byte[specs.length];
				            	GameMidlet.ints = new int[specs.length];
				            	// Each spec has the form name:value:short:byte. For example,
				            	// "a:b:3:4" gives names "a", values "b", shorts 3 and bytes 4. A
				            	// spec with fewer than four parts throws and shows the
				            	// list-loading error.
				            	for(int i = 0; i < specs.length;){
				            		String[] parts = Log.split(specs[i].trim(), ":");
				            		GameMidlet.names[i] = parts[0];
				            		GameMidlet.values[i] = parts[1];

				            		GameMidlet.shorts[i] = Short.parseShort(parts[2]);
				            		GameMidlet.bytes[i] = Byte.parseByte(parts[3]);
				            		// The array index is read before i++ runs, so ints[i] holds i
				            		// itself, and this line is also the loop's step.
				            		GameMidlet.ints[i] = i++;
				            	}
				            	GameMidlet.init();
				            	Loader.load();
				        		Engine.start();
				            	Engine.loader.activate();
				            	// Startup calls run before loaded is cleared; if any of them
				            	// throws, loaded stays true and the fetch is retried.
				            	loaded = false;
			            	}catch (Exception e) {
			            		Engine.showError("Lỗi load danh sách server");
							}
		            	}
		            }finally {
		            	// Because connected is reset here, each new attempt in this method sends
		            	// the client key again.
		            	connected = false;
                        if (socket != null) {
                            try {
                                socket.close();
                            } catch (Exception ea) {

                            }
                        }
                    }
		        }catch(Exception e){
		        	// Any connect, I/O or parse failure outside the spec block ends up here, and
		        	// the loop tries again.
		        	e.printStackTrace();
		        	Engine.showError("Không thể kết nối tới server");
		        }
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Cycles 0, 1, 2, 1. This gives the sprite row for each heading frame.
	 */
	private static byte[] FRAMES =
	{
	        0,
	        1,
	        2,
	        1,
	        0,
	        1,
	        2,
	        1,
	        0,
	        1,
	        2,
	        1,
	        0,
	        1,
	        2,
	        1,
	        0,
	        1,
	        2,
	        1,
	        0,
	        1,
	        2,
	        1,
	        0
	};
    /**
     * Indexed by heading frame 0 to 15, with values from 0 to 7. Each value becomes frameLevel.
     */
    private static int[] LEVEL_TABLE =
    {
            0,
            0,
            0,
            7,
            6,
            6,
            6,
            2,
            2,
            3,
            3,
            4,
            5,
            5,
            5,
            1
    };
	/**
	 * Boundaries of 16 heading sectors, plus a wrap sector from 345 to 370 that update maps back
	 * to frame 0.
	 */
	private static int[] ANGLE_TABLE =
    {
             0,
             15,
             37,
             52,
             75,
             105,
             127,
             142,
             165,
             195,
             217,
             232,
             255,
             285,
             307,
             322,
             345,
             370
    };

}
