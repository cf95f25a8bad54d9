/*
 * News list from the NewsList array: Home_Activity.favv true loads URL_news and false loads
 * URL_news_Fav, and each row shows Title over PublishDate and PublishTime joined by " | ".
 */
package com.CaltaRa.fragments;

import com.CaltaRa.Home_Activity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class News_Fragment extends List_Fragment {

    @Override
    protected String url() {
        return Home_Activity.favv ? Const.URL_news : Const.URL_news_Fav;
    }

    @Override
    protected String listKey() {
        return "NewsList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Title");
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "PublishDate", "PublishTime");
    }
}
