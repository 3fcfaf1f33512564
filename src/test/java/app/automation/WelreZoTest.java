package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.ListServerFixture;

public class WelreZoTest {
    private final int[] baseRoutine = new int[1];
    private final WelreZo pk = new WelreZo() {
        protected void runAttack(int count, int mode, int attackRange, int attackDelay) {
            baseRoutine[0]++;
        }
    };

    @Before
    public void setUp() throws Exception {
        ListServerFixture.captureOut();
        Settings.pkMode = 0;
        Settings.pkLimit = 0;
        Session.getState().remaining = 100;
        Session.setState(0, 0);
        BaseScheduler.finish(false);
    }

    @After
    public void tearDown() {
        ListServerFixture.restoreOut();
    }

    @Test
    public void pausesAtZeroHp() {
        pk.init();
        Session.getState().remaining = 0;
        pk.autoAttack();
        assertTrue(BaseScheduler.finished);
        assertEquals(0, baseRoutine[0]);
    }

    @Test
    public void specialModeSetsTheStateThenNoticesOnceAMinute() throws Exception {
        Settings.pkMode = PkCodes.MODE_PK;
        Settings.pkLimit = PkCodes.CODE_PK;
        pk.init();
        pk.autoAttack();
        assertEquals(Client.primary, Session.getState().kind);
        assertEquals(Client.secondary, Session.getState().owner);
        assertEquals("", ListServerFixture.output());

        pk.autoAttack();
        pk.autoAttack();
        assertEquals("Mua pb mod hack ninja tại: store.example (có cả IOS)\n", ListServerFixture.output());
        assertEquals(0, baseRoutine[0]);
        assertFalse(BaseScheduler.finished);
    }

    @Test
    public void otherModesRunTheBaseRoutine() {
        Settings.pkMode = PkCodes.MODE_PK;
        pk.init();
        pk.autoAttack();
        assertEquals(1, baseRoutine[0]);
        assertEquals(0, Session.getState().kind);
    }
}
