/*
 * Base for the two-line list screens. Subclasses give the address, the list key and how a JSON row
 * becomes two lines, and may add parameters, a post-load hook and a tap action. onResume calls
 * load, which posts through ApiRequest and, on success, rebuilds rows, the adapter and the empty
 * text before calling onLoaded. rows is shared with subclasses so a tapped position can be looked
 * up in the same order the lines were built.
 */
package com.CaltaRa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.R;
import com.CaltaRa.adapter.Two_Line_Adapter;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple list screen: it asks its address for the rows under its list key each time it shows,
 * and lists each row as two lines, or the empty-list text when there are none.
 */
public abstract class List_Fragment extends Fragment implements Two_Line_Adapter.OnRowClick {

    RecyclerView rec_list;
    TextView txt_empty;
    /**
     * Replaced, not appended to, on each load; subclasses read it by tap position.
     */
    JSONArray rows = new JSONArray();
    /**
     * 1 lists the rows in one column, 0 lays them out in a two-column grid.
     */
    int listview = 1;

    protected abstract String url();

    protected abstract String listKey();

    protected abstract String line1(JSONObject row);

    protected abstract String line2(JSONObject row);

    protected Map<String, String> params() {
        return new HashMap<>();
    }


    /**
     * Called after the adapter and the empty text are set, with the same array stored in rows.
     * InboxFragment, for example, counts unread messages here.
     */
    protected void onLoaded(JSONArray rows) {
    }

    @Override
    public void onRowClick(int position) {
    }

    /**
     * The values of keys that are not empty, joined by separator.
     */
    protected static String join(JSONObject row, String separator, String... keys) {
        // For example, Title "x", Email "" and Phone "y" with " | " give "x | y", and a row with
        // none of the keys gives "".
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            if (!row.optString(key).equalsIgnoreCase("")) {
                values.add(row.optString(key));
            }
        }
        return String.join(separator, values);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        rec_list = view.findViewById(R.id.rec_list);
        txt_empty = view.findViewById(R.id.txt_empty);
        // listview keeps its initial 1 here, so the grid has one span and shows as a plain list.
        rec_list.setLayoutManager(new GridLayoutManager(getActivity(), listview == 1 ? 1 : 2));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here instead of in onCreateView refreshes the list each time the screen shows
        // again, such as after the directory filter closes.
        load();
    }

    public void load() {
        ApiRequest.post((BaseActivity) getActivity(), url(), params(), new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                rows = answer.optJSONArray(listKey());
                // A missing or non-array list key counts as no rows, so the empty text shows
                // instead of an error.
                if (rows == null) {
                    rows = new JSONArray();
                }
                List<String[]> lines = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    lines.add(new String[]{line1(rows.optJSONObject(i)), line2(rows.optJSONObject(i))});
                }
                // A new adapter is set on each load. The lines are built in rows order, so adapter
                // positions match rows indexes.
                rec_list.setAdapter(new Two_Line_Adapter(lines, List_Fragment.this));
                txt_empty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
                onLoaded(rows);
            }
        });
    }
}
