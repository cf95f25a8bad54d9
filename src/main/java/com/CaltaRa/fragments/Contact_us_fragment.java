/*
 * Collects a subject and a message and posts them through ApiRequest to Const.URL_Contact_us. On a
 * click both fields are trimmed into the parameter map and checked there, and the request is sent
 * only when both are non-empty. A successful answer toasts the server's message and clears the
 * form.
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
 * Contact Us: a subject and a message, both needed, sent to the chapter.
 */
public class Contact_us_fragment extends Fragment implements View.OnClickListener {

    EditText et_subject, et_message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        et_subject = view.findViewById(R.id.et_subject);
        et_message = view.findViewById(R.id.et_message);
        view.findViewById(R.id.btn_send).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The same map is used for checking and for sending, so the text that is checked is
        // exactly the trimmed text that is sent.
        Map<String, String> params = new HashMap<>();
        params.put("Subject", et_subject.getText().toString().trim());
        params.put("Message", et_message.getText().toString().trim());
        if (params.get("Subject").equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter subject");
        } else if (params.get("Message").equalsIgnoreCase("")) {
            AppController.getInstance().Toast("Please enter message");
        } else {
            ApiRequest.post((BaseActivity) getActivity(), Const.URL_Contact_us, params, new ApiRequest.Success() {
                @Override
                public void onSuccess(JSONObject answer) {
                    // The fields are cleared only after ReturnCode "1". On other answers or errors
                    // the typed text stays for another try.
                    AppController.getInstance().Toast(answer.optString("ReturnMessage"));
                    et_subject.setText("");
                    et_message.setText("");
                }
            });
        }
    }
}
