/*
 * Robolectric tests of the sign-in screen, each run against a fresh stub server that the rule
 * starts. Every attempt goes through StubServer.signIn, which fills both fields, taps sign in and
 * returns the intent the screen started, or null if none started in time. The tests then check the
 * next screen, the latest toast, or the session values left in Shaved_shared_preferences.
 */
package com.CaltaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.CaltaRa.activity.Login_Activity;
import com.CaltaRa.common.Shaved_shared_preferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Starts the stub before each test and sets api.base; without it every request would have
     * nothing to answer it.
     */
    @Rule
    public StubServer server = new StubServer();

    @Test
    public void goodCredentialsOpenHomeAndSaveTheSession() {
        // Non-null is required here, since getComponent is called on the result straight away.
        Intent started = StubServer.signIn("maria@union.example", "member123");
        assertEquals(Home_Activity.class.getName(), started.getComponent().getClassName());
        Shaved_shared_preferences prefs = new Shaved_shared_preferences(RuntimeEnvironment.getApplication());
        assertEquals("U1001", prefs.get_EncryptedUserId());
        // Only the length of the token is pinned, not its value.
        assertEquals(32, prefs.get_EncryptedSessionToken().length());
        assertEquals("Shop Steward", prefs.get_Title());
        // The message count is stored and compared as a string, not a number.
        assertEquals("2", prefs.get_MessageCount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsAreRefused() {
        // A refused attempt starts nothing, so signIn waits out its full five-second limit before
        // returning null; the toast is read after each attempt because only the latest one is
        // kept.
        assertNull(StubServer.signIn("maria@union.example", "wrong"));
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.signIn("maria@union.example", ""));
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.signIn("", "member123"));
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedSessionSkipsSignIn() {
        // Stored before the activity is built, so its setup already sees a session.
        new Shaved_shared_preferences(RuntimeEnvironment.getApplication()).set_EncryptedSessionToken("saved");
        Activity login = Robolectric.buildActivity(Login_Activity.class).setup().get();
        // Finishing during setup shows the screen closed itself instead of waiting for input.
        assertTrue(login.isFinishing());
        assertEquals(Home_Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
