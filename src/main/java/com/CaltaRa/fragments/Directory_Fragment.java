/*
 * Lists directory members, narrowed by the name saved in Home_Activity.SEARCH. Name is sent in
 * both cases; an empty SEARCH selects the full-list address. Each row shows the name on the first
 * line and, for example, "Title | Phone" on the second when Email is empty.
 */
package com.CaltaRa.fragments;

import com.CaltaRa.Home_Activity;
import com.CaltaRa.common.Const;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Directory_Fragment extends List_Fragment {

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("Name", Home_Activity.SEARCH);
        return params;
    }

    @Override
    protected String url() {
        return Home_Activity.SEARCH.equalsIgnoreCase("") ? Const.URL_Getdirectories : Const.URL_Getdirectoriesbyname;
    }

    @Override
    protected String listKey() {
        return "DirectoryList";
    }

    @Override
    protected String line1(JSONObject row) {
        return join(row, " ", "FirstName", "LastName");
    }

    @Override
    protected String line2(JSONObject row) {
        return join(row, " | ", "Title", "Email", "Phone");
    }
}
