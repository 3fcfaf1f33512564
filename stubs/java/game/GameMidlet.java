// Stand-in for the game client's midlet: the server arrays, and the start that plays the game's part.
package game;

public class GameMidlet {
	public static String[] serverNames;
	public static String[] serverAddresses;
	public static short[] serverPorts;
	public static byte[] serverFlags;
	public static int[] serverIds;

	public static void refreshServers() {
		System.out.println("Servers:");
		for (int i = 0; i < serverNames.length; i++) {
			System.out.println(serverIds[i] + " " + serverNames[i] + " " + serverAddresses[i] + ":"
					+ serverPorts[i] + " flag " + serverFlags[i]);
		}
	}

	public static void main(String[] args) {
		server.ServerAddress.register();
		ServerConfig.running = true;
		ServerConfig.loadServerList();
		System.out.println("news: " + ListStore.entries + ", hosts: " + ServerConfig.hosts);

		AutoTask nv = new AutoTask();
		System.out.println("== " + nv);
		GameState.entries[219] = new Entry("Lồng đèn x5");
		GameState.values[220] = 100;
		nv.start();
		for (int i = 0; i < 4; i++) {
			nv.step();
			System.out.println("device " + GameState.device().level + "/" + GameState.device().mode
					+ ", stat 220: " + GameState.readValue(220));
			GameState.values[220] = Math.min(150, GameState.values[220] + 20);
		}

		WelreZo pk = new WelreZo();
		System.out.println("== " + pk);
		pk.update();
		pk.runWelreZo();
		System.out.println("regular routine: target " + pk.target + ", mode " + pk.mode);
		Config.pkMode = PkStatus.PK_READY;
		Config.pkTarget = PkStatus.PK_ON;
		pk.update();
		for (int i = 0; i < 3; i++) {
			pk.runWelreZo();
			System.out.println("hero at " + World.getHero().x + "," + World.getHero().y);
		}
		World.getHero().pkTimes = 0;
		pk.runWelreZo();
		System.out.println("no PK lives left, finished: " + BaseTask.finished);
	}
}
