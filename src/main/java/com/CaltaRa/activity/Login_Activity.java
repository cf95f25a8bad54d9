/*
 * Decides at start-up whether the member must sign in, and if so sends the email and password and
 * stores the answer. onCreate checks the saved session token first and, when it is set, leaves for
 * the home screen before any layout is inflated. Otherwise a button click checks the fields and
 * connectivity and only then calls LOGIN. LOGIN posts to Const.URL_login and, on ReturnCode "1",
 * writes each UserDetail field to Shaved_shared_preferences before opening home.
 */
package com.CaltaRa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.CaltaRa.App.AppController;
import com.CaltaRa.Home_Activity;
import com.CaltaRa.R;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.Const;
import com.CaltaRa.common.Shaved_shared_preferences;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in. A saved session token goes straight to Home_Activity; otherwise the member signs in
 * with email and password, and the returned UserDetail is saved for the other screens.
 */
public class Login_Activity extends BaseActivity {

    EditText et_email, et_password;
    Button btn_sign_in;
    Shaved_shared_preferences shaved_shared_preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shaved_shared_preferences = new Shaved_shared_preferences(getApplicationContext());
        // An empty token means no one is signed in, because the preferences read "" until set.
        // Returning here skips setContentView, so no click listener is registered on this path.
        if (!shaved_shared_preferences.get_EncryptedSessionToken().equalsIgnoreCase("")) {
            open_home();
            return;
        }
        setContentView(R.layout.activity_login);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        btn_sign_in = findViewById(R.id.btn_sign_in);
        btn_sign_in.setOnClickListener(this);
    }

    /**
     * The checks run in order and stop at the first failure: a blank email (after trim) is
     * reported before a blank password, and the network is checked only once both are filled. The
     * password is not trimmed, so spaces count as content.
     */
    @Override
    public void onClick(View v) {
        String email = et_email.getText().toString().trim();
        String password = et_password.getText().toString();
        if (email.equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter email");
        } else if (password.equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter password");
        } else if (!AppController.getInstance().isOnline()) {
            AppController.getInstance().Toast("No Internet Connection");
        } else {
            LOGIN(email, password);
        }
    }

    /**
     * finish removes sign-in from the back stack, so Back from home does not come back here.
     */
    private void open_home() {
        startActivity(new Intent(getApplicationContext(), Home_Activity.class));
        finish();
    }

    /**
     * Builds its own StringRequest instead of using ApiRequest, which would attach the saved
     * UserId and SessionToken that this request is about to obtain.
     */
    private void LOGIN(final String email, final String password) {
        startProgressDialog();
        StringRequest strRequest = new StringRequest(Request.Method.POST, Const.URL_login,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Log.e("Login_response", response);
                        stopProgressDialog();
                        try {
                            JSONObject jObject = new JSONObject(response);
                            // Only "1" (in any case) counts as success; any other code toasts the
                            // server's ReturnMessage and saves nothing.
                            if (jObject.optString("ReturnCode").equalsIgnoreCase("1")) {
                                JSONObject j = jObject.getJSONObject("UserDetail");
                                shaved_shared_preferences.set_EncryptedSessionToken(j.optString("EncryptedSessionToken"));
                                shaved_shared_preferences.set_EncryptedUserId(j.optString("EncryptedUserId"));
                                shaved_shared_preferences.set_FirstName(j.optString("FirstName"));
                                shaved_shared_preferences.set_LastName(j.optString("LastName"));
                                shaved_shared_preferences.set_Title(j.optString("Title"));
                                shaved_shared_preferences.set_NickName(j.optString("NickName"));
                                shaved_shared_preferences.set_MemberType(j.optString("MemberType"));
                                shaved_shared_preferences.set_Profile(j.optString("ProfilePic"));
                                // MessageCount falls back to "0" when the answer lacks it, so the
                                // badge starts from a number.
                                shaved_shared_preferences.set_MessageCount(j.optString("MessageCount", "0"));
                                open_home();
                            } else {
                                AppController.getInstance().Toast(jObject.optString("ReturnMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network failure only closes the dialog, so the member can tap again.
                        stopProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Email", email);
                params.put("Password", password);
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(strRequest);
    }
}
