/*
 * Offers and deals as a List_Fragment list from the OfferList array of URL_getoffersanddeals, each
 * row showing Title over Description and ValidTill joined by " | ".
 */
package com.CaltaRa.fragments;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class OfferDeals extends List_Fragment {

    public OfferDeals(int listview, BaseActivity activity) {
        // The listview value goes into the field inherited from List_Fragment.
        this.listview = listview;
    }

    @Override
    protected String url() {
        return Const.URL_getoffersanddeals;
    }

    @Override
    protected String listKey() {
        return "OfferList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Title");
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "Description", "ValidTill");
    }
}
