package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobalStateTest {

    @Test
    public void aValueSetUnderOneNameIsReadUnderTheOthers() {
        // the settings screen writes, the order list reads
        ActiveActivityHolder.instance.nightMode = true;
        assertTrue(SessionHolder.current.nightMode);
        ActiveActivityHolder.instance.nightMode = false;
        assertFalse(SessionHolder.current.nightMode);

        // SocketService keeps the phone number, the chat service and rider info send it
        AppGlobals.SessionHolder.phoneNumber = "01012345678";
        assertEquals("01012345678", AppState.SessionHolder.phoneNumber);
        assertEquals("01012345678", app.AppState.SessionHolder.phoneNumber);

        // one login record behind user, loginUser, loginInfo and userInfo
        SessionHolder.current.user.userId = "rider7";
        assertEquals("rider7", app.AppGlobals.sessionHolder.loginUser.userId);
        assertEquals("rider7", app.AppState.instance.loginInfo.userId);

        // one session record: the route map clears its state, the chat service reads the same session
        SessionStore.State state = SessionStore.ActiveActivityHolder.session;
        state.state = 3;
        assertEquals(3, AppState.SessionHolder.session.state);
        assertEquals(3, ActiveActivityHolder.State.session.state);

        // the exit prompt replaces AppState.instance; the state stays where it was
        AppState.instance = new AppState();
        AppState.instance.running = false;
        assertFalse(ActiveActivityHolder.running);
        assertTrue(common.SessionHolder.instance.userInfo == SessionHolder.current.user);
        assertFalse(core.ActiveActivityHolder.Settings.running);
    }
}
