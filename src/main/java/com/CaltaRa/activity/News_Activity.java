package com.CaltaRa.activity;

/**
 * Holds the news state the private news rows and the detail screen share; no screen of its own
 * is started. FAV is the opened row's IsFavorite, fav is true while all news (not only the
 * favourites) are listed.
 */
public class News_Activity {
    public static String FAV = "false";
    public static Boolean fav = true;
}
