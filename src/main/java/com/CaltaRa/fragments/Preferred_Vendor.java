package com.CaltaRa.fragments;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class Preferred_Vendor extends List_Fragment {

    int listview;

    /**
     * listview 1 lists the rows in one column, 0 lays them out in a two-column grid.
     */
    public Preferred_Vendor(int listview, BaseActivity activity) {
        this.listview = listview;
    }

    @Override
    protected int columns() {
        return listview == 1 ? 1 : 2;
    }

    @Override
    protected String url() {
        return Const.URL_getpreferredvendors;
    }

    @Override
    protected String listKey() {
        return "VendorList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Name");
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "Category", "Discount");
    }
}
