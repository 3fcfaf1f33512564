package app.auto;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class ServerListCacheTest {

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        ServerData.entries.removeAllElements();
        ServerListCache.serverAddresses.removeAllElements();
        ServerListCache.running = true;
    }

    @After
    public void tearDown() {
        ServerListCache.running = false;
        ListServerFixture.restoreOut();
    }

    @Test
    public void loadsTheServerListIntoGameMidlet() throws Exception {
        ListServerFixture.serve("Title", "n1", "n2", "tail", "A:h1:8001:0, B:h2:8002:1", "h1, h2");
        ServerListCache.refreshServerList();
        assertEquals("[Title, n1\nn2\n, tail]", ServerData.entries.toString());
        assertEquals("[h1, h2]", ServerListCache.serverAddresses.toString());
        assertEquals("Servers:\n0 A h1:8001 flag 0\n1 B h2:8002 flag 1\n", ListServerFixture.output());
        assertTrue(Resources.loaded && Game.gameScreen && Game.menu.shown);
        assertFalse(ServerListCache.running);
    }

    @Test
    public void showsTheLoadErrorForAPortOutOfRangeThenRetriesWithTheRequest() throws Exception {
        ListServerFixture.serve("Title", "tail", "A:h1:40000:0", "h1");
        assertTrue(ListServerFixture.retryWith(ServerListCache::refreshServerList,
                () -> ServerListCache.running = false, "Lỗi load danh sách server",
                "Title", "tail", "A:h1:8001:0", "h1"));
        assertEquals(2, ListServerFixture.requestsSent());
    }

    @Test
    public void showsTheConnectErrorWithoutAServer() throws Exception {
        ListServerFixture.serveNothing();
        assertTrue(ListServerFixture.runUntilPrinted(ServerListCache::refreshServerList,
                () -> ServerListCache.running = false, "Không thể kết nối tới server"));
    }
}
