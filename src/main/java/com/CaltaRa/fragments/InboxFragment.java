/*
 * Lists the member's messages and keeps the unread count up to date on the drawer badge and in
 * saved preferences. Each load ends in onLoaded, which recounts. A tapped message is reported to
 * the server as viewed, and the list is then loaded again, which recounts it.
 */
package com.CaltaRa.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;
import com.CaltaRa.common.Const;
import com.CaltaRa.common.Shaved_shared_preferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InboxFragment extends List_Fragment {

    TextView count_message;
    FrameLayout count_layout;

    /**
     * count_message and count_layout are the drawer badge, kept at the unread count.
     */
    public InboxFragment(TextView count_message, FrameLayout count_layout) {
        this.count_message = count_message;
        this.count_layout = count_layout;
    }

    /**
     * Any IsRead other than "true" (in any case), a missing one included, counts as unread. For
     * example, three rows with one "true" give 2, shown on a visible badge, while a count of 0
     * hides the badge.
     */
    @Override
    protected void onLoaded(JSONArray rows) {
        int unread = 0;
        for (int i = 0; i < rows.length(); i++) {
            if (!rows.optJSONObject(i).optString("IsRead").equalsIgnoreCase("true")) {
                unread++;
            }
        }
        // Replaces the MessageCount saved at sign-in with the live count, stored as text.
        new Shaved_shared_preferences(getActivity()).set_MessageCount("" + unread);
        count_message.setText("" + unread);
        count_layout.setVisibility(unread == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A tap marks the message read on the server, then the list and badge are loaded again.
     */
    @Override
    public void onRowClick(int position) {
        // Nothing changes locally until the server answers "1"; load then fetches the whole list
        // again instead of editing the row.
        Map<String, String> params = new HashMap<>();
        params.put("MessageId", rows.optJSONObject(position).optString("MessageId"));
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Viewmessages, params, new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                load();
            }
        });
    }

    @Override
    protected String url() {
        return Const.URL_Getmessages;
    }

    @Override
    protected String listKey() {
        return "MessageList";
    }

    @Override
    protected String line1(JSONObject row) {
        return row.optString("Subject");
    }

    @Override
    protected String line2(JSONObject row) {
        return row.optString("Message");
    }
}
