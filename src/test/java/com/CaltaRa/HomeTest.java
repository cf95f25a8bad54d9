/*
 * Robolectric tests of Home_Activity's start-up and drawer behaviour against StubServer. They
 * cover which fragment a saved push type opens, the drawer header filled from the server, sign-out
 * through an expired session or through the dialog, rows hidden for a retired member, and the Home
 * row. The tests share Shaved_shared_preferences with the app through the application context, so
 * values set here before Home is built steer it.
 */
package com.CaltaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.CaltaRa.activity.Login_Activity;
import com.CaltaRa.common.Shaved_shared_preferences;
import com.CaltaRa.fragments.Documents_Fragment;
import com.CaltaRa.fragments.Events_Fragment;
import com.CaltaRa.fragments.Minutes_Meeting_Fragment;
import com.CaltaRa.fragments.News_Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public StubServer server = new StubServer();

    private final Shaved_shared_preferences prefs = new Shaved_shared_preferences(RuntimeEnvironment.getApplication());

    /**
     * Stores the push type, builds Home, idles, and returns the class of the fragment then in
     * content_frame.
     */
    private Class<?> shownAfterStart(String pushType) {
        prefs.set_PushType(pushType);
        Home_Activity home = StubServer.home();
        StubServer.idleFor(500);
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass();
    }

    @Test
    public void startRoutesByTheSavedPushType() {
        // An empty push type lands on news, while "document", "mom" and "Eventsback" pick
        // documents, minutes and events; this test needs no sign-in.
        assertEquals(News_Fragment.class, shownAfterStart(""));
        assertEquals(Documents_Fragment.class, shownAfterStart("document"));
        assertEquals(Minutes_Meeting_Fragment.class, shownAfterStart("mom"));
        assertEquals(Events_Fragment.class, shownAfterStart("Eventsback"));
    }

    @Test
    public void openingTheDrawerFillsTheHeaderFromTheServer() {
        StubServer.signIn("maria@union.example", "member123");
        Home_Activity home = StubServer.home();
        // Opening the menu fills the header: first and last name joined by a space, the title, and
        // an unread count of 2 with its container visible.
        home.findViewById(R.id.fl_menu_btn).performClick();
        TextView badge = home.findViewById(R.id.count_message);
        StubServer.waitFor(() -> badge.getText().toString().equals("2"));
        assertEquals("Maria Lopez", ((TextView) home.findViewById(R.id.username)).getText().toString());
        assertEquals("Shop Steward", ((TextView) home.findViewById(R.id.user_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.count_layout).getVisibility());
    }

    @Test
    public void anExpiredSessionSignsOutAfterItsDelay() {
        StubServer.signIn("maria@union.example", "member123");
        // The token is overwritten after sign-in so the drawer's request is turned down. Home then
        // starts Login_Activity and clears the stored user id, and the wait covers the delay
        // before that happens.
        prefs.set_EncryptedSessionToken("expired");
        Home_Activity home = StubServer.home();
        home.openDrawer();
        StubServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Login_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs.get_EncryptedUserId());
    }

    @Test
    public void signOutYesEndsTheSessionAndNoChangesNothing() {
        StubServer.signIn("maria@union.example", "member123");
        Home_Activity home = StubServer.home();
        home.findViewById(R.id.ln_sign_out).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves the member signed in as U1001.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("U1001", prefs.get_EncryptedUserId());

        home.findViewById(R.id.ln_sign_out).performClick();
        // Yes leaves both the user id and the session token empty, starts Login_Activity and
        // finishes Home.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        StubServer.waitFor(() -> prefs.get_EncryptedUserId().isEmpty());
        StubServer.idleFor(1000);
        assertEquals("", prefs.get_EncryptedSessionToken());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Login_Activity.class.getName(), started.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void retiredMembersLoseDirectoryMinutesAndRestrictedDocuments() {
        StubServer.signIn("walter@union.example", "retired456");
        Home_Activity home = StubServer.home();
        // A retired member's drawer hides the directory, minutes and restricted documents rows but
        // keeps the general documents row.
        assertEquals(View.GONE, home.findViewById(R.id.ll_directory).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_min_meet).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_rest_doc).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_documents).getVisibility());
    }

    @Test
    public void theHomeRowRelaunchesHome() {
        Home_Activity home = StubServer.home();
        home.findViewById(R.id.ll_home).performClick();
        StubServer.idleFor(500);
        // The Home row starts a fresh Home_Activity and records "Home" as the push type.
        assertEquals(Home_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Home", prefs.get_PushType());
    }
}
