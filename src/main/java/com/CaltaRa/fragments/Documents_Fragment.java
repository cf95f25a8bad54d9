/*
 * Lists documents by title and date, and opens a tapped one by its DocumentPath.
 */
package com.CaltaRa.fragments;

import android.content.Intent;
import android.net.Uri;

import com.CaltaRa.common.Const;

import org.json.JSONObject;

public class Documents_Fragment extends List_Fragment {

    /**
     * A document opens in whatever the device views its address with.
     */
    @Override
    public void onRowClick(int position) {
        // The tap position indexes rows directly. This works because List_Fragment builds the
        // lines in the same order as rows.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rows.optJSONObject(position).optString("DocumentPath"))));
    }

    @Override
    protected String url() {
        return Const.URL_Getdocuments;
    }

    @Override
    protected String listKey() {
        return "DocumentList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Title");
    }

    @Override
    protected String line2(JSONObject row) {
        return row.optString("Date");
    }
}
