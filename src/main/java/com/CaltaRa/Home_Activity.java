/*
 * Hosts the signed-in member's main screen: a navigation drawer, a bottom tab bar and one content
 * frame (R.id.content_frame) whose fragment is replaced by nearly every menu action. On creation
 * it reads the stored push type from Shaved_shared_preferences, resets the stored push values, and
 * uses the type it read to pick the first screen. Each drawer tap then goes through the single
 * onClick switch. That switch usually calls set_click to repaint the drawer highlight, rewrite the
 * stored push type to "Home" and close the drawer, then swaps the fragment 400 ms later.
 * openDrawer runs onResume and GET_PROFILE_INFO, whose Volley response stores the message count
 * and picture path in preferences and then refreshes the drawer header through set_image and
 * info_update. The inner CustomDialogLogout confirms sign-out, posts the logout request and, on
 * success, calls the inherited logout_app.
 */
package com.CaltaRa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.CaltaRa.App.AppController;
import com.CaltaRa.activity.Search_Filter_Activity;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Shaved_shared_preferences;
import com.CaltaRa.fragments.About_Us_Fragment;
import com.CaltaRa.fragments.Contact_us_fragment;
import com.CaltaRa.fragments.Directory_Fragment;
import com.CaltaRa.fragments.Documents_Fragment;
import com.CaltaRa.fragments.Events_Fragment;
import com.CaltaRa.fragments.InboxFragment;
import com.CaltaRa.fragments.MemberBenefitsFragment;
import com.CaltaRa.fragments.Minutes_Meeting_Fragment;
import com.CaltaRa.fragments.MyProfile_Fragment;
import com.CaltaRa.fragments.News_Fragment;
import com.CaltaRa.fragments.NotificationsFragment;
import com.CaltaRa.fragments.OfferDeals;
import com.CaltaRa.fragments.Preferred_Vendor;
import com.CaltaRa.fragments.PrivateNews_Fragment;
import com.CaltaRa.fragments.ReferVendor;
import com.CaltaRa.fragments.Restricted_Documents_Fragment;
import com.CaltaRa.fragments.Settings_Fragment;
import com.CaltaRa.fragments.Vendor_Fragment;
import com.CaltaRa.fragments.WebFragment;
import com.CaltaRa.utils.Utils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drawer rows, menu buttons and link icons register this activity with setOnClickListener(this),
 * so the inherited listener contract from BaseActivity routes all of those taps into the onClick
 * switch below. stopProgressDialog and logout_app are not declared here and come from the
 * superclass chain.
 */
public class Home_Activity extends BaseActivity {

    /**
     * Public, unlike the other view fields. openDrawer and closedDrawer act on it, passing
     * rlNavigation as the panel to slide in or out.
     */
    public DrawerLayout mDrawerLayout;
    FrameLayout rlNavigation;
    ImageView menu_action;
    FrameLayout fl_menu_btn;
    /**
     * Drawer row icons. set_click and setDefault swap each one between its normal drawable and a
     * highlighted variant (for example email_side and email_side_blue) to mark the selected row.
     */
    ImageView img_home, img_inbox, img_cotact, img_directory, img_myprofile, img_documents, img_res_doc, img_min_meet;
    ImageView img_vendor, img_store, img_setting, img_memg_benifit, img_about, img_listview, get_fav, webpage_link, share_link;
    /**
     * Drawer row labels. The selected row's label is coloured black and every other label
     * border_dark_grey. txt_premium belongs to the premium header row ll_premium, which has no
     * matching icon field.
     */
    TextView txt_home, txt_inbox, txt_contact, txt_directory, txt_myProfile, txt_premium, txt_vendor, txt_store, txt_documents,
            txt_res_doc, txt_min_meet, txt_memb_benifit, txt_setting, txt_about;
    /**
     * Drawer row containers. The selected row gets the colorSeparator background and all others
     * white. ln_bottom is the bottom tab bar, shown only for index 1 by set_click. ln_sign_out
     * opens the logout dialog.
     */
    LinearLayout ln_home, ln_inbox, ln_contact, ln_directory, ln_myprofile, ln_vendor, ln_store, ln_documents, ln_res_doc, ln_min_meet,
            ln_memb, ln_setting, ln_about, ln_bottom, ln_sign_out;
    ImageView img_botton, facebook_link, twitter_link;
    RelativeLayout ll_premium;
    LinearLayout ll_premiumlist, ll_offerdeals, ll_benefits;
    ImageView arrow, icon_home, icon_private_news, icon_events, icon_notifications;
    /**
     * Open state of the premium submenu (ll_premiumlist, ll_offerdeals, ll_benefits). The
     * ll_premium case toggles it. set_click forces it back to false, with the arrow pointing down,
     * for every index except 5.
     */
    public Boolean expand = false;
    ImageView img_filter;
    FrameLayout count_layout;
    /**
     * Same object as this, assigned in onCreate. It is passed to the Preferred_Vendor and
     * OfferDeals constructors from inside anonymous listeners, where a plain this would refer to
     * the listener.
     */
    BaseActivity baseActivity;
    /**
     * Drawer header views. info_update fills the name and title, and both set_count and the
     * GET_PROFILE_INFO handler drive the message badge (count_message inside count_layout).
     */
    TextView username, user_title, count_message;
    ProgressBar loading;
    CircleImageView img_profile_pic;
    Shaved_shared_preferences shaved_shared_preferences;

    /**
     * Static, so these values outlive any single instance, including the fresh instance the Home
     * row starts. favv is the star toggle, set back to true on every tab or drawer change.
     * listview_data records whether mode 1 (true) or mode 0 (false) was last given to
     * Preferred_Vendor or OfferDeals. filter_data is cleared on every onResume.
     */
    public static Boolean favv = true, listview_data = false, filter_data = false;
    /**
     * Decides which premium list the list/grid toggle rebuilds. "Preferred Businesses", compared
     * ignoring case, selects Preferred_Vendor; any other value selects OfferDeals. It is written
     * only by the two premium submenu rows.
     */
    public static String Name = "";
    /**
     * Set to false by the filter icon just before Search_Filter_Activity starts. No code in this
     * class sets it back to true.
     */
    public static Boolean initial = true;
    /**
     * PUSH is refreshed from the stored push flag by info_update. PUSH_TYPE is overwritten in
     * initilize with the stored type before routing uses it, so its "Home" initial value is never
     * what routing sees.
     */
    int PUSH = 0;
    String PUSH_TYPE = "Home";
    TextView homeTV;
    /**
     * Bottom tab id (1 to 4) last passed to set_data, starting at 1 through setDefault. The star
     * toggle rebuilds News_Fragment when tab is 1 and PrivateNews_Fragment for any other value.
     */
    int tab = 1;
    public static String SEARCH = "";

