/*
 * Wraps each authenticated POST the screens send, so session handling and error toasts live in one
 * place. post checks the network, merges the session values into a copy of the caller's
 * parameters, shows the activity's progress dialog and queues a Volley request. The response
 * listener closes the dialog before sorting the answer by ReturnCode. Callers supply only a
 * Success callback, which Volley runs on the main thread after a "1" answer.
 */
package com.CaltaRa.common;

import android.util.Log;

import com.CaltaRa.App.AppController;
import com.CaltaRa.base.BaseActivity;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request every screen sends: a POST to a Const address with the saved UserId and
 * SessionToken beside the screen's own parameters. ReturnCode "1" hands the answer to the screen;
 * "-5" or "Authentication failed" shows "Session Expired" and signs out, as GET_PROFILE_INFO
 * does; any other answer toasts its ReturnMessage. Offline, nothing is sent.
 */
public class ApiRequest {

    /**
     * May throw JSONException. post catches it with the same handler as an unparsable body, so a
     * failure inside the callback is only printed.
     */
    public interface Success {
        void onSuccess(JSONObject answer) throws JSONException;
    }

    public static void post(final BaseActivity activity, String url, Map<String, String> params, final Success success) {
        // Checked before anything else, so when offline no dialog appears and the callback never
        // runs.
        if (!AppController.getInstance().isOnline()) {
            AppController.getInstance().Toast("No Internet Connection");
            return;
        }
        Shaved_shared_preferences shaved_shared_preferences = new Shaved_shared_preferences(activity);
        // The copy leaves the caller's map unchanged. The two puts come after it, so a caller's
        // own UserId or SessionToken key is overwritten by the saved values.
        final Map<String, String> all = new HashMap<>(params);
        all.put("UserId", shaved_shared_preferences.get_EncryptedUserId());
        all.put("SessionToken", shaved_shared_preferences.get_EncryptedSessionToken());
        activity.startProgressDialog();
        StringRequest strRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.e("ApiRequest", response);
                        activity.stopProgressDialog();
                        try {
                            JSONObject jObject = new JSONObject(response);
                            String ReturnCode = jObject.optString("ReturnCode");
                            String ReturnMessage = jObject.optString("ReturnMessage");
                            if (ReturnCode.equalsIgnoreCase("1")) {
                                success.onSuccess(jObject);
                            } else if (ReturnCode.equalsIgnoreCase("-5") || ReturnMessage.contains("Authentication failed")) {
                                AppController.getInstance().Toast("Session Expired");
                                activity.logout_app();
                            } else {
                                AppController.getInstance().Toast(ReturnMessage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or HTTP error only closes the dialog: there is no toast, no
                        // sign-out and no callback.
                        activity.stopProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the merged map captured when post ran, so preference changes made after
                // that do not reach a queued request.
                return all;
            }
        };
        AppController.getInstance().addToRequestQueue(strRequest);
    }
}
