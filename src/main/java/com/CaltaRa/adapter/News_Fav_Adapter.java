/*
 * Shows news items in a RecyclerView. Each row has a title, a date and time, a shortened body, an
 * optional location, an image and a favorite star. The adapter works on the caller's list directly
 * and keeps a full copy taken at construction. filter rebuilds the shown list from that copy and
 * switches between the recycler and the empty layout. Tapping the star posts the flipped favorite
 * flag through Volley, and the star or row changes only when the server answers. Row taps open a
 * detail screen, and the share icon sends a plain-text link through an ACTION_SEND intent.
 */
package com.CaltaRa.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.CaltaRa.App.AppController;
import com.CaltaRa.R;
import com.CaltaRa.Setter_Getter.News;
import com.CaltaRa.activity.NewsDetailActivity;
import com.CaltaRa.activity.News_Activity;
import com.CaltaRa.common.Shaved_shared_preferences;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listeners capture the row position at bind time, so structural changes to arrayList are
 * followed by notifyDataSetChanged to rebind rows with current positions.
 */
public class News_Fav_Adapter extends RecyclerView.Adapter<News_Fav_Adapter.MyViewHolder> implements Filterable {
    /**
     * The shown list. The constructor replaces this empty list with the caller's own list object,
     * so clearing or removing here also changes the caller's list.
     */
    private ArrayList<News> arrayList = new ArrayList<>();
    /**
     * Full unfiltered copy taken in the constructor. filter reads from it, and it shrinks only
     * when the server confirms an unfavorite that drops a row.
     */
    ArrayList<News> arraylist_;
    Context context;
    /**
     * context is still null when this initializer runs, so this starts as null; the constructor
     * assigns the real activity.
     */
    Activity activity = (Activity) context;
    /**
     * Image view that the share action loads the item's picture into before building its drawing
     * cache.
     */
    ImageView empty_image;
    /**
     * IsFavorite, ID, pos and imageView are scratch values written by each star tap and read by
     * SEND_NEWS_FAV_UNFAV, which copies them before the request goes out.
     */
    String IsFavorite = "false";
    /**
     * Created on every bind. getParams reads the credentials from it when a request is sent, so it
     * is already set by the time a bound row's star can be tapped.
     */
    Shaved_shared_preferences shaved_shared_preferences;
    String EncryptedSessionToken = "", EncryptedUserId = "";
    ImageView imageView;
    int pos = 0;
    RecyclerView rec_news;
    LinearLayout no_news;
    String ID = "";

    /**
     * arraylist_ gets a separate copy of the items, while arrayList stays the same object the
     * caller passed in.
     */
    public News_Fav_Adapter(ArrayList<News> arrayList, Activity activity, ImageView empty_image, RecyclerView rec_news, LinearLayout no_news) {
        this.arrayList = arrayList;
        this.activity = activity;
        this.empty_image = empty_image;
        this.rec_news = rec_news;
        this.no_news = no_news;
        this.arraylist_ = new ArrayList<>();
        this.arraylist_.addAll(arrayList);
    }


