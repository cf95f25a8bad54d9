/*
 * Shows the About Us text from Const.URL_Getaboutus, fetched each time the view is created. The
 * parameter map is empty, so only the session values are sent.
 */
package com.CaltaRa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.CaltaRa.R;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;
import com.CaltaRa.common.Const;

import java.util.HashMap;

import org.json.JSONObject;

public class About_Us_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        final TextView txt_about_us = view.findViewById(R.id.txt_about_us);
        // The cast requires the host activity to be a BaseActivity. The answer's AboutUs value, or
        // "" when it is missing, replaces the text.
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Getaboutus, new HashMap<String, String>(), new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                txt_about_us.setText(answer.optString("AboutUs"));
            }
        });
        return view;
    }
}
