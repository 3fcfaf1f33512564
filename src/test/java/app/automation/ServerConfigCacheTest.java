package app.automation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class ServerConfigCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        ServerCache.entries.removeAllElements();
        ServerConfigCache.serverList.removeAllElements();
        ServerConfigCache.running = true;
    }

    @After
    public void tearDown() {
        ServerConfigCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "news 1", "news 2", "tail",
                "A:10.0.0.1:8001:0, B:10.0.0.2:8002:1", "h1, h2");

        ServerConfigCache.pollServerList();

        assertArrayEquals(new String[] {"A", "B"}, GameMidlet.names);
        assertArrayEquals(new String[] {"10.0.0.1", "10.0.0.2"}, GameMidlet.values);
        assertArrayEquals(new short[] {8001, 8002}, GameMidlet.shorts);
        assertArrayEquals(new byte[] {0, 1}, GameMidlet.bytes);
        assertArrayEquals(new int[] {0, 1}, GameMidlet.ints);
        assertEquals("[Title, news 1\nnews 2\n, tail]", ServerCache.entries.toString());
        assertEquals("[h1, h2]", ServerConfigCache.serverList.toString());
        assertTrue(DataLoader.loaded);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:10.0.0.1:40000:0", "h1");

        assertTrue(ListServerFixture.retryWith(ServerConfigCache::pollServerList,
                () -> ServerConfigCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:10.0.0.1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();

        assertTrue(ListServerFixture.runUntilPrinted(ServerConfigCache::pollServerList,
                () -> ServerConfigCache.running = false, "Không thể kết nối tới server"));
    }
}