    /**
     * The encrypted session token and user id are read once in onCreate. They are sent as form
     * parameters by both GET_PROFILE_INFO and the logout request. PROFILE, USERNAME, TITLE and
     * NICK cache preference values for the drawer header.
     */
    String EncryptedSessionToken = "", EncryptedUserId = "", PROFILE = "", USERNAME = "", TITLE = "", NICK = "";
    /**
     * MessageCount starts empty and is loaded by info_update and set_count. MemberType is read as
     * stored in onResume and lowercased in info_update, and the next onResume overwrites the
     * lowercased copy.
     */
    String MessageCount = "", MemberType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before initilize calls findViewById. The
        // session values must be loaded before the drawer can trigger GET_PROFILE_INFO, whose
        // parameters read them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        new Utils().setStatusBarGradiant(this);
        baseActivity = this;
        // Preferences wrapper used throughout. onResume replaces it with a new instance built on
        // the same application context each time.
        shaved_shared_preferences = new Shaved_shared_preferences(getApplicationContext());
        EncryptedSessionToken = shaved_shared_preferences.get_EncryptedSessionToken();
        EncryptedUserId = shaved_shared_preferences.get_EncryptedUserId();
        // Everything else happens in initilize, including the first fragment transaction, so
        // onCreate adds no further state after it.
        initilize();
    }

    /**
     * Runs once, from onCreate. It binds every view, registers listeners, consumes the stored push
     * type to choose the first fragment, and sets the starting drawer and tab state. The first
     * fragment must be chosen after setDefault, because the callOnClick routes repaint the drawer
     * through set_click.
     */
    private void initilize() {
        ll_premium = findViewById(R.id.ll_premium);
        ll_premiumlist = findViewById(R.id.ll_premiumlist);
        ll_offerdeals = findViewById(R.id.ll_offerdeals);
        ll_benefits = findViewById(R.id.ll_benefits);

        username = findViewById(R.id.username);
        user_title = findViewById(R.id.user_title);
        count_message = findViewById(R.id.count_message);
        loading = findViewById(R.id.loading);
        img_profile_pic = findViewById(R.id.img_profile_pic);
        facebook_link = findViewById(R.id.facebook_link);
        twitter_link = findViewById(R.id.twitter_link);
        webpage_link = findViewById(R.id.webpage_link);
        share_link = findViewById(R.id.share_link);
        fl_menu_btn = findViewById(R.id.fl_menu_btn);
        // count_layout wraps the unread badge. Both set_count and the profile response show or
        // hide it based on the stored message count.
        count_layout = findViewById(R.id.count_layout);
        // iv_menu_btn is looked up twice, here as img_botton and again as menu_action, and both
        // fields refer to the same view.
        img_botton = findViewById(R.id.iv_menu_btn);
        // The frame around the menu button opens the drawer through the fl_menu_btn case in
        // onClick.
        fl_menu_btn.setOnClickListener(this);
        homeTV = findViewById(R.id.homeTV);
        arrow = findViewById(R.id.arrow);
        // img_filter and img_listview are toolbar actions. The Directory case shows img_filter,
        // the premium submenu rows show img_listview, and most other drawer screens hide both.
        img_filter = findViewById(R.id.img_filter);
        img_listview = findViewById(R.id.img_listview);
        get_fav = findViewById(R.id.get_fav);
        // MessageCount still holds its field initial value at this point, because only info_update
        // and set_count load it from preferences. The badge text therefore stays as set here until
        // a drawer open completes GET_PROFILE_INFO.
        count_message.setText("" + MessageCount);

        // Bottom tab bar icons. Their listeners below map home, private news, events and
        // notifications to the set_data ids 1, 2, 3 and 4.
        icon_events = findViewById(R.id.icon_events);
        icon_private_news = findViewById(R.id.icon_private_news);
        icon_home = findViewById(R.id.icon_home);
        icon_notifications = findViewById(R.id.icon_notification);

        // ln_bottom is the bottom tab bar container. set_click makes it visible only for index 1
        // and hides it for every other drawer action.
        ln_bottom = findViewById(R.id.ln_bottom);
        ln_bottom.setOnClickListener(this);

        // Premium header and its three submenu rows. The header toggles the submenu, and each
        // submenu row opens its screen without going through set_click.
        ll_premium.setOnClickListener(this);
        ll_premiumlist.setOnClickListener(this);
        ll_offerdeals.setOnClickListener(this);
        ll_benefits.setOnClickListener(this);

        // Drawer rows. Each is registered with this activity as listener, so its view id selects
        // one case in onClick.
        ln_home = findViewById(R.id.ll_home);
        ln_inbox = findViewById(R.id.ll_inbox);
        ln_contact = findViewById(R.id.ll_contact);
        ln_directory = findViewById(R.id.ll_directory);
        ln_documents = findViewById(R.id.ll_documents);
        ln_min_meet = findViewById(R.id.ll_min_meet);
        ln_myprofile = findViewById(R.id.ll_myprofile);
        ln_vendor = findViewById(R.id.ll_vendor);
        ln_store = findViewById(R.id.ll_store);
        ln_res_doc = findViewById(R.id.ll_rest_doc);
        ln_setting = findViewById(R.id.ll_settings);
        ln_about = findViewById(R.id.ll_about);
        ln_memb = findViewById(R.id.ll_memb_benifits);
        ln_sign_out = findViewById(R.id.ln_sign_out);
        ln_sign_out.setOnClickListener(this);

        ln_home.setOnClickListener(this);
        ln_inbox.setOnClickListener(this);
        ln_contact.setOnClickListener(this);
        ln_directory.setOnClickListener(this);
        ln_documents.setOnClickListener(this);
        ln_min_meet.setOnClickListener(this);
        ln_myprofile.setOnClickListener(this);
        ln_vendor.setOnClickListener(this);
        ln_store.setOnClickListener(this);
        ln_res_doc.setOnClickListener(this);
        ln_setting.setOnClickListener(this);
        ln_about.setOnClickListener(this);
        ln_memb.setOnClickListener(this);
        facebook_link.setOnClickListener(this);
        twitter_link.setOnClickListener(this);
        webpage_link.setOnClickListener(this);
        share_link.setOnClickListener(this);

        // Drawer icon views, matched one to one with the txt_ labels below, except for the premium
        // row, which has only a label.
        img_home = findViewById(R.id.home_icon);
        img_inbox = findViewById(R.id.img_inbox);
        img_cotact = findViewById(R.id.img_contact);
        img_directory = findViewById(R.id.img_directory);
        img_documents = findViewById(R.id.img_documents);
        img_res_doc = findViewById(R.id.img_restricted_doc);
        img_min_meet = findViewById(R.id.img_min_meet);
        img_myprofile = findViewById(R.id.img_myprofile);
        img_vendor = findViewById(R.id.img_vendor);
        img_store = findViewById(R.id.img_store);
        img_setting = findViewById(R.id.img_setting);
        img_memg_benifit = findViewById(R.id.img_memb_benifits);
        img_about = findViewById(R.id.img_about);

        txt_home = findViewById(R.id.txt_home);
        txt_inbox = findViewById(R.id.txt_inbox);
        txt_contact = findViewById(R.id.txt_contact);
        txt_directory = findViewById(R.id.txt_directory);
        txt_vendor = findViewById(R.id.txt_vendor);
        txt_store = findViewById(R.id.txt_store);
        txt_documents = findViewById(R.id.txt_documents);
        txt_res_doc = findViewById(R.id.txt_res_doc);
        txt_min_meet = findViewById(R.id.txt_min_meet);
        txt_myProfile = findViewById(R.id.txt_profile);
        txt_premium = findViewById(R.id.txt_premium);
        txt_setting = findViewById(R.id.txt_setting);
        txt_memb_benifit = findViewById(R.id.txt_memb_benifits);
        txt_about = findViewById(R.id.txt_about);

        // Same view as img_botton. Its tap reaches the iv_menu_btn case, which closes the drawer,
        // while the surrounding fl_menu_btn opens it.
        menu_action = findViewById(R.id.iv_menu_btn);
        menu_action.setOnClickListener(this);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The drawer panel handed to DrawerLayout by openDrawer and closedDrawer.
        rlNavigation = findViewById(R.id.rl_drawer);
        // Both values are read before the reset below overwrites the push entries. PROFILE is the
        // stored picture path that set_image loads near the end of this method.
        PUSH_TYPE = shaved_shared_preferences.get_PushType();
        PROFILE = shaved_shared_preferences.get_Profile();
        // These logs run before the reset, so they record the push values this launch is routing
        // on.
        Log.e("backk_data_set", "--" + shaved_shared_preferences.get_PushID());
        Log.e("backk_data_set", "--" + shaved_shared_preferences.get_Push());
        Log.e("backk_data_set", "--" + shaved_shared_preferences.get_PushType());
        Log.e("backk_data_set", "--" + shaved_shared_preferences.get_MemberType());

        // Consumes the pending push so that only this launch routes on it. The next creation of
        // this activity reads type "New" and opens Private News, unless a drawer action has first
        // called set_click and stored "Home".
        shaved_shared_preferences.set_Push(0);
        shaved_shared_preferences.set_PushType("New");
        shaved_shared_preferences.set_PushID("0");
        // Runs before routing so the drawer starts with the Home row highlighted, get_fav shown
        // and tab 1. It needs every drawer view already bound, so it cannot move above the
        // findViewById calls.
        setDefault();

        // This chain and the one below are one: the first type that matches decides what is shown
        // in content_frame.
        if (PUSH_TYPE.contains("New")) {
            // Any type containing "New" (case-sensitive) lands here, including the "New" written
            // by the reset above. A second creation of this activity without an intervening drawer
            // click therefore opens Private News.
            homeTV.setText("Private News");
            PrivateNews_Fragment fragment = new PrivateNews_Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        } else if (PUSH_TYPE.contains("Eventsback")) {
            // Only types containing "Eventsback" reach this branch. A type of just "Events"
            // contains none of the tested substrings and ends at the default home news list.
            homeTV.setText("Events");
            Events_Fragment fragment = new Events_Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        } else if (PUSH_TYPE.equalsIgnoreCase("document") || PUSH_TYPE.equalsIgnoreCase("Document")) {
            // Matches "document" in any letter case. callOnClick runs the ll_documents case:
            // set_click(8) repaints and stores "Home", and Documents_Fragment is committed 400 ms
            // later. Until then this method has committed nothing to content_frame.
            ln_documents.callOnClick();
        } else if (PUSH_TYPE.equalsIgnoreCase("restricteddocument") || PUSH_TYPE.equalsIgnoreCase("resdocument") || PUSH_TYPE.contains("res")) {
            // contains("res") is a plain substring test, so any remaining type holding those
            // letters, such as "restricteddocument" or "Interest", routes here. It runs the
            // ll_rest_doc case, which calls set_click(9) and commits the fragment after 400 ms.
            ln_res_doc.callOnClick();
        } else if (PUSH_TYPE.contains("memberbenefit") || PUSH_TYPE.contains("Memberbenefit")
                || PUSH_TYPE.contains("LPP") || PUSH_TYPE.contains("Lpp") || PUSH_TYPE.contains("peer")) {
            // These tests are case-sensitive substrings. "LPP" and "Lpp" match, but "lpp" falls
            // through to the default. The match runs the ll_memb_benifits case, which opens the
            // screen titled Peer to Peer.
            ln_memb.callOnClick();
        } else if (PUSH_TYPE.contains("mom") || PUSH_TYPE.contains("Mom")) {
            // "mom" or "Mom" anywhere in the type runs the ll_min_meet case (set_click(10),
            // fragment after 400 ms).
            ln_min_meet.callOnClick();
        } else {
            // Every other type ends here, including "Home", which set_click stores before a
            // relaunch. Unlike the callOnClick routes, this commits News_Fragment at once and
            // keeps the highlight setDefault applied.
            homeTV.setText("Example Union Chapter");
            News_Fragment fragment = new News_Fragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }
        // Each tab calls set_data first, so favv, tab and the icons change before the new fragment
        // is created. The fragment is then committed immediately, with none of the 400 ms delay
        // the drawer rows use.
        icon_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_data(1);
                homeTV.setText("Example Union Chapter");
                News_Fragment fragment = new News_Fragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            }
        });
        // Private news tab: set_data(2) keeps get_fav visible, and the star toggle rebuilds
        // PrivateNews_Fragment because tab is no longer 1.
        icon_private_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_data(2);
                homeTV.setText("Private News");
                PrivateNews_Fragment fragment = new PrivateNews_Fragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            }
        });
        // Events tab: set_data(3) hides get_fav, so the star toggle, whose handler only rebuilds
        // the two news fragments, cannot be tapped here.
        icon_events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_data(3);
                homeTV.setText("Events");
                Events_Fragment fragment = new Events_Fragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            }
        });
        // Notifications tab: set_data(4) also hides get_fav and marks the notification icon
        // filled.
        icon_notifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_data(4);
                homeTV.setText("Notifications");
                NotificationsFragment fragment = new NotificationsFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            }
        });
        // The toggle is created without a toolbar and registered as the drawer listener. syncState
        // aligns its indicator with the drawer's current open or closed state.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        // set_image also writes PROFILE back as the stored current picture. GET_PROFILE_INFO later
        // compares the server's newly reported path against this stored value.
        set_image(PROFILE);

        // Only the Directory case makes this icon visible. The static initial flag is cleared
        // before Search_Filter_Activity is started on top of this activity.
        img_filter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.e("filterrv", "--" + filter_data);
                initial = false;
                Intent intent = new Intent(Home_Activity.this, Search_Filter_Activity.class);
                startActivity(intent);
            }
        });


        // Flips listview_data and rebuilds the current premium list in the matching mode: true
        // passes 1 and shows grid_view_icon, false passes 0 and shows list_view. The submenu rows
        // leave it false with the list_view icon. From there the first tap yields mode 1 and the
        // second tap mode 0 again.
        img_listview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!listview_data) {
                    listview_data = true;
                    img_listview.setImageDrawable(getResources().getDrawable(R.drawable.grid_view_icon));
                    // Name, set by whichever premium submenu row was used last, decides which of
                    // the two lists is rebuilt. The header title is rewritten to match.
                    if (Name.equalsIgnoreCase("Preferred Businesses")) {
                        homeTV.setText("Preferred Businesses");
                        Preferred_Vendor preferred_offer = new Preferred_Vendor(1, baseActivity);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, preferred_offer).commit();
                    } else {
                        homeTV.setText("Offers & Deals");
                        OfferDeals offerDeals = new OfferDeals(1, baseActivity);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, offerDeals).commit();
                    }
                } else {
                    listview_data = false;
                    img_listview.setImageDrawable(getResources().getDrawable(R.drawable.list_view));
                    if (Name.equalsIgnoreCase("Preferred Businesses")) {
                        homeTV.setText("Preferred Businesses");
                        Preferred_Vendor preferred_offer = new Preferred_Vendor(0, baseActivity);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, preferred_offer).commit();
                    } else {
                        homeTV.setText("Offers & Deals");
                        OfferDeals offerDeals = new OfferDeals(0, baseActivity);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, offerDeals).commit();
                    }
                }
            }
        });

        // Toggles the static favv flag and its star drawable, then replaces the news fragment so a
        // new instance is created after the change. tab 1 gives News_Fragment and any other tab
        // PrivateNews_Fragment. Only setDefault and set_data(1 or 2) make this icon visible.
        get_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favv) {
                    favv = false;
                    get_fav.setImageDrawable(getResources().getDrawable(R.drawable.star_fav));
                } else {
                    favv = true;
                    get_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_head_white));
                }
                Log.e("get_favv", favv + "-----" + tab);
                if (tab == 1) {
                    News_Fragment fragment = new News_Fragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                } else {
                    PrivateNews_Fragment fragment = new PrivateNews_Fragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                }
            }
        });

        // The arrow starts pointing down to match expand being false; the premium header case
        // flips it.
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
    }

    /**
     * Shows the member picture in the round header image. It first records pp as the stored
     * current picture, then builds the image address by appending pp to a fixed server prefix and
     * loads it with Picasso. An empty pp shows the default avatar with no network request.
     */
    private void set_image(String pp) {
        // Stored before loading, even if the load later fails. GET_PROFILE_INFO therefore reloads
        // only when the server reports a different path.
        shaved_shared_preferences.set_Profile(pp);
        String image = "https://members.example/" + pp;

        Log.e("ImageResponse_gotxx", "-" + image);
        if (!pp.equalsIgnoreCase("")) {
            // The spinner is shown for the load and hidden by whichever Picasso callback fires,
            // success or error.
            loading.setVisibility(View.VISIBLE);
            // Drops Picasso's memory-cached bitmap for this address. Together with
            // NetworkPolicy.NO_CACHE below, which skips the disk cache lookup, a picture replaced
            // under the same path is fetched again.
            Picasso.with(getApplicationContext())
                    .invalidate(image);
            // profile_img shows while the request runs, and progress_animation replaces it if
            // loading fails.
            Picasso
                    .with(img_profile_pic.getContext())
                    .load(image)
                    .error(R.drawable.progress_animation)
                    .placeholder(R.drawable.profile_img)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(img_profile_pic, new Callback() {
                        @Override
                        public void onSuccess() {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            loading.setVisibility(View.GONE);
                        }
                    });
        } else img_profile_pic.setImageResource(R.drawable.profile_img);
    }

    /**
     * Initial drawer and tab state. The Home row is highlighted (colorSeparator background, black
     * text, home_side_blue icon) and every other row is white with grey text. favv is true with
     * get_fav shown, and tab is 1. Unlike set_click, it does not write the stored push values,
     * change ln_bottom or close the drawer.
     */
    private void setDefault() {
        favv = true;
        get_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_head_white));
        get_fav.setVisibility(View.VISIBLE);
        // Aligns tab with the Home tab, so the star toggle rebuilds News_Fragment until a
        // different bottom tab is chosen.
        tab = 1;
        ln_home.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
        ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
        ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
        ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
        ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
        ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
        ln_store.setBackgroundColor(getResources().getColor(R.color.white));
        ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
        ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
        ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
        ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
        ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
        ln_about.setBackgroundColor(getResources().getColor(R.color.white));
        ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

        txt_home.setTextColor(getResources().getColor(R.color.black));
        txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
        txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

        img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side_blue));
        img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
        img_directory.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
        img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
        img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
        img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
        img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
        img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
        img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
        img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
        img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
        img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
    }

    /**
     * Selects bottom tab id: 1 home, 2 private news, 3 events, 4 notifications. It plays zoom_in
     * on the tapped icon, shows the filled drawable for that tab and the outline drawable for the
     * other three, and shows get_fav only for 1 and 2. Any other id changes only favv, the star
     * drawable and tab.
     */
    private void set_data(int id) {
        // favv returns to true with its white star on every tab change, so the star toggle starts
        // from the same state on each tab.
        favv = true;
        get_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_head_white));

        // Stored before the icon work so the star toggle knows which news fragment to rebuild for
        // this tab.
        tab = id;

        if (id == 1) {
            get_fav.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            icon_home.startAnimation(animation);

            icon_home.setImageDrawable(getResources().getDrawable(R.drawable.home_filled));
            icon_private_news.setImageDrawable(getResources().getDrawable(R.drawable.private_news));
            icon_events.setImageDrawable(getResources().getDrawable(R.drawable.events));
            icon_notifications.setImageDrawable(getResources().getDrawable(R.drawable.notification));

        } else if (id == 2) {
            get_fav.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            icon_private_news.startAnimation(animation);

            icon_home.setImageDrawable(getResources().getDrawable(R.drawable.home));
            icon_private_news.setImageDrawable(getResources().getDrawable(R.drawable.private_news_filled));
            icon_events.setImageDrawable(getResources().getDrawable(R.drawable.events));
            icon_notifications.setImageDrawable(getResources().getDrawable(R.drawable.notification));
        } else if (id == 3) {
            get_fav.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            icon_events.startAnimation(animation);

            icon_home.setImageDrawable(getResources().getDrawable(R.drawable.home));
            icon_private_news.setImageDrawable(getResources().getDrawable(R.drawable.private_news));
            icon_events.setImageDrawable(getResources().getDrawable(R.drawable.events_filled));
            icon_notifications.setImageDrawable(getResources().getDrawable(R.drawable.notification));
        } else if (id == 4) {
            get_fav.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
            icon_notifications.startAnimation(animation);

            icon_home.setImageDrawable(getResources().getDrawable(R.drawable.home));
            icon_private_news.setImageDrawable(getResources().getDrawable(R.drawable.private_news));
            icon_events.setImageDrawable(getResources().getDrawable(R.drawable.events));
            icon_notifications.setImageDrawable(getResources().getDrawable(R.drawable.notification_filled));
        }
    }

    /**
     * Called from the fl_menu_btn case. It hides the keyboard and opens the panel, then calls
     * onResume directly so the Retired check re-applies row visibility. Finally it posts
     * GET_PROFILE_INFO to refresh the badge, name, title and picture while the drawer is open.
     */
    public void openDrawer() {
        hideKeyboard(this);
        mDrawerLayout.openDrawer(rlNavigation);
        onResume();
        GET_PROFILE_INFO();
    }

    /**
     * Used by the iv_menu_btn case, by ll_benefits and the premium submenu rows at once, and by
     * set_click 250 ms after most drawer actions.
     */
    public void closedDrawer() {
        hideKeyboard(this);
        mDrawerLayout.closeDrawer(rlNavigation);
    }

    /**
     * Static helper that hides the soft keyboard of any activity. It passes a window token to
     * InputMethodManager.hideSoftInputFromWindow with flags 0.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Single dispatcher for the drawer rows, menu buttons and link icons. Most drawer rows call
     * set_click at once, which repaints and schedules the drawer close after 250 ms, then post the
     * fragment swap 400 ms later. set_click index map: 0 none, 1 home, 2 inbox, 3 directory, 4 my
     * profile, 5 premium header, 6 vendors, 7 store, 8 documents, 9 restricted documents, 10
     * minutes, 11 peer to peer, 12 settings, 13 about, 14 contact.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_btn:
                closedDrawer();
                break;
            case R.id.fl_menu_btn:
                openDrawer();
                break;
            // Sharing is the only link action that leaves the highlight, the stored push type and
            // content_frame unchanged.
            case R.id.share_link:
                share_app();
                break;
            case R.id.ln_sign_out:
                // set_click(0) clears every row highlight and stores type "Home" before the
                // confirmation dialog appears. Choosing No therefore leaves the drawer with no row
                // highlighted.
                get_fav.setVisibility(View.GONE);
                set_click(0);
                // The dialog takes this activity as its owner. Its Yes path sends the logout
                // request using this activity's session fields.
                new CustomDialogLogout(Home_Activity.this).show();
                break;
            case R.id.ll_home:
                set_click(1);
                // Home does not swap a fragment. It launches a new Home_Activity in place of this
                // one after the 400 ms delay. Because set_click(1) has just written PushType
                // "Home", the new instance falls through the routing in initilize to the home news
                // list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(getApplicationContext(), Home_Activity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in_fragment, R.anim.fade_out_fragment);
                        // finish removes this instance once the new one is started, so only the
                        // new instance stays on the back stack. The fade animations replace the
                        // default transition.
                        finish();
                    }
                }, 400);

                break;
            case R.id.ll_inbox:
                set_click(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Inbox");
                        // InboxFragment is given this activity's badge views, count_message and
                        // count_layout, through its constructor.
                        InboxFragment inboxFragment = new InboxFragment(count_message, count_layout);
                        // Both toolbar icons are hidden because the Directory and premium screens
                        // may have left them visible.
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, inboxFragment).commit();
                    }
                }, 400);
                break;
            case R.id.ll_contact:
                // Contact uses index 14, which set_click maps to the contact row and its
                // contact_side_blue icon.
                set_click(14);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Contact Us");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Contact_us_fragment fragment = new Contact_us_fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                    }
                }, 400);
                break;
            case R.id.ll_directory:
                Log.e("filterr", "--" + filter_data);
                set_click(3);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Directory");
                        Directory_Fragment fragment = new Directory_Fragment();
                        // The filter icon is shown for the directory. img_listview is left as the
                        // previous screen set it.
                        img_filter.setVisibility(View.VISIBLE);
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                    }
                }, 400);
                break;
            case R.id.ll_vendor:
                set_click(6);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Vendors");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Vendor_Fragment fragment = new Vendor_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
                    }
                }, 400);
                break;
            // Index 7 marks the store row with store_filled. Instead of a native screen, the store
            // page opens inside WebFragment through OPEN_LINK.
            case R.id.ll_store:
                set_click(7);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Store");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        OPEN_LINK("Store", "https://squareup.com/store/example-union");
                    }
                }, 400);


                break;
            // Refer A Business skips set_click, so the stored push type, ln_bottom, get_fav and
            // the highlight keep what the premium header click left. The drawer is also closed at
            // once rather than after 250 ms.
            case R.id.ll_benefits:
                closedDrawer();
                img_filter.setVisibility(View.GONE);
                img_listview.setVisibility(View.GONE);
                homeTV.setText("Refer A Business");
                ReferVendor referVendor = new ReferVendor();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, referVendor).commit();
                break;
            // set_click(5) highlights the header, but because set_click's delayed step skips index
            // 5, the drawer stays open and the submenu is not collapsed. The toggle below then
            // shows or hides the three sub rows and flips the arrow.
            case R.id.ll_premium:
                set_click(5);

                if (!expand) {
                    expand = true;
                    ll_premiumlist.setVisibility(View.VISIBLE);
                    ll_offerdeals.setVisibility(View.VISIBLE);
                    ll_benefits.setVisibility(View.VISIBLE);
                    arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up));
                } else {
                    expand = false;
                    ll_premiumlist.setVisibility(View.GONE);
                    ll_offerdeals.setVisibility(View.GONE);
                    ll_benefits.setVisibility(View.GONE);
                    arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
                }

                break;
            // This row is shown by the premium header toggle. listview_data is reset to false with
            // the list_view icon so the list toggle starts from mode 0, and Name is recorded for
            // that toggle. Preferred_Vendor is then committed in mode 0 with no delay.
            case R.id.ll_premiumlist:
                closedDrawer();
                img_listview.setVisibility(View.VISIBLE);
                img_filter.setVisibility(View.GONE);
                listview_data = false;
                img_listview.setImageDrawable(getResources().getDrawable(R.drawable.list_view));
                Name = "Preferred Businesses";
                homeTV.setText("Preferred Businesses");
                Preferred_Vendor preferred_offer = new Preferred_Vendor(0, baseActivity);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, preferred_offer).commit();
                break;
            // Same sequence as the Preferred Businesses row, but Name becomes "Offers & Deals", so
            // the list toggle rebuilds OfferDeals.
            case R.id.ll_offerdeals:
                closedDrawer();
                img_listview.setVisibility(View.VISIBLE);
                img_filter.setVisibility(View.GONE);
                listview_data = false;
                img_listview.setImageDrawable(getResources().getDrawable(R.drawable.list_view));
                Name = "Offers & Deals";

                homeTV.setText("Offers & Deals");
                OfferDeals offerDeals = new OfferDeals(0, baseActivity);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, offerDeals).commit();
                break;
            // Index 4 highlights My Profile. The fragment follows after the same 400 ms delay as
            // the other drawer screens.
            case R.id.ll_myprofile:
                set_click(4);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("My Profile");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        MyProfile_Fragment myProfile_fragment = new MyProfile_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, myProfile_fragment).commit();
                    }
                }, 400);
                break;
            // Also the target of the "document" push route in initilize, which reaches this case
            // through callOnClick.
            case R.id.ll_documents:
                set_click(8);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Documents");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Documents_Fragment memb_fragment = new Documents_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, memb_fragment).commit();
                    }
                }, 400);
                break;
            // Target of the restricted-document push route. onResume hides this row for members
            // whose stored type contains "Retired".
            case R.id.ll_rest_doc:
                set_click(9);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Restricted Documents");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Restricted_Documents_Fragment restricted_Documents_Fragment = new Restricted_Documents_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, restricted_Documents_Fragment).commit();
                    }
                }, 400);
                break;
            // Target of the "mom" push route. onResume hides this row for Retired members, along
            // with Directory and Restricted Documents.
            case R.id.ll_min_meet:
                set_click(10);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Minutes of Meeting");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Minutes_Meeting_Fragment min_meet__fragment = new Minutes_Meeting_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, min_meet__fragment).commit();
                    }
                }, 400);
                break;
            // Target of the memberbenefit, LPP and peer push routes. Index 11 highlights the row
            // with member_benifit_side_blue.
            case R.id.ll_memb_benifits:
                set_click(11);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Peer to Peer");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        MemberBenefitsFragment memberBenefitsFragment = new MemberBenefitsFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, memberBenefitsFragment).commit();
                    }
                }, 400);
                break;
            // Index 12 marks Settings with setting_side_blue before the delayed fragment swap.
            case R.id.ll_settings:
                set_click(12);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("Settings");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        Settings_Fragment settings_fragment = new Settings_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, settings_fragment).commit();
                    }
                }, 400);
                break;
            // Index 13 marks About with about_side_blue before the delayed fragment swap.
            case R.id.ll_about:
                set_click(13);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homeTV.setText("About Us");
                        img_filter.setVisibility(View.GONE);
                        img_listview.setVisibility(View.GONE);
                        About_Us_Fragment about_us_fragment = new About_Us_Fragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, about_us_fragment).commit();
                    }
                }, 400);
                break;

            // Each link row clears all highlights with set_click(0), loads its page into
            // WebFragment immediately and sets the header title. The drawer then closes 250 ms
            // later through set_click.
            case R.id.facebook_link:
                get_fav.setVisibility(View.GONE);
                set_click(0);
                OPEN_LINK("Example Union", "https://www.facebook.com/examplepage");
                homeTV.setText("Example Union");
                break;
            case R.id.twitter_link:
                get_fav.setVisibility(View.GONE);
                set_click(0);
                OPEN_LINK("Example Union", "https://twitter.com/example_account");
                homeTV.setText("Example Union");
                break;
            case R.id.webpage_link:
                get_fav.setVisibility(View.GONE);
                set_click(0);
                OPEN_LINK("Example Union", "http://www.union.example/");
                homeTV.setText("Example Union");
                break;
        }
    }

    /**
     * Sends a fixed plain-text message through ACTION_SEND, so any app that accepts text/plain can
     * receive it.
     */
    private void share_app() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Download the official Example Union app to stay updated with latest news, events and important notification. App Link:https://members.example/about/Download\n Shared via Example Union";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        // Started with request code 1.
        startActivityForResult(sharingIntent, 1);
    }

    /**
     * Commits a WebFragment into content_frame with the title and address in its arguments under
     * the keys "TITLE" and "WEBSITE". Whatever reads the arguments must use the same key strings.
     */
    private void OPEN_LINK(String title, String link) {
        Bundle bundle = new Bundle();
        // The "" + concatenation always stores a non-null String; a null argument becomes the text
        // "null".
        bundle.putString("TITLE", "" + title);
        bundle.putString("WEBSITE", "" + link);
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, webFragment).commit();
    }

    /**
     * First step of most drawer actions. It clears any pending push so a recreated Home_Activity
     * routes to the home news list, and resets and hides the star. It shows ln_bottom only for
     * index 1 and repaints the drawer so only row i is highlighted. After 250 ms it closes the
     * drawer and collapses the premium submenu unless i is 5. i is final because the delayed
     * Runnable reads it.
     */
    private void set_click(final int i) {
        // Writing type "Home" is what makes the Home row's relaunch, or any later recreation, fall
        // through to the default branch in initilize.
        shaved_shared_preferences.set_Push(0);
        shaved_shared_preferences.set_PushType("Home");
        shaved_shared_preferences.set_PushID("0");

        // Every drawer action leaves favv true and get_fav hidden. Only setDefault and set_data(1
        // or 2) bring the star back.
        favv = true;
        get_fav.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_head_white));
        get_fav.setVisibility(View.GONE);
        // The bottom tab bar is shown only for index 1, which is followed by a relaunch of this
        // activity; every other drawer screen is shown without it.
        if (i == 1) {
            ln_bottom.setVisibility(View.VISIBLE);
        } else {
            ln_bottom.setVisibility(View.GONE);
        }
        // i equal to 0 and i equal to 1 are tested with separate ifs ahead of the else-if chain
        // for 2 to 14. Every branch writes all fourteen row backgrounds and labels, so the result
        // does not depend on the previous highlight. Values above 14 leave the colours unchanged.
        if (i == 0) {
            // Index 0, used by sign-out and the link rows: every row white with grey text and
            // plain icons, so no row appears selected.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        }
        if (i == 1) {
            // Index 1, Home: home row colorSeparator, black label and home_side_blue icon.
            ln_home.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.black));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side_blue));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        }
        if (i == 2) {
            // Index 2, Inbox: inbox row highlighted with email_side_blue, all others plain.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.black));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side_blue));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 3) {
            // Index 3, Directory: directory row highlighted with directory_side_menu_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.black));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu_blue));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 4) {
            // Index 4, My Profile: profile row highlighted with user_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.black));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side_blue));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 5) {
            // Index 5, premium header. Only the background and black label change, because the
            // header has no icon field; the drawer stays open because the delayed step skips 5.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.black));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 6) {
            // Index 6, Vendors: vendor row highlighted with vendor_side_menu_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.black));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu_blue));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 7) {
            // Index 7, Store: store row highlighted with store_filled.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.black));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store_filled));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 8) {
            // Index 8, Documents: documents row highlighted with documents_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));


            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.black));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));


            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side_blue));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 9) {
            // Index 9, Restricted Documents: row highlighted with restiricted_sideblue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.black));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restiricted_sideblue));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 10) {
            // Index 10, Minutes of Meeting: row highlighted with minute_meeting_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.black));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minute_meeting_side_blue));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 11) {
            // Index 11, the member benefits row titled Peer to Peer: highlighted with
            // member_benifit_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.black));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.member_benifit_side_blue));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 12) {
            // Index 12, Settings: row highlighted with setting_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.black));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.directory_side_menu));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side_blue));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 13) {
            // Index 13, About Us: row highlighted with about_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.colorSeparator));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.white));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.black));
            txt_contact.setTextColor(getResources().getColor(R.color.border_dark_grey));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side_blue));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
        } else if (i == 14) {

            // Index 14, Contact Us: row highlighted with contact_side_blue.
            ln_home.setBackgroundColor(getResources().getColor(R.color.white));
            ln_inbox.setBackgroundColor(getResources().getColor(R.color.white));
            ln_directory.setBackgroundColor(getResources().getColor(R.color.white));
            ln_myprofile.setBackgroundColor(getResources().getColor(R.color.white));
            ll_premium.setBackgroundColor(getResources().getColor(R.color.white));
            ln_vendor.setBackgroundColor(getResources().getColor(R.color.white));
            ln_store.setBackgroundColor(getResources().getColor(R.color.white));
            ln_documents.setBackgroundColor(getResources().getColor(R.color.white));
            ln_res_doc.setBackgroundColor(getResources().getColor(R.color.white));
            ln_min_meet.setBackgroundColor(getResources().getColor(R.color.white));
            ln_memb.setBackgroundColor(getResources().getColor(R.color.white));
            ln_setting.setBackgroundColor(getResources().getColor(R.color.white));
            ln_about.setBackgroundColor(getResources().getColor(R.color.white));
            ln_contact.setBackgroundColor(getResources().getColor(R.color.colorSeparator));

            txt_home.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_inbox.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_directory.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_myProfile.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_premium.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_vendor.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_store.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_documents.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_res_doc.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_min_meet.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_memb_benifit.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_setting.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_about.setTextColor(getResources().getColor(R.color.border_dark_grey));
            txt_contact.setTextColor(getResources().getColor(R.color.black));

            img_home.setImageDrawable(getResources().getDrawable(R.drawable.home_side));
            img_inbox.setImageDrawable(getResources().getDrawable(R.drawable.email_side));
            img_directory.setImageDrawable(getResources().getDrawable(R.drawable.contact_side));
            img_myprofile.setImageDrawable(getResources().getDrawable(R.drawable.user_side));
            img_vendor.setImageDrawable(getResources().getDrawable(R.drawable.vendor_side_menu));
            img_store.setImageDrawable(getResources().getDrawable(R.drawable.store));
            img_documents.setImageDrawable(getResources().getDrawable(R.drawable.documents_side));
            img_res_doc.setImageDrawable(getResources().getDrawable(R.drawable.restricded_doc_side));
            img_min_meet.setImageDrawable(getResources().getDrawable(R.drawable.minutes_meeting_side));
            img_memg_benifit.setImageDrawable(getResources().getDrawable(R.drawable.members_benifit_side));
            img_setting.setImageDrawable(getResources().getDrawable(R.drawable.setting_side));
            img_about.setImageDrawable(getResources().getDrawable(R.drawable.about_side));
            img_cotact.setImageDrawable(getResources().getDrawable(R.drawable.contact_side_blue));
        }
        // The 250 ms wait lets the new highlight appear before the drawer slides shut, and it ends
        // before the 400 ms fragment swaps queued in onClick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Index 5 is skipped so the premium header can keep the drawer open while its
                // submenu toggles. Every other index also collapses the submenu, resets expand and
                // turns the arrow down.
                if (i != 5) {
                    closedDrawer();
                    expand = false;
                    ll_premiumlist.setVisibility(View.GONE);
                    ll_offerdeals.setVisibility(View.GONE);
                    ll_benefits.setVisibility(View.GONE);
                    arrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow));
                }
            }
        }, 250);
    }

    /**
     * Sign-out confirmation dialog, created and shown from the ln_sign_out case. As an inner class
     * it reads the outer activity's encrypted token and user id and calls the inherited logout_app
     * and stopProgressDialog.
     */
    class CustomDialogLogout extends Dialog {
        public Activity c;
        public Dialog d;
        public TextView yes, no;

        public CustomDialogLogout(Activity a) {
            super(a);
            this.c = a;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A feature request must come before setContentView; the platform rejects it once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_logout);
            yes = findViewById(R.id.btn_yes);
            no = findViewById(R.id.btn_no);
            // Yes changes its background and dismisses the dialog before anything is sent. The
            // request and its response are then handled on the outer activity, which stays on
            // screen.
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yes.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_btn_black));
                    dismiss();
                    // Without a connection no request is made and the member stays signed in; only
                    // a toast is shown.
                    if (AppController.getInstance().isOnline()) {
                        LOGOUT_ACCOUNT_SERVER();
                    } else {
                        AppController.getInstance().Toast("No Internet Connection");
                    }
                }
            });
            // No only restyles the button and closes the dialog. Nothing is sent and nothing is
            // cleared.
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    no.setBackgroundDrawable(getResources().getDrawable(R.drawable.edge_btn_red));
                    dismiss();
                }
            });
        }

        /**
         * Posts the session token and user id to the logout endpoint through the shared Volley
         * queue of AppController. Only ReturnCode "1" signs out locally: the server message is
         * toasted and logout_app runs 1000 ms later. Any other code, a JSON parse error or a
         * network error ends with stopProgressDialog and nothing else.
         */
        private void LOGOUT_ACCOUNT_SERVER() {
            StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.members.example/apis/1/user/logout",
                    new Response.Listener<String>() {
                        public void onResponse(String response) {
                            Log.e("Logout_responce", response.toString());
                            try {
                                JSONObject jObject = new JSONObject(response);
                                // Keys missing from the response leave these values empty, so a
                                // response without ReturnCode counts as failure.
                                String ReturnCode = "", ReturnMessage = "";
                                if (jObject.has("ReturnCode")) {
                                    ReturnCode = jObject.getString("ReturnCode");
                                }
                                if (jObject.has("ReturnMessage")) {
                                    ReturnMessage = jObject.getString("ReturnMessage");
                                }

                                // The check ignores case, though "1" has no letters; e.g.
                                // ReturnCode "1" signs out, while "0" or "-5" do not.
                                if (ReturnCode.equalsIgnoreCase("1")) {
                                    AppController.getInstance().Toast("" + ReturnMessage);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            logout_app();
                                        }
                                    }, 1000);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Reached after success, after a non-"1" code and after a caught JSON
                            // error. The error listener below covers transport failures.
                            stopProgressDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            stopProgressDialog();
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    final Map<String, String> params = new HashMap<String, String>();
                    params.put("SessionToken", "" + EncryptedSessionToken);
                    params.put("UserId", "" + EncryptedUserId);
                    return params;
                }
            };
            // A socket timeout of 0 ms is passed to DefaultRetryPolicy together with Volley's
            // default retry count and backoff multiplier. GET_PROFILE_INFO builds the same policy.
            int socketTimeout = 0;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequest.setRetryPolicy(policy);
            AppController.getInstance().addToRequestQueue(strRequest);
        }
    }

    /**
     * Runs on every resume and also on every call of openDrawer. It re-creates the preferences
     * helper, clears filter_data and sets the visibility of the Directory, Minutes of Meeting and
     * Restricted Documents rows from the stored member type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        shaved_shared_preferences = new Shaved_shared_preferences(getApplicationContext());
        filter_data = false;
        // Read as stored, not lowercased. This replaces the lowercased copy that info_update may
        // have left in MemberType.
        MemberType = shaved_shared_preferences.get_MemberType();
        // Case-sensitive substring test. For example "Retired Member" hides the three rows, while
        // "retired" leaves them visible.
        if (MemberType.contains("Retired")) {
            ln_directory.setVisibility(View.GONE);
            ln_min_meet.setVisibility(View.GONE);
            ln_res_doc.setVisibility(View.GONE);
        } else {
            ln_directory.setVisibility(View.VISIBLE);
            ln_min_meet.setVisibility(View.VISIBLE);
            ln_res_doc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors the stored message count into the drawer badge. "0" hides count_layout; any other
     * stored value, for example "3", shows it with that text. It toggles only count_layout;
     * count_message's own visibility is changed only by the GET_PROFILE_INFO handler.
     */
    private void set_count() {
        MessageCount = shaved_shared_preferences.get_MessageCount();
        Log.e("countttt_set", "--" + MessageCount);
        if (MessageCount.equalsIgnoreCase("0"))
            count_layout.setVisibility(View.GONE);
        else {
            count_layout.setVisibility(View.VISIBLE);
            count_message.setText("" + MessageCount);
        }
        Log.e("count_message", "--" + MessageCount);
    }

    /**
     * Posts the user id and session token to the profile endpoint each time openDrawer runs. The
     * response either ends the session, stores the new message count and picture path in
     * preferences, or toasts the server message. After that chain the handler compares the new
     * picture path with the current one and refreshes the header through set_image and
     * info_update.
     */
    private void GET_PROFILE_INFO() {
        StringRequest strRequest = new StringRequest(Request.Method.POST, "https://api.members.example/apis/1/user/getprofileinfo",
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.e("GET_PROFILE_home", response.toString());
                        try {
                            JSONObject jObject = new JSONObject(response);
                            String ReturnCode = "", ReturnMessage = "";
                            if (jObject.has("ReturnCode")) {
                                ReturnCode = jObject.getString("ReturnCode");
                            }
                            if (jObject.has("ReturnMessage")) {
                                ReturnMessage = jObject.getString("ReturnMessage");
                            }
                            // This message is checked before ReturnCode, so it forces a sign-out
                            // even when ReturnCode is "1". logout_app runs at once here, without
                            // the 1000 ms delay of the -5 branch.
                            if (ReturnMessage.contains("Technical error.")) {
                                Toast.makeText(getApplicationContext(), "Session Expired", Toast.LENGTH_LONG).show();
                                logout_app();
                            } else if (ReturnCode.equalsIgnoreCase("1")) {
                                stopProgressDialog();
                                // getJSONObject throws when UserDetail is absent. The catch below
                                // then skips the picture comparison and info_update for this
                                // response.
                                JSONObject j = jObject.getJSONObject("UserDetail");
                                String ProfilePic = "";
                                if (j.has("ProfilePic")) {
                                    ProfilePic = j.getString("ProfilePic");
                                }
                                // Defaults to "0", so a missing count hides the badge instead of
                                // showing empty text.
                                String MessageCount = "0";
                                if (j.has("MessageCount")) {
                                    MessageCount = j.getString("MessageCount");
                                }
                                // Both values go to preferences first. info_update, set_count and
                                // the picture comparison below read them back from there rather
                                // than from these locals.
                                shaved_shared_preferences.set_MessageCount(MessageCount);
                                shaved_shared_preferences.set_NewProfile("" + ProfilePic);
                                // "0" hides both the number and its frame. Any other value, for
                                // example "12", sets the text and shows both views.
                                if (MessageCount.equalsIgnoreCase("0")) {
                                    count_message.setVisibility(View.GONE);
                                    count_layout.setVisibility(View.GONE);
                                } else {
                                    count_message.setText("" + MessageCount);
                                    count_message.setVisibility(View.VISIBLE);
                                    count_layout.setVisibility(View.VISIBLE);
                                }
                            } else if (ReturnCode.equalsIgnoreCase("-5") || ReturnMessage.contains("Authentication failed")) {
                                // ReturnCode "-5" or an "Authentication failed" message ends the
                                // session after 1000 ms with a "Session Expired" toast.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "Session Expired", Toast.LENGTH_LONG).show();
                                        logout_app();
                                    }
                                }, 1000);
                            } else {
                                // Any other outcome only shows the server's message; the stored
                                // count and picture path keep their earlier values.
                                AppController.getInstance().Toast("" + ReturnMessage);
                            }

                            // Runs after every branch of the chain above, including the sign-out
                            // ones. The paths are compared ignoring case, and set_image stores the
                            // new path as current. Example: stored "a.jpg" and reported "b.jpg"
                            // reloads and stores "b.jpg"; a later report of "b.jpg" or "B.JPG"
                            // causes no reload.
                            PROFILE = shaved_shared_preferences.get_NewProfile();
                            Log.e("ImageResponse_got", "-" + shaved_shared_preferences.get_NewProfile() + "--->" + shaved_shared_preferences.get_Profile());
                            if (!PROFILE.equalsIgnoreCase(shaved_shared_preferences.get_Profile()))
                                set_image(PROFILE);
                            // Refreshes the header name, title and badge from preferences after
                            // this response has updated them.
                            info_update();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Also reached after the caught JSON error. The error listener handles
                        // transport failures the same way.
                        stopProgressDialog();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        stopProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Same two form values as the logout request, sent as non-null strings.
                final Map<String, String> params = new HashMap<String, String>();
                params.put("UserId", "" + EncryptedUserId);
                params.put("SessionToken", "" + EncryptedSessionToken);
                // Logs only the parameter names, not their values.
                Log.e("paramsparams", "-" + params.keySet());
                return params;
            }
        };
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(strRequest);
    }

    /**
     * Copies profile fields from preferences into the cached strings, shows the full name and
     * title in the drawer header, then refreshes the badge through set_count. It runs only from
     * the GET_PROFILE_INFO response.
     */
    private void info_update() {
        // Lowercased here. onResume reads the stored value again without lowercasing, so its
        // "Retired" check does not depend on this copy.
        MemberType = shaved_shared_preferences.get_MemberType().toLowerCase();
        PROFILE = shaved_shared_preferences.get_Profile();
        // First and last name joined by one space, so two empty parts display a single space.
        USERNAME = shaved_shared_preferences.get_FirstName() + " " + shaved_shared_preferences.get_LastName();
        TITLE = shaved_shared_preferences.get_Title();
        NICK = shaved_shared_preferences.get_NickName();
        PUSH = shaved_shared_preferences.get_Push();
        MessageCount = shaved_shared_preferences.get_MessageCount();

        username.setText(USERNAME);
        user_title.setText(TITLE);
        // set_count reads the stored count again, so the badge shows whatever the latest profile
        // response stored.
        set_count();

    }
}
