/*
 * Robolectric tests of the Home_Activity drawer lists against the StubServer rule. Each test signs
 * in as the same member, builds Home through an ActivityController, opens a drawer row and checks
 * the strings NewsTest.listed returns. The tests cover the inbox unread badge, the directory name
 * filter through Search_Filter_Activity, the premium section's expand toggle and its grid/list
 * switch, the remaining lists, a document tap and the About text.
 */
package com.CaltaRa;

import static com.CaltaRa.NewsTest.listed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.activity.Search_Filter_Activity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerListsTest {
    @Rule
    public StubServer server = new StubServer();

    private ActivityController<Home_Activity> controller;
    private Home_Activity home;

    @Before
    public void signIn() {
        // SEARCH is static and outlives a test, so a filter typed in one test could otherwise
        // narrow the lists of the next.
        Home_Activity.SEARCH = "";
        StubServer.signIn("maria@union.example", "member123");
        controller = Robolectric.buildActivity(Home_Activity.class).setup();
        home = controller.get();
    }

    /**
     * Clicks a drawer row, calls StubServer.idleFor(500), and returns the strings listed reads
     * from Home.
     */
    private List<String> open(int row) {
        home.findViewById(row).performClick();
        StubServer.idleFor(500);
        return listed(home);
    }

    private RecyclerView list() {
        return home.findViewById(R.id.rec_list);
    }

    @Test
    public void readingAMessageLowersTheBadgeUntilItHides() {
        // Three messages with a badge of "2" means two are unread. Each tap on an unread row
        // lowers the count by one, and at "0" count_layout is hidden instead of showing zero.
        assertEquals(List.of("Dues reminder", "Meeting moved", "Welcome"), open(R.id.ll_inbox));
        TextView badge = home.findViewById(R.id.count_message);
        assertEquals("2", badge.getText().toString());
        list().getChildAt(0).performClick();
        StubServer.waitFor(() -> badge.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.count_layout).getVisibility());
        list().getChildAt(1).performClick();
        StubServer.waitFor(() -> badge.getText().toString().equals("0"));
        assertEquals(View.GONE, home.findViewById(R.id.count_layout).getVisibility());
    }

    @Test
    public void theDirectoryFilterNarrowsByName() {
        assertEquals(4, open(R.id.ll_directory).size());
        home.findViewById(R.id.img_filter).performClick();
        // The started intent is reused below to build Search_Filter_Activity as Home launched it.
        Intent filter = shadowOf(home).getNextStartedActivity();
        assertEquals(Search_Filter_Activity.class.getName(), filter.getComponent().getClassName());
        // "wal" comes first and narrows four rows to two; "" comes second and proves the filter is
        // removed again.
        for (String name : new String[]{"wal", ""}) {
            Search_Filter_Activity search = Robolectric.buildActivity(Search_Filter_Activity.class, filter).setup().get();
            ((EditText) search.findViewById(R.id.et_name)).setText(name);
            search.findViewById(R.id.btn_search).performClick();
            assertTrue(search.isFinishing());
            // The list is read again only after Home passes through pause and resume, which the
            // test drives by hand here.
            controller.pause().resume();
            StubServer.answered();
            assertEquals(name.isEmpty() ? 4 : 2, listed(home).size());
        }
        assertEquals("Maria Lopez", listed(home).get(0));
    }

    @Test
    public void premiumExpandsAndItsListsSwitchBetweenListAndGrid() {
        home.findViewById(R.id.ll_premium).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_offerdeals).getVisibility());
        home.findViewById(R.id.ll_premium).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.ll_offerdeals).getVisibility());

        // The premium list opens as a two-column grid; each tap on img_listview flips the span
        // between 2 and 1 while the three rows stay.
        assertEquals(3, open(R.id.ll_premiumlist).size());
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        home.findViewById(R.id.img_listview).performClick();
        assertEquals(3, listed(home).size());
        assertEquals(1, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        home.findViewById(R.id.img_listview).performClick();
        assertEquals(3, listed(home).size());
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());

        // performClick runs the listener even though ll_offerdeals is hidden again at this point.
        assertEquals(List.of("Winter tyre deal", "Movie night"), open(R.id.ll_offerdeals));
    }

    @Test
    public void theOtherListsLoadAndADocumentTapViewsIt() {
        assertEquals("Hall Printing Co.", open(R.id.ll_vendor).get(0));
        assertEquals("Peer support line", open(R.id.ll_memb_benifits).get(0));
        assertEquals("Bargaining notes", open(R.id.ll_rest_doc).get(0));
        assertEquals("November general meeting", open(R.id.ll_min_meet).get(0));
        // Documents is opened last so rec_list holds the documents when its second row is tapped;
        // that row starts an ACTION_VIEW intent with the document's URL as its data.
        assertEquals("Chapter bylaws", open(R.id.ll_documents).get(0));
        list().getChildAt(1).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://portal.example/docs/agreement.pdf", view.getDataString());

        home.findViewById(R.id.ll_about).performClick();
        StubServer.idleFor(500);
        TextView about = home.findViewById(R.id.txt_about_us);
        // The About text can arrive after the idle, so the test waits until it is non-empty before
        // checking how it begins.
        StubServer.waitFor(() -> about.getText().length() > 0);
        assertTrue(about.getText().toString().startsWith("The Example Union Chapter"));
    }
}
