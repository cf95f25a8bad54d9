/*
 * Keeps Vendor_Fragment's VendorList key and Name title line, but loads URL_getpreferredvendors
 * and shows Category and Discount, joined by " | ", under each name.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;

import org.json.JSONObject;

/**
 * Preferred Businesses: vendor rows with their member discount.
 */
public class Preferred_Vendor extends Vendor_Fragment {

    public Preferred_Vendor(int listview, BaseActivity activity) {
        // The listview value goes into the inherited field.
        this.listview = listview;
    }

    @Override
    protected String url() {
        return Const.URL_getpreferredvendors;
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "Category", "Discount");
    }
}
