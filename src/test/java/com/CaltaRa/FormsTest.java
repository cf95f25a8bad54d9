/*
 * Robolectric tests of Home's form screens against StubServer: contact, business referral,
 * profile, the notification switch, the web links and the share row. Each test signs in, opens a
 * drawer row and edits fields found through Home. It reads the results from toasts, which carry
 * both the screens' own refusals and the server's ReturnMessage.
 */
package com.CaltaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    @Rule
    public StubServer server = new StubServer();

    private Home_Activity home;

    @Before
    public void signIn() {
        StubServer.signIn("maria@union.example", "member123");
        home = StubServer.home();
    }

    /**
     * Clicks a drawer row, calls StubServer.idleFor(500), then StubServer.answered() before the
     * test reads the screen.
     */
    private void open(int row) {
        home.findViewById(row).performClick();
        StubServer.idleFor(500);
        StubServer.answered();
    }

    private EditText field(int id) {
        return home.findViewById(id);
    }

    /**
     * ShadowToast is reset first, so the wait ends only on a toast from this click, not on one
     * left by an earlier step.
     */
    private String send(int button) {
        ShadowToast.reset();
        home.findViewById(button).performClick();
        StubServer.waitFor(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void contactUsRefusesAnEmptyFieldAndSendsAFilledForm() {
        open(R.id.ll_contact);
        field(R.id.et_subject).setText("Parking");
        // With the message empty, the send is refused and the subject keeps its text; once both
        // are filled, the server reply comes back and the form is cleared.
        assertEquals("Please enter message", send(R.id.btn_send));
        assertEquals("Parking", field(R.id.et_subject).getText().toString());
        field(R.id.et_message).setText("The lot is full every morning.");
        assertEquals("Thank you for contacting us", send(R.id.btn_send));
        assertEquals("", field(R.id.et_subject).getText().toString());
    }

    @Test
    public void referABusinessNeedsItsName() {
        // ll_benefits sits inside the premium section, which is expanded first, and it opens the
        // referral form.
        home.findViewById(R.id.ll_premium).performClick();
        home.findViewById(R.id.ll_benefits).performClick();
        StubServer.idleFor(500);
        field(R.id.et_contact_name).setText("Ann Baker");
        // A contact name alone is refused; once the business name is added the referral is sent,
        // and ReferVendor's success callback empties the contact field.
        assertEquals("Please enter business name", send(R.id.btn_refer));
        field(R.id.et_business_name).setText("Baker Bakery");
        assertEquals("Thank you for your referral", send(R.id.btn_refer));
        assertEquals("", field(R.id.et_contact_name).getText().toString());
    }

    @Test
    public void aSavedProfileReachesTheServerAndTheDrawer() {
        open(R.id.ll_myprofile);
        assertEquals("Maria", field(R.id.et_first_name).getText().toString());
        field(R.id.et_first_name).setText("");
        assertEquals("Please enter first name", send(R.id.btn_save));
        field(R.id.et_first_name).setText("Mary");
        // Afterwards the drawer header shows the changed full name from the saved preferences, and
        // reopening the screen reloads "Mary" from the server, so both copies were updated.
        assertEquals("Profile updated successfully", send(R.id.btn_save));
        home.openDrawer();
        TextView username = home.findViewById(R.id.username);
        StubServer.waitFor(() -> username.getText().toString().equals("Mary Lopez"));
        assertEquals("Mary Lopez", username.getText().toString());
        open(R.id.ll_myprofile);
        assertEquals("Mary", field(R.id.et_first_name).getText().toString());
    }

    @Test
    public void theNotificationSwitchSavesOnChange() {
        open(R.id.ll_settings);
        SwitchCompat notifications = home.findViewById(R.id.sw_notification);
        // The server starts with notifications on. The click flips the switch, whose listener
        // posts the change, and reopening Settings shows the server's stored value as off.
        assertTrue(notifications.isChecked());
        notifications.performClick();
        StubServer.waitFor(() -> ShadowToast.shownToastCount() > 0);
        open(R.id.ll_settings);
        assertFalse(((SwitchCompat) home.findViewById(R.id.sw_notification)).isChecked());
    }

    @Test
    public void webLinksLoadInsideTheAppAndShareSendsTheAppLink() {
        open(R.id.ll_store);
        WebView page = home.findViewById(R.id.web_view);
        // Each link row loads its address into the same in-app WebView, and a non-null
        // WebViewClient is what keeps followed links inside it.
        assertEquals("https://squareup.com/store/example-union", shadowOf(page).getLastLoadedUrl());
        assertNotNull(shadowOf(page).getWebViewClient());
        assertEquals("Store", ((TextView) home.findViewById(R.id.txt_web_title)).getText().toString());
        open(R.id.facebook_link);
        assertEquals("https://www.facebook.com/examplepage", shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl());
        open(R.id.twitter_link);
        assertEquals("https://twitter.com/example_account", shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl());
        open(R.id.webpage_link);
        assertEquals("http://www.union.example/", shadowOf((WebView) home.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Share starts an ACTION_SEND intent whose text includes the app's download link.
        home.findViewById(R.id.share_link).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("App Link:https://members.example/about/Download"));
    }
}
