/*
 * Builds a searchable RecyclerView of private news. It picks URL_privatenews or
 * URL_privatenews_Fav from Home_Activity.favv, turns each NewsList entry into a News object and
 * hands the list to a new News_Fav_Adapter. The search box forwards its text to that adapter's
 * filter, and the empty-state layout replaces the list when no rows arrive.
 */
package com.CaltaRa.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.Home_Activity;
import com.CaltaRa.R;
import com.CaltaRa.Setter_Getter.News;
import com.CaltaRa.activity.News_Activity;
import com.CaltaRa.adapter.News_Fav_Adapter;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ApiRequest;
import com.CaltaRa.common.Const;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Private news through News_Fav_Adapter: all of it, or the member's favourites while the header
 * star (Home_Activity.favv false) asks for them; the search box narrows the rows.
 */
public class PrivateNews_Fragment extends Fragment {

    RecyclerView rec_news;
    LinearLayout no_news;
    ImageView empty_image;
    EditText et_search;
    News_Fav_Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_news, container, false);
        rec_news = view.findViewById(R.id.rec_news);
        no_news = view.findViewById(R.id.no_news);
        empty_image = view.findViewById(R.id.empty_image);
        et_search = view.findViewById(R.id.et_search);
        rec_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Copies the header-star flag into News_Activity.fav each time the view is created, so it
        // follows the value in force when this screen opened.
        News_Activity.fav = Home_Activity.favv;
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Until the answer arrives the adapter is null, and typing has no effect on the
                // rows.
                if (adapter != null) {
                    adapter.filter(s.toString());
                }
            }
        });
        ApiRequest.post((BaseActivity) getActivity(), Home_Activity.favv ? Const.URL_privatenews : Const.URL_privatenews_Fav,
                new HashMap<String, String>(), new ApiRequest.Success() {
                    @Override
                    public void onSuccess(JSONObject answer) {
                        JSONArray rows = answer.optJSONArray("NewsList");
                        ArrayList<News> news = new ArrayList<>();
                        // A missing NewsList gives null, so the null check ends the loop at once
                        // and the empty state is shown; three entries give three News rows.
                        for (int i = 0; rows != null && i < rows.length(); i++) {
                            news.add(new News(rows.optJSONObject(i)));
                        }
                        adapter = new News_Fav_Adapter(news, getActivity(), empty_image, rec_news, no_news);
                        rec_news.setAdapter(adapter);
                        // Exactly one of the list and no_news is visible: an empty list hides
                        // rec_news and shows no_news, and any row does the reverse.
                        rec_news.setVisibility(news.isEmpty() ? View.GONE : View.VISIBLE);
                        no_news.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
        return view;
    }
}
