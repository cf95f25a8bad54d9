/*
 * Holds the fixed web addresses the app uses: a base path for the user API, site pages for
 * profiles, terms, privacy, licence and downloads, and social and store pages. Every endpoint
 * constant from URL_SignUp onward is URL_BASE plus one path segment. Because each value is a
 * compile-time constant expression, callers receive inlined copies and must be recompiled to pick
 * up a changed value.
 */
package com.CaltaRa.common;

public class Const {
    /*********************************
     * Server
     **********************/

    public static final String URL_BASE = "https://api.portal.example/apis/1/user/";
    /**
     * Used as a prefix, so it keeps its trailing slash in the same way as URL_BASE.
     */
    public static final String URL_BASE_PROFILE = "https://portal.example/";

    /**
     * A base on a different host from URL_BASE_PROFILE, also ending in a slash so that a relative
     * path can be appended directly.
     */
    public static final String URL_BASE_KAPLERWOW_PROFILE = "https://admin.example/";
    /**
     * Plain page addresses that are opened as they are, with nothing appended, unlike the API
     * endpoints below.
     */
    public static final String TERM_LINK = "https://portal.example/about/termsandcondition";
    public static final String PRIVACY_LINK = "https://portal.example/about/privacypolicy";
    public static final String EULA_LINK = "https://portal.example/about/eula";

    public static final String APP_DOWNLOAD = "https://portal.example/about/Download";
    public static final String APP_WEBSITE = "http://www.union.example/";
    public static final String APP_TWITTER = "https://twitter.com/example_union";
    public static final String APP_FACEBOOK = "https://www.facebook.com/ExampleUnion";
    public static final String APP_STORE_LINK = "https://squareup.com/store/example-union";

    /**
     * Segments are sent exactly as written, so a constant's name can differ in case or spelling
     * from its route, as with URL_Varifyuniqueid or URL_ValidateEmail; to change a route, edit the
     * segment text rather than the name.
     */
    public static final String URL_SignUp = URL_BASE + "signup";
    public static final String URL_Profile = URL_BASE + "profileupdate";
    public static final String URL_Settings = URL_BASE + "settingupdate";
    /**
     * This ends in a query key with an empty value, so the caller must append the user id; for id
     * 42 the request path ends in uploadprofilepic?UserId=42.
     */
    public static final String URL_Profile_Pic = URL_BASE + "uploadprofilepic?UserId=";

    public static final String URL_ValidateEmail = URL_BASE + "ValidateEmail";
    public static final String URL_Varifyuniqueid = URL_BASE + "varifyuniqueid";
    public static final String URL_Getprofileinfo = URL_BASE + "getprofileinfo";
    public static final String URL_Getdirectories = URL_BASE + "getdirectories";
    public static final String URL_Getdirectoriesbyname = URL_BASE + "getdirectoriesbyname";

    /**
     * Session endpoints for login, password recovery and logout, built the same way as the others.
     */
    public static final String URL_login = URL_BASE + "login";
    public static final String URL_Forget = URL_BASE + "forgotpassword";
    public static final String URL_Logout = URL_BASE + "logout";

    /**
     * Vendor endpoints: listing, preferred vendors and their categories, and a referral
     * submission.
     */
    public static final String URL_Getvendors = URL_BASE + "getvendors";
    public static final String URL_getpreferredvendors = URL_BASE + "getpreferredvendors";
    public static final String URL_getpreferredvendorCategory = URL_BASE + "getpreferredvendorCategory";
    public static final String URL_getsccvendors = URL_BASE + "getsccvendors";
    public static final String URL_Refervendor = URL_BASE + "refervendor";

    /**
     * List endpoints are paired with detail endpoints, such as getnews with getnewsdetail and
     * getevents with geteventdetail, and with endpoints that record an action, such as
     * eventattendeeinsert and newsshare.
     */
    public static final String URL_Common = URL_BASE + "getcommondata";
    public static final String URL_getEvents = URL_BASE + "getevents";
    public static final String URL_Getaboutus = URL_BASE + "getaboutus";
    public static final String URL_Dashboard = URL_BASE + "getdashboard";
    public static final String URL_getoffersanddeals = URL_BASE + "getoffersanddeals";
    public static final String URL_Sharenewscount = URL_BASE + "newsshare";
    public static final String URL_Shareprivatenewscount = URL_BASE + "privatenewsshare";
    public static final String URL_news = URL_BASE + "getnews";
    public static final String URL_getEventsDetails = URL_BASE + "geteventdetail";
    public static final String URL_AttendEvents = URL_BASE + "eventattendeeinsert";
    public static final String URL_getofferanddealdetail = URL_BASE + "getofferanddealdetail";
    public static final String URL_offerlikedislike = URL_BASE + "offerlikedislike";
    public static final String URL_news_Fav = URL_BASE + "getfavnews";
    public static final String URL_newsFAV_UNFAV = URL_BASE + "newsfavunfav";
    public static final String URL_ReadNotifications = URL_BASE + "notificationread";
    public static final String URL_newsdetail = URL_BASE + "getnewsdetail";
    public static final String URL_Getmessages = URL_BASE + "getmessages";
    public static final String URL_GetmessagesDetails = URL_BASE + "getmessagedetail";
    /**
     * Restricted documents and meeting minutes each have a fetch endpoint and a matching
     * view-recording endpoint (restricteddocviewinsert, momviewinsert).
     */
    public static final String URL_GetRes_documents = URL_BASE + "getrestricteddocuments";
    public static final String URL_GetMin_documents = URL_BASE + "getminutesofmeeting";
    public static final String URL_ViewMin_documents = URL_BASE + "momviewinsert";

    /**
     * Message view, delete and share actions are separate routes from the getmessages and
     * getmessagedetail reads.
     */
    public static final String URL_Viewmessages = URL_BASE + "messageview";
    public static final String URL_Getdocuments = URL_BASE + "getdocuments";
    public static final String URL_ViewRes_documents = URL_BASE + "restricteddocviewinsert";
    public static final String URL_Viewdocuments = URL_BASE + "documentviewinsert";
    public static final String URL_Deletemessages = URL_BASE + "messagedelete";

    public static final String URL_Sharemessages = URL_BASE + "messageshare";

    public static final String URL_Contact_us = URL_BASE + "contactusinsert";
    /**
     * The private news routes mirror the public ones: list, favourites list, favourite toggle and
     * detail.
     */
    public static final String URL_privatenews = URL_BASE + "getprivatenews";
    public static final String URL_privatenews_Fav = URL_BASE + "getfavprivatenews";
    public static final String URL_privatenewsFAV_UNFAV = URL_BASE + "privatenewsfavunfav";

    public static final String URL_privatenewsdetail = URL_BASE + "getprivatenewsdetail";
    public static final String URL_GetNotifications = URL_BASE + "getnotifications";
    public static final String URL_Getmemberbenefits = URL_BASE + "getmemberbenefits";
}
