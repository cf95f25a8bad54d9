package com.CaltaRa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.CaltaRa.R;

/**
 * A web page inside the app: the TITLE argument above the WEBSITE argument's page.
 */
public class WebFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        ((TextView) view.findViewById(R.id.txt_web_title)).setText(getArguments().getString("TITLE"));
        WebView web_view = view.findViewById(R.id.web_view);
        // Links open in this WebView, not in a browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.loadUrl(getArguments().getString("WEBSITE"));
        return view;
    }
}
