/*
 * Lists events with the title on the first line and the non-empty date, time and location below,
 * for example "date | location" when EventTime is empty.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class Events_Fragment extends List_Fragment {

    @Override
    protected String url() {
        return Const.URL_getEvents;
    }

    @Override
    protected String listKey() {
        return "EventList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Title");
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "EventDate", "EventTime", "Location");
    }
}
