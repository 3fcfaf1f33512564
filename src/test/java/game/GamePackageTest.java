package game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class GamePackageTest {

	@Before
	public void setUp() throws Exception {
		ListServerFixture.captureOut();
		Config.pkMode = 0;
		Config.pkTarget = 0;
		World.getHero().pkTimes = 5;
		World.moveTo(0, 0);
		BaseTask.finish(false);
		BaseTask.setActive(false);
		ServerConfig.running = true;
	}

	@After
	public void tearDown() {
		ServerConfig.running = false;
		ListServerFixture.restoreOut();
	}

	@Test
	public void loadsTheServerList() throws Exception {
		ListStore.entries.removeAllElements();
		ServerConfig.hosts.removeAllElements();
		ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");
		ServerConfig.loadServerList();
		assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
		assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.serverAddresses);
		assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
		assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverFlags);
		assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIds);
		assertEquals("[Title, news\n, tail]", ListStore.entries.toString());
		assertEquals("[h1, h2]", ServerConfig.hosts.toString());
		assertTrue(ConfigInit.loaded);
		assertFalse(Display.dialog.shown);
	}

	@Test
	public void showsTheLoadErrorForAPortOutOfRange() throws Exception {
		ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");
		assertTrue(ListServerFixture.runUntilPrinted(ServerConfig::loadServerList,
				() -> ServerConfig.running = false, "Lỗi load danh sách server"));
	}

	@Test
	public void showsTheConnectErrorWithoutAServer() throws Exception {
		ListServerFixture.serveNothing();
		assertTrue(ListServerFixture.runUntilPrinted(ServerConfig::loadServerList,
				() -> ServerConfig.running = false, "Không thể kết nối tới server"));
	}

	@Test
	public void nvLogsItemOncePerRiseUntil150() throws Exception {
		GameState.entries[219] = new Entry("nv");
		GameState.values[220] = 100;
		GameState.set(0, 0);
		Counter.current = "x";
		AutoTask nv = new AutoTask();
		nv.start();
		nv.step();
		assertEquals(0x16d, GameState.device().level);
		assertEquals(0x14f, GameState.device().mode);
		nv.step();
		nv.step();
		assertEquals("nv\n", ListServerFixture.output());
		GameState.values[220] = 120;
		nv.step();
		nv.step();
		assertEquals("nv\nnv\n", ListServerFixture.output());
		GameState.values[220] = 150;
		nv.step();
		assertEquals("nv\nnv\nXong!\n", ListServerFixture.output());
		assertNull(Counter.current);
	}

	@Test
	public void nvGoesBackToTheWaitState() {
		AutoTask nv = new AutoTask();
		nv.start();
		nv.state = 3;
		nv.step();
		assertEquals(Codes.WAITING, nv.state);
	}

	@Test
	public void pkPausesWithoutLives() {
		WelreZo pk = new WelreZo();
		pk.update();
		World.getHero().pkTimes = 0;
		pk.runWelreZo();
		assertTrue(BaseTask.finished);
	}

	@Test
	public void pkSpecialModeWalksThenNoticesOnceAMinute() throws Exception {
		Config.pkMode = PkStatus.PK_READY;
		Config.pkTarget = PkStatus.PK_ON;
		WelreZo pk = new WelreZo();
		pk.update();
		pk.runWelreZo();
		assertEquals(GameUi.TARGET_X, World.getHero().x);
		assertEquals(GameUi.TARGET_Y, World.getHero().y);
		assertEquals("", ListServerFixture.output());
		pk.runWelreZo();
		pk.runWelreZo();
		assertEquals("Mua pb mod hack ninja tại: shop.example (có cả IOS)\n", ListServerFixture.output());
	}

	@Test
	public void pkOtherModesRunTheBaseRoutine() {
		final int[] calls = new int[1];
		Config.pkTarget = PkStatus.PK_ON;
		WelreZo pk = new WelreZo() {
			protected void performPk(int target, int mode, int range, int delay) {
				calls[0]++;
			}
		};
		pk.update();
		pk.runWelreZo();
		assertEquals(1, calls[0]);
		assertEquals(0, World.getHero().x);
	}
}
