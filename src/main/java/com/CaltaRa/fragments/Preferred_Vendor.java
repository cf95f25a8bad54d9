package com.CaltaRa.fragments;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class Preferred_Vendor extends List_Fragment {

    public Preferred_Vendor(int listview, BaseActivity activity) {
        this.listview = listview;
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
