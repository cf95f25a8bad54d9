/*
 * Reads IsNotification from the URL_Getprofileinfo answer into the switch, then posts each later
 * change to URL_Settings and shows the server's ReturnMessage as a toast.
 */
package com.CaltaRa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.CaltaRa.App.AppController;
import com.CaltaRa.R;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;
import com.CaltaRa.common.Const;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Settings: one notifications switch, showing the server's value and saving each change.
 */
public class Settings_Fragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    SwitchCompat sw_notification;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        sw_notification = view.findViewById(R.id.sw_notification);
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Getprofileinfo, new HashMap<String, String>(), new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                // Only the text "true", in any letter case, checks the switch; "false", any other
                // value or an absent key leaves it off.
                sw_notification.setChecked(answer.optJSONObject("UserDetail").optString("IsNotification").equalsIgnoreCase("true"));
                // The listener is attached only after the server value is set, so showing that
                // value posts no save; flipping the switch before the answer arrives sends
                // nothing.
                sw_notification.setOnCheckedChangeListener(Settings_Fragment.this);
            }
        });
        return view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Map<String, String> params = new HashMap<>();
        // String concatenation sends the flag as "true" or "false".
        params.put("IsNotification", "" + isChecked);
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Settings, params, new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                AppController.getInstance().Toast(answer.optString("ReturnMessage"));
            }
        });
    }
}
