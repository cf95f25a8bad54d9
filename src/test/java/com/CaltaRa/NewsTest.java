/*
 * Robolectric tests of Home_Activity's four tabs, its header favourites switch, the star on each
 * news row, the search box, the news row adapter, sharing and the news detail screen. Each test
 * runs against its own stub server, so stars set in one test do not carry into another. Tests sign
 * in first and then build a separate Home_Activity, because Robolectric does not launch the screen
 * that sign-in starts. The helpers rows, listed and news wait until a list has laid out one child
 * per adapter item and then read one text per row. Offline cases clear the active network on the
 * ConnectivityManager shadow.
 */
package com.CaltaRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.Setter_Getter.News;
import com.CaltaRa.activity.Login_Activity;
import com.CaltaRa.activity.NewsDetailActivity;
import com.CaltaRa.activity.News_Activity;
import com.CaltaRa.adapter.News_Fav_Adapter;
import com.CaltaRa.common.ImageOpen;
import com.CaltaRa.common.Shaved_shared_preferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public StubServer server = new StubServer();

    /** The first line of each row the list in content_frame shows, once it has rows or its empty view. */
    static List<String> rows(Home_Activity home, int listId, int lineId) {
        // The check passes once every adapter item has a laid-out child, and an empty adapter with
        // no children passes at once, which is how an empty answer yields an empty list. Because
        // RecyclerView lays out only the rows that fit on screen, this suits short lists only;
        // after five seconds waitFor returns anyway and whatever rows exist are read.
        StubServer.waitFor(() -> {
            RecyclerView list = home.findViewById(listId);
            return list != null && list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
        });
        RecyclerView list = home.findViewById(listId);
        List<String> lines = new ArrayList<>();
        // Rows are read from the laid-out children, so the order is the order on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(lineId)).getText().toString());
        }
        return lines;
    }

    /**
     * Used for the first tab, events and notifications, which all share rec_list with two text
     * lines per row.
     */
    static List<String> listed(Home_Activity home) {
        return rows(home, R.id.rec_list, R.id.txt_line1);
    }

    /**
     * The private news tab uses its own list and row layout, keyed by title.
     */
    static List<String> news(Home_Activity home) {
        return rows(home, R.id.rec_news, R.id.news_title);
    }

    /**
     * Each load of a drawable is a new object, so the views are compared by ConstantState, which
     * drawables loaded from the same resource share.
     */
    static boolean shows(ImageView view, int drawable) {
        Drawable expected = view.getResources().getDrawable(drawable);
        return view.getDrawable().getConstantState().equals(expected.getConstantState());
    }

    /**
     * The intent that signIn returns is ignored; only the session it saved matters to the new
     * Home_Activity.
     */
    private Home_Activity signedInHome(String email, String password) {
        StubServer.signIn(email, password);
        return StubServer.home();
    }

    private Home_Activity privateNews() {
        Home_Activity home = signedInHome("maria@union.example", "member123");
        home.findViewById(R.id.icon_private_news).performClick();
        return home;
    }

    @Test
    public void theFourTabsLoadTheirRows() {
        Home_Activity home = signedInHome("maria@union.example", "member123");
        // The first tab opens without a click and gives this account three rows.
        assertEquals(3, listed(home).size());
        // The second line joins the date and the time with " | ".
        assertEquals("12/01/2026 | 10:00 AM", rows(home, R.id.rec_list, R.id.txt_line2).get(0));
        home.findViewById(R.id.icon_private_news).performClick();
        assertEquals("Strike fund update", news(home).get(0));
        home.findViewById(R.id.icon_events).performClick();
        assertEquals("General meeting", listed(home).get(0));
        // Event rows add the place as a third part.
        assertEquals("12/18/2026 | 06:00 PM | Union Hall", rows(home, R.id.rec_list, R.id.txt_line2).get(0));
        home.findViewById(R.id.icon_notification).performClick();
        assertEquals(2, listed(home).size());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyText() {
        // This account's notifications come back empty, so listed returns at once with no rows.
        Home_Activity home = signedInHome("walter@union.example", "retired456");
        home.findViewById(R.id.icon_notification).performClick();
        assertEquals(0, listed(home).size());
        // The three rec_list tabs use txt_empty as their empty view; private news uses no_news
        // instead.
        assertEquals(View.VISIBLE, home.findViewById(R.id.txt_empty).getVisibility());
    }

    @Test
    public void theHeaderStarSwitchesBetweenFavouritesAndAll() {
        Home_Activity home = signedInHome("maria@union.example", "member123");
        // The first click shows only favourites and the second shows all again, on both the first
        // tab and private news.
        home.findViewById(R.id.get_fav).performClick();
        assertEquals(List.of("Scholarship winners named"), listed(home));
        home.findViewById(R.id.get_fav).performClick();
        assertEquals(3, listed(home).size());

        home.findViewById(R.id.icon_private_news).performClick();
        home.findViewById(R.id.get_fav).performClick();
        assertEquals(List.of("Grievance committee report"), news(home));
        home.findViewById(R.id.get_fav).performClick();
        assertEquals(3, news(home).size());
    }

    @Test
    public void starringARowStoresItOnTheServer() {
        Home_Activity home = privateNews();
        news(home);
        RecyclerView list = home.findViewById(R.id.rec_news);
        ImageView star = list.getChildAt(0).findViewById(R.id.is_fav);
        // The star changes only after the server answers, so the test waits for the filled
        // drawable instead of checking at once.
        star.performClick();
        StubServer.waitFor(() -> shows(star, R.drawable.fav_filled));
        assertTrue(shows(star, R.drawable.fav_filled));
        assertEquals("Private News Added To Favorite List", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.get_fav).performClick();
        // The newly starred item now appears beside the one that was already a favourite.
        assertEquals(List.of("Strike fund update", "Grievance committee report"), news(home));

        // Both stars tapped before either answer arrives: each answer drops its own row.
        RecyclerView favourites = home.findViewById(R.id.rec_news);
        // The two clicks run one after the other with no idling in between, so both requests are
        // sent while the adapter still holds both rows.
        favourites.getChildAt(0).findViewById(R.id.is_fav).performClick();
        favourites.getChildAt(1).findViewById(R.id.is_fav).performClick();
        // Count zero means both answers removed a row.
        StubServer.waitFor(() -> favourites.getAdapter().getItemCount() == 0);
        assertEquals(0, favourites.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_news).getVisibility());
    }

    @Test
    public void unstarringTheLastFavouriteShowsTheEmptyView() {
        Home_Activity home = privateNews();
        // For this account the favourites view holds the one row Grievance committee report.
        home.findViewById(R.id.get_fav).performClick();
        news(home);
        RecyclerView list = home.findViewById(R.id.rec_news);
        list.getChildAt(0).findViewById(R.id.is_fav).performClick();
        StubServer.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_news).getVisibility());
        assertEquals("Private News Removed From Favorite List", ShadowToast.getTextOfLatestToast());
        ((EditText) home.findViewById(R.id.et_search)).setText("grievance");
        // Search filters the current, now empty, favourites, so a match on the removed title still
        // gives no rows.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void theSearchBoxNarrowsByTitleContentLocationOrDate() {
        Home_Activity home = privateNews();
        news(home);
        EditText search = home.findViewById(R.id.et_search);
        // Each pair is a query and the single title it should leave; between them they cover upper
        // case, a word from the content, a place and part of a date.
        String[][] cases = {{"SAFETY", "Safety training dates"}, {"settled", "Grievance committee report"},
                {"springfield", "Strike fund update"}, {"11/28", "Grievance committee report"}};
        for (String[] c : cases) {
            search.setText(c[0]);
            assertEquals(List.of(c[1]), news(home));
        }
        // With no match the news list shows its no_news empty view.
        search.setText("nothing like this");
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_news).getVisibility());
        // Clearing the box brings back all three rows.
        search.setText("");
        assertEquals(3, news(home).size());
    }

    @Test
    public void aRowWithoutContentClearsTheTextItsRecycledRowShowed() throws Exception {
        Home_Activity home = privateNews();
        news(home);
        RecyclerView list = home.findViewById(R.id.rec_news);
        // The second item has no Content key at all.
        ArrayList<News> rows = new ArrayList<>(List.of(new News(new JSONObject().put("Title", "Dues").put("Content", "Dues rise in May.")),
                new News(new JSONObject().put("Title", "Picnic"))));
        // The adapter is built by hand, with null passed for the arguments this binding does not
        // use. One holder is created and then bound twice, the way a recycled row is.
        News_Fav_Adapter adapter = new News_Fav_Adapter(rows, home, null, list, null);
        News_Fav_Adapter.MyViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // The second bind must overwrite the first item's content with empty text.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.news_details)).getText().toString());
    }

    @Test
    public void shareSendsTheLinkAndATapOpensTheDetail() {
        Home_Activity home = privateNews();
        news(home);
        // The second row is Grievance committee report, the item with ID P2.
        View row = ((RecyclerView) home.findViewById(R.id.rec_news)).getChildAt(1);
        row.findViewById(R.id.share_adp).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries the item's link inside its text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://portal.example/news/p/encP2"));

        // A tap on the row body, not on the star or share icon, opens the detail screen.
        row.findViewById(R.id.ln_news).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P2", detail.getStringExtra("ID"));
        // News_Activity.FAV is a static field, read directly rather than from the intent.
        assertEquals("true", News_Activity.FAV);
        // The list passed to the detail screen holds the tapped item first.
        assertEquals("Grievance committee report", ((ArrayList<News>) detail.getSerializableExtra("arrayList")).get(0).getTitle());
    }

    @Test
    public void theDetailShowsTheItemAndItsImageZooms() {
        Home_Activity home = privateNews();
        news(home);
        ((RecyclerView) home.findViewById(R.id.rec_news)).getChildAt(0).findViewById(R.id.ln_news).performClick();
        // The detail screen is built from the intent Home started, since Robolectric does not
        // start it itself.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Strike fund update", ((TextView) detail.findViewById(R.id.news_title)).getText().toString());
        assertEquals("11/20/2026 | 08:00 AM", ((TextView) detail.findViewById(R.id.news_date)).getText().toString());
        // Strike fund update was not starred on this test's fresh server, so the outline star
        // shows.
        assertTrue(shows(detail.findViewById(R.id.is_fav), R.drawable.ic_star_outline));

        // A tap on the image opens a dialog whose image_set view handles the pinch.
        detail.findViewById(R.id.imageView).performClick();
        View image = ShadowDialog.getLatestDialog().findViewById(R.id.image_set);
        // All events use the same down time t, while the event times step on 20 ms per move.
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 200));
        // The action carries pointer index 1 in its upper bits, so it means the second finger went
        // down.
        image.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200));
        // The span grows from 200 to 500 pixels in steps of 60, a ratio of 2.5, so a scale above
        // 1.5 leaves room for damping.
        for (int i = 1; i <= 5; i++) {
            image.dispatchTouchEvent(touch(t + 20 * i, MotionEvent.ACTION_MOVE, 200 + 60 * i));
        }
        assertTrue(image.getScaleX() > 1.5f);

        // An empty image URL makes the dialog show the home_no_exclusive placeholder.
        new ImageOpen(detail).showDiag(detail.findViewById(R.id.imageView), "");
        Drawable placeholder = ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image_set)).getDrawable();
        assertEquals(R.drawable.home_no_exclusive, shadowOf(placeholder).getCreatedFromResId());
    }

    /** A touch of two fingers span pixels apart around x 400 (one finger for ACTION_DOWN). */
    private static MotionEvent touch(long time, int action, int span) {
        // Only a plain ACTION_DOWN gets one pointer; ACTION_POINTER_DOWN with the index bits set
        // does not equal ACTION_DOWN, so it gets two.
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The first finger sits at 400 minus half the span and the second at 400 plus half; a
            // span of 200 puts them at 300 and 500.
            coords[i].x = 400 + (i == 0 ? -span / 2f : span / 2f);
            coords[i].y = 400;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // One pointer count and one set of coordinates describe every finger in the event;
        // precision is 1 and the meta, button, device, edge and source values are all 0.
        return MotionEvent.obtain(time, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aScreensRequestSignsOutAnExpiredSessionAndWaitsOffline() {
        Home_Activity home = signedInHome("maria@union.example", "member123");
        listed(home);
        // The current network is kept so it can be put back for the second half of the test.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        home.findViewById(R.id.icon_events).performClick();
        // Nothing opens while offline, so a short idle is enough for the toast to appear.
        StubServer.idleFor(100);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The screen's next request is sent with this token.
        new Shaved_shared_preferences(home).set_EncryptedSessionToken("expired");
        home.findViewById(R.id.icon_notification).performClick();
        // Waits until the screen has started the next activity, which the next two lines check is
        // the sign-in screen.
        StubServer.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("Session Expired", ShadowToast.getTextOfLatestToast());
        assertEquals(Login_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineAStarSendsNothing() {
        Home_Activity home = privateNews();
        news(home);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut before the tap, so the star's request is never sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        ImageView star = ((RecyclerView) home.findViewById(R.id.rec_news)).getChildAt(0).findViewById(R.id.is_fav);
        star.performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The idle gives any late callback time to run; the star must still show its outline.
        StubServer.idleFor(500);
        assertTrue(shows(star, R.drawable.ic_star_outline));
    }
}
