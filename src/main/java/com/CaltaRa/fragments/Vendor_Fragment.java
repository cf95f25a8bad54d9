/*
 * Vendor list from the VendorList array of URL_Getvendors, showing Name over Category and Phone
 * joined by " | "; Preferred_Vendor extends it and replaces the URL and the second line.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class Vendor_Fragment extends List_Fragment {

    @Override
    protected String url() {
        return Const.URL_Getvendors;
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
        return join(row, " | ", "Category", "Phone");
    }
}
