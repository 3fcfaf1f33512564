package app.automation3;

import static org.junit.Assert.*;

import org.junit.*;

import server.ListServerFixture;

public class ServerCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Result.resultList.removeAllElements();
        ServerCache.values.removeAllElements();
        ServerCache.running = true;
    }

    @After
    public void tearDown() {
        ServerCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "news", "tail", "A:a:8001:0, B:b:8002:1", "h1, h2");
        ServerCache.loadServerList();
        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.names);
        assertArrayEquals(new String[] {"a", "b"}, GameMidlet.paths);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.ports);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.flags);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.indexes);
        assertEquals("[Title, news\n, tail]", Result.resultList.toString());
        assertEquals("[h1, h2]", ServerCache.values.toString());
        assertTrue(Cache.loaded);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:a:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerCache::loadServerList,
                () -> ServerCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:a:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerCache::loadServerList,
                () -> ServerCache.running = false, "Không thể kết nối tới server"));
    }
}
