package app.auto2;

import static org.junit.Assert.*;

import org.junit.*;

import server.ListServerFixture;

public class ServerCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        ListStore.items.removeAllElements();
        ServerCache.servers.removeAllElements();
        ServerCache.handshakeSent = false;
        ServerCache.running = true;
    }

    @After
    public void tearDown() {
        ServerCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "news", "tail", "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");

        ServerCache.refreshServers();

        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.serverAddresses);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverFlags);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIds);
        assertEquals("[Title, news\n, tail]", ListStore.items.toString());
        assertEquals("[h1, h2]", ServerCache.servers.toString());
        assertTrue(ListServerFixture.output().contains("1 B 10.0.0.2:8002 flag 1"));
        assertTrue(ConfigLoader.loaded && MessageDisplay.menu.shown);
    }

    @Test
    public void showsTheLoadErrorForPort40000ThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");

        assertTrue(ListServerFixture.retryWith(ServerCache::refreshServers,
                () -> ServerCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutServer() throws Exception {
        ListServerFixture.serveNothing();

        assertTrue(ListServerFixture.runUntilPrinted(ServerCache::refreshServers,
                () -> ServerCache.running = false, "Không thể kết nối tới server"));
    }
}
