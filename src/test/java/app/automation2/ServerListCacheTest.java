package app.automation2;

import static org.junit.Assert.*;

import org.junit.*;

import server.ListServerFixture;

public class ServerListCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        DisplayList.items.removeAllElements();
        ServerListCache.serverList.removeAllElements();
        ServerListCache.running = true;
    }

    @After
    public void tearDown() {
        ServerListCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "news", "tail", "A:a:8001:0, B:b:8002:1", "h1, h2");
        ServerListCache.loadServerList();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.serverNames);
        assertArrayEquals(new String[] {"a", "b"}, GameMidlet.serverHosts);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.serverPorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.serverTypes);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.serverIds);
        assertEquals("[Title, news\n, tail]", DisplayList.items.toString());
        assertEquals("[h1, h2]", ServerListCache.serverList.toString());
        assertTrue(DataCache.loaded);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:a:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerListCache::loadServerList,
                () -> ServerListCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:a:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerListCache::loadServerList,
                () -> ServerListCache.running = false, "Không thể kết nối tới server"));
    }
}
