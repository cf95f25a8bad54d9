package com.CaltaRa.fragments;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class OfferDeals extends List_Fragment {

    int listview;

    /**
     * listview 1 lists the rows in one column, 0 lays them out in a two-column grid.
     */
    public OfferDeals(int listview, BaseActivity activity) {
        this.listview = listview;
    }

    @Override
    protected int columns() {
        return listview == 1 ? 1 : 2;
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
