package app.elsabex;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class ServerListCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        DataStore.serverValues.removeAllElements();
        ServerListCache.entries.removeAllElements();
        ServerListCache.running = true;
    }

    @After
    public void tearDown() {
        ServerListCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "news", "tail",
                "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");

        ServerListCache.refreshServerList();

        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.names);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.values);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.shorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.bytes);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.ints);
        assertEquals("[Title, news\n, tail]", DataStore.serverValues.toString());
        assertEquals("[h1, h2]", ServerListCache.entries.toString());
        assertTrue(Cache.loaded);
    }

    @Test
    public void showsTheLoadErrorForPort40000ThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");

        assertTrue(ListServerFixture.retryWith(ServerListCache::refreshServerList,
                () -> ServerListCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();

        assertTrue(ListServerFixture.runUntilPrinted(ServerListCache::refreshServerList,
                () -> ServerListCache.running = false, "Không thể kết nối tới server"));
    }
}
