/*
 * Loads the member's profile from URL_Getprofileinfo into four text fields when the view is built,
 * and on Save posts the trimmed fields to URL_Profile. Only after the server answers are the same
 * values written to Shaved_shared_preferences and the server's ReturnMessage shown as a toast. The
 * fields are bound before the load request is sent because its callback writes into them.
 */
package com.CaltaRa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.CaltaRa.App.AppController;
import com.CaltaRa.R;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;
import com.CaltaRa.common.Const;
import com.CaltaRa.common.Shaved_shared_preferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * My Profile: the server's profile in editable fields; a saved change is kept in preferences too,
 * where the drawer header reads it.
 */
public class MyProfile_Fragment extends Fragment implements View.OnClickListener {

    EditText et_first_name, et_last_name, et_title, et_nick_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile, container, false);
        et_first_name = view.findViewById(R.id.et_first_name);
        et_last_name = view.findViewById(R.id.et_last_name);
        et_title = view.findViewById(R.id.et_title);
        et_nick_name = view.findViewById(R.id.et_nick_name);
        view.findViewById(R.id.btn_save).setOnClickListener(this);
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Getprofileinfo, new HashMap<String, String>(), new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                // UserDetail supplies FirstName, LastName, Title and NickName; optString gives ""
                // for an absent key, so a missing key leaves that field empty.
                JSONObject j = answer.optJSONObject("UserDetail");
                et_first_name.setText(j.optString("FirstName"));
                et_last_name.setText(j.optString("LastName"));
                et_title.setText(j.optString("Title"));
                et_nick_name.setText(j.optString("NickName"));
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        // Final so the success callback can store exactly the values that were sent, not whatever
        // the fields hold by the time the answer arrives.
        final Map<String, String> params = new HashMap<>();
        params.put("FirstName", et_first_name.getText().toString().trim());
        params.put("LastName", et_last_name.getText().toString().trim());
        params.put("Title", et_title.getText().toString().trim());
        params.put("NickName", et_nick_name.getText().toString().trim());
        // Only the first name is required: after trimming, "  " becomes "" and is refused here
        // before any request, while an empty last name, title or nickname is sent as "".
        if (params.get("FirstName").equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter first name");
            return;
        }
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Profile, params, new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                // Preferences are written only in the success callback, so the stored name changes
                // only once the server has answered.
                Shaved_shared_preferences shaved_shared_preferences = new Shaved_shared_preferences(AppController.getInstance());
                shaved_shared_preferences.set_FirstName(params.get("FirstName"));
                shaved_shared_preferences.set_LastName(params.get("LastName"));
                shaved_shared_preferences.set_Title(params.get("Title"));
                shaved_shared_preferences.set_NickName(params.get("NickName"));
                AppController.getInstance().Toast(answer.optString("ReturnMessage"));
            }
        });
    }
}
