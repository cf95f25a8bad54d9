/*
 * Shows one news item handed over by the list, with its favourite star and a tappable image.
 * onCreate reads the item, fills the text views, loads the picture with Picasso and wires the
 * image tap to ImageOpen.
 */
package com.CaltaRa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.CaltaRa.R;
import com.CaltaRa.Setter_Getter.News;
import com.CaltaRa.base.BaseActivity;
import com.CaltaRa.common.ImageOpen;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One news item, handed over in the "arrayList" extra; its star shows News_Activity.FAV, and a tap
 * on its image opens the zoom dialog.
 */
public class NewsDetailActivity extends BaseActivity {

    ImageView imageView, is_fav;
    String image = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // The extra must be an ArrayList of News holding at least one item; only its first element
        // is shown.
        News news = ((ArrayList<News>) getIntent().getSerializableExtra("arrayList")).get(0);
        ((TextView) findViewById(R.id.news_title)).setText(news.getTitle());
        ((TextView) findViewById(R.id.news_date)).setText(news.getPublishDate() + " | " + news.getPublishTime());
        ((TextView) findViewById(R.id.ln_location)).setText(news.getLocation().equalsIgnoreCase("") ? news.getCountry() : news.getLocation());
        ((TextView) findViewById(R.id.news_details)).setText(news.getContent());
        is_fav = findViewById(R.id.is_fav);
        // The star follows the static News_Activity.FAV, which the list sets when a row is opened,
        // not this item's own IsFavorite.
        is_fav.setImageDrawable(getResources().getDrawable(News_Activity.FAV.equalsIgnoreCase("true") ? R.drawable.fav_filled : R.drawable.ic_star_outline));
        imageView = findViewById(R.id.imageView);
        // Kept in a field so the click listener reads the same path. An empty path skips loading,
        // which leaves the layout's own image, and makes taps do nothing.
        image = news.getImagePath();
        if (!image.equalsIgnoreCase("")) {
            Picasso.with(this).load(image).placeholder(R.drawable.news_empty).error(R.drawable.progress_animation).into(imageView);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!image.equalsIgnoreCase("")) {
                    new ImageOpen(NewsDetailActivity.this).showDiag(imageView, image);
                }
            }
        });
    }
}