    /**
     * Caches the child views of one news_fav_adp_view row so binding does not repeat findViewById
     * lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName;
        TextView textViewDetail;
        TextView Date;
        TextView Location;
        ImageView imageView;
        ImageView share_adp;
        ImageView is_fav;
        LinearLayout progress_layout;
        LinearLayout detail;
        LinearLayout location_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.detail = itemView.findViewById(R.id.ln_news);
            this.textViewName = itemView.findViewById(R.id.news_title);
            this.textViewDetail = itemView.findViewById(R.id.news_details);
            this.Date = itemView.findViewById(R.id.news_date);
            this.Location = itemView.findViewById(R.id.ln_location);
            this.location_view = itemView.findViewById(R.id.location_view);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.share_adp = itemView.findViewById(R.id.share_adp);
            this.is_fav = itemView.findViewById(R.id.is_fav);
            this.progress_layout = itemView.findViewById(R.id.progresslayout);
        }


    }

    /**
     * Drops the row from the shown list only. arraylist_ keeps it, so the next filter call brings
     * it back. A position outside the list throws IndexOutOfBoundsException.
     */
    public void remove(int position) {
        arrayList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Sets the favorite flag on the shown item at pos and redraws every row. Because shown items
     * are the same objects as those in arraylist_, the change survives filtering.
     */
    public void click_change(int pos, String fav) {
        arrayList.get(pos).setIsFavorite(fav);
        notifyDataSetChanged();
    }

    // Filters the list by title, content, location or publish date
    public void filter(String charText) {
        // Both the query and each field are lowercased with the same default locale, so matching
        // ignores case.
        charText = charText.toLowerCase(Locale.getDefault());

        // Clearing and refilling in place keeps the adapter and the caller looking at one list
        // object.
        arrayList.clear();
        // An empty query restores every item from the full copy, in its original order.
        if (charText.length() == 0) {
            arrayList.addAll(arraylist_);

        } else {
            for (News wp : arraylist_) {
                // A match in any one of the four fields keeps the item. For example, the query
                // "park" keeps an item whose location is "Park Road" even when its title lacks the
                // word. Each getter must return a non-null string here.
                if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getContent().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getLocation().toLowerCase(Locale.getDefault()).contains(charText)
                        || wp.getPublishDate().toLowerCase(Locale.getDefault()).contains(charText)

                ) {
                    arrayList.add(wp);
                }
            }
        }
        // With matches the recycler is shown and the empty layout hidden; with none the two swap.
        if (arrayList.size() > 0) {
            notifyDataSetChanged();
            rec_news.setVisibility(View.VISIBLE);
            no_news.setVisibility(View.GONE);
        } else {
            rec_news.setVisibility(View.GONE);
            no_news.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.news_fav_adp_view, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(listItem);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int listPosition) {
        // Preferences are read again on every bind, so the credentials reflect the latest stored
        // session.
        shaved_shared_preferences = new Shaved_shared_preferences(activity);
        EncryptedSessionToken = shaved_shared_preferences.get_EncryptedSessionToken();
        EncryptedUserId = shaved_shared_preferences.get_EncryptedUserId();

        TextView textViewName = holder.textViewName;
        TextView textViewDetail = holder.textViewDetail;
        TextView Date = holder.Date;
        TextView Location = holder.Location;
        ImageView imageView = holder.imageView;
        ImageView share_adp = holder.share_adp;
        ImageView is_fav = holder.is_fav;
        LinearLayout progress_layout = holder.progress_layout;

        textViewName.setText(arrayList.get(listPosition).getTitle());
        // Shown as "<date> | <time>", joining the two fields with a vertical bar.
        Date.setText(arrayList.get(listPosition).getPublishDate() + " | " + arrayList.get(listPosition).getPublishTime());

        String details = arrayList.get(listPosition).getContent().trim();
        Log.e("details_fav", "--" + details);
        // Bodies longer than 100 characters are cut to their first 98 characters plus "...". A
        // 150-character body therefore shows 101 characters, while a body of exactly 100
        // characters is shown whole.
        if (!details.equalsIgnoreCase("")) {
            if (details.length() > 100) {
                textViewDetail.setText(details.substring(0, 98) + "...");
            } else textViewDetail.setText(details);
        } else textViewDetail.setText("");

        String image = arrayList.get(listPosition).getImagePath();
        String location = "";
        Log.e("locationnn", "--" + arrayList.get(listPosition).getLocation());
        // Location wins whenever it is set. Country is used only when location is empty. For
        // example, location "" with country "India" shows "India", and both empty hides the
        // location row.
        if (arrayList.get(listPosition).getLocation().equalsIgnoreCase("") && !arrayList.get(listPosition).getCountry().equalsIgnoreCase("")) {
            location = arrayList.get(listPosition).getCountry();
        } else if (!arrayList.get(listPosition).getLocation().equalsIgnoreCase("") && arrayList.get(listPosition).getCountry().equalsIgnoreCase("")) {
            location = arrayList.get(listPosition).getLocation();
        } else if (!arrayList.get(listPosition).getLocation().equalsIgnoreCase("") && !arrayList.get(listPosition).getCountry().equalsIgnoreCase("")) {
            location = arrayList.get(listPosition).getLocation();
        }
        Log.e("locationnn", "--" + location);
        if (!location.equalsIgnoreCase("")) {
            Location.setText(location);
            holder.location_view.setVisibility(View.VISIBLE);
        } else {
            Location.setText("");
            holder.location_view.setVisibility(View.GONE);
        }

        // Any value other than "true", ignoring case, draws the outlined star.
        if (arrayList.get(listPosition).getIsFavorite().equalsIgnoreCase("true")) {
            is_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.fav_filled));
        } else {
            is_fav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline));
        }

        // Either Picasso callback hides the spinner and shows the image. On failure the error
        // drawable is displayed instead of the photo.
        if (!image.equalsIgnoreCase("")) {
            Picasso.with(activity)
                    .load(image)
                    .placeholder(R.drawable.news_empty)
                    .error(R.drawable.progress_animation)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progress_layout.setVisibility(View.GONE);
                            holder.imageView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError() {
                            holder.progress_layout.setVisibility(View.GONE);
                            holder.imageView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Without an image path the spinner is hidden at once and the placeholder drawable is
            // loaded directly.
            holder.progress_layout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);

            Picasso.with(activity)
                    .load(R.drawable.news_empty)
                    .placeholder(R.drawable.news_empty)
                    .error(R.drawable.progress_animation)
                    .into(imageView);
        }

        // The star icon is not changed here. Only a successful server answer updates it, so an
        // offline tap or a failed request leaves it as it was.
        is_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value sent is the opposite of the stored flag: "true" becomes "false", and
                // anything else becomes "true".
                IsFavorite = arrayList.get(listPosition).getIsFavorite();
                ID = arrayList.get(listPosition).getHeadlineId();
                pos = listPosition;
                if (IsFavorite.equalsIgnoreCase("true")) {
                    IsFavorite = "false";
                    // Remembering this row's star lets the response handler redraw the same view
                    // after the request returns.
                    News_Fav_Adapter.this.imageView = holder.is_fav;
                    AppController app = AppController.getInstance();
                    if (app.isOnline()) {
                        SEND_NEWS_FAV_UNFAV(ID, IsFavorite);
                    } else {
                        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                } else {
                    IsFavorite = "true";
                    News_Fav_Adapter.this.imageView = holder.is_fav;
                    AppController app = AppController.getInstance();
                    if (app.isOnline()) {
                        SEND_NEWS_FAV_UNFAV(ID, IsFavorite);
                    } else {
                        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });


        // Builds share text from the item's share link followed directly by its encrypted news id,
        // then starts an ACTION_SEND with request code 1.
        share_adp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String NewsID = arrayList.get(listPosition).getEncryptedNewsId(),
                        NEWS_LINK = arrayList.get(listPosition).getShareLink(),
                        NEWS_IMAGE = arrayList.get(listPosition).getImagePath();

                String url = "View the exclusive news from Riverside Guild News Link: " + NEWS_LINK + NewsID + "\nDownload the official Riverside Guild app to stay updated with latest news, events and important notification.\n" + "App Link:https://guildportal.example/about/Download" + "\n  Shared via Riverside Guild";

                // Items without an image send the text immediately.
                if (NEWS_IMAGE.equalsIgnoreCase("")) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                    activity.startActivityForResult(shareIntent, 1);
                } else {
                    // The picture is loaded into empty_image asynchronously. The intent below is
                    // sent at once and carries only the text, the same as in the no-image branch.
                    Picasso.with(activity)
                            .load(NEWS_IMAGE)
                            .placeholder(R.drawable.home_no_exclusive)
                            .error(R.drawable.progress_animation)
                            .into(empty_image, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError() {

                                }
                            });
                    // If building the drawing cache throws, the catch block still sends the same
                    // text intent, so sharing goes ahead either way.
                    try {
                        empty_image.buildDrawingCache();
                        empty_image.getDrawingCache();
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                        activity.startActivityForResult(shareIntent, 1);
                    } catch (Exception e) {
                        e.getMessage();

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                        activity.startActivityForResult(shareIntent, 1);

                    }
                }
            }
        });

        // Opening details needs a connection; offline, a toast is shown and nothing starts.
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped item's favorite flag goes into the static News_Activity.FAV so the
                // detail screen can read it.
                News_Activity.FAV = arrayList.get(listPosition).getIsFavorite();
                Log.e("is_favourite", "--" + News_Activity.FAV);
                AppController app = AppController.getInstance();
                if (app.isOnline()) {
                    Intent news_detali = new Intent(activity, NewsDetailActivity.class);
                    news_detali.putExtra("ID", arrayList.get(listPosition).getHeadlineId());
                    // The item travels as a one-element ArrayList through the Serializable
                    // overload of putExtra, so News must be serializable for the intent to be
                    // delivered.
                    news_detali.putExtra("arrayList", new ArrayList<>(Arrays.asList(arrayList.get(listPosition))));
                    activity.startActivity(news_detali);
                    activity.overridePendingTransition(R.anim.fade_in_fragment,
                            R.anim.fade_out_fragment);
                } else {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // The request and its response keep the tapped item, its star and the value sent, so a second
    // tap before the answer arrives cannot change them
    private void SEND_NEWS_FAV_UNFAV(final String ID, final String IsFavorite) {
        // pos and this.imageView are set by the click handler just before this call, so here they
        // still point at the tapped row.
        final News news = arrayList.get(pos);
        final ImageView imageView = this.imageView;
        // Volley sends the map from getParams as a form-encoded POST body.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.guildportal.example/apis/1/user/privatenewsfavunfav", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Exc_detail_response", response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = "";
                    if (jsonObject.has("ReturnCode"))
                        code = jsonObject.getString("ReturnCode");
                    String msg = "";
                    if (jsonObject.has("ReturnMessage"))
                        msg = jsonObject.getString("ReturnMessage");
                    // ReturnCode "1" or "2" counts as success. A missing ReturnCode stays "" and
                    // falls to the message toast.
                    if (code.equalsIgnoreCase("1") || code.equalsIgnoreCase("2")) {

                        // A new favorite is marked on the tapped item, and the star saved by the
                        // click is filled. An unfavorite keeps the row with an outlined star when
                        // News_Activity.fav is set. Otherwise the row is dropped from the list and
                        // its full copy, and the empty layout is shown once the last row is gone.
                        if (IsFavorite.equalsIgnoreCase("true")) {
                            news.setIsFavorite(IsFavorite);
                            imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.fav_filled));
                        } else {
                            if (News_Activity.fav) {
                                news.setIsFavorite(IsFavorite);
                                imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline));
                            } else {
                                arrayList.remove(news);
                                arraylist_.remove(news);
                                notifyDataSetChanged();
                                Log.e("on_resume", "-update-" + arrayList.size());
                                // Once the last row is gone, the recycler is hidden and the empty
                                // layout shown.
                                if (arrayList.size() == 0) {
                                    rec_news.setVisibility(View.GONE);
                                    no_news.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // The toast text follows the value that was sent, not the list state.
                        if (IsFavorite.equalsIgnoreCase("true")) {
                            Toast.makeText(activity, "Private News Added To Favorite List", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, "Private News Removed From Favorite List", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Other codes show the server's ReturnMessage, which is blank when the
                        // field is absent.
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    // Unparsable JSON leaves the list and star unchanged and shows no toast.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server errors show nothing to the user, and the star keeps its old
                // look.
                volleyError.getMessage();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Credentials are read from preferences at send time. Each value is prefixed with
                // "" so it is never a null reference.
                params.put("UserId", "" + shaved_shared_preferences.get_EncryptedUserId());
                params.put("SessionToken", "" + shaved_shared_preferences.get_EncryptedSessionToken());
                params.put("NewsId", "" + ID);
                // The flag is sent as the string "true" or "false", matching the value chosen on
                // the tap.
                params.put("IsFav", "" + IsFavorite);
                Log.d("exc_det_prms", "NewsId=" + ID + ", IsFav=" + IsFavorite);
                return params;
            }
        };
        // Sets an initial timeout of 0 ms and keeps Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The shared application queue runs the request, and its listeners are called back on the
        // main thread.
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
