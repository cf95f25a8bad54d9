/*
 * Sends a business referral: on the Refer button the four trimmed fields go to URL_Refervendor.
 * When the server answers, its ReturnMessage is shown as a toast and every field is cleared.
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Refer A Business: the business name is needed; contact name, phone and email may stay empty.
 */
public class ReferVendor extends Fragment implements View.OnClickListener {

    EditText et_business_name, et_contact_name, et_phone, et_email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer_vendor, container, false);
        et_business_name = view.findViewById(R.id.et_business_name);
        et_contact_name = view.findViewById(R.id.et_contact_name);
        et_phone = view.findViewById(R.id.et_phone);
        et_email = view.findViewById(R.id.et_email);
        view.findViewById(R.id.btn_refer).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Checked before the map is built, so a blank or whitespace-only name shows a toast and
        // sends nothing; the other three fields are posted trimmed, as "" when empty.
        if (et_business_name.getText().toString().trim().equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter business name");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("BusinessName", et_business_name.getText().toString().trim());
        params.put("ContactName", et_contact_name.getText().toString().trim());
        params.put("Phone", et_phone.getText().toString().trim());
        params.put("Email", et_email.getText().toString().trim());
        ApiRequest.post((BaseActivity) getActivity(), Const.URL_Refervendor, params, new ApiRequest.Success() {
            @Override
            public void onSuccess(JSONObject answer) {
                AppController.getInstance().Toast(answer.optString("ReturnMessage"));
                // Clearing happens only in the success callback, so the form keeps its text until
                // the server has answered.
                et_business_name.setText("");
                et_contact_name.setText("");
                et_phone.setText("");
                et_email.setText("");
            }
        });
    }
}
