/*
 * Builds one news item from a JSON row and keeps it as text fields for the list rows and the
 * detail screen. Every field is read once in the constructor, and only the favourite flag can
 * change afterwards, through its setter.
 */
package com.CaltaRa.Setter_Getter;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One NewsList row of the server's answer. It travels to NewsDetailActivity as an extra, so it
 * stays Serializable.
 */
public class News implements Serializable {
    private final String HeadlineId, EncryptedNewsId, Title, Content, Location, Country, PublishDate,
            PublishTime, ImagePath, ShareLink;
    private String IsFavorite;

    /**
     * Uses optString for every key, so a key missing from the row becomes an empty string instead
     * of an exception. IsFavorite alone has a fallback, so a missing IsFavorite reads as "false".
     */
    public News(JSONObject row) {
        HeadlineId = row.optString("HeadlineId");
        EncryptedNewsId = row.optString("EncryptedNewsId");
        Title = row.optString("Title");
        Content = row.optString("Content");
        Location = row.optString("Location");
        Country = row.optString("Country");
        PublishDate = row.optString("PublishDate");
        PublishTime = row.optString("PublishTime");
        ImagePath = row.optString("ImagePath");
        ShareLink = row.optString("ShareLink");
        IsFavorite = row.optString("IsFavorite", "false");
    }

    public String getHeadlineId() {
        return HeadlineId;
    }

    public String getEncryptedNewsId() {
        return EncryptedNewsId;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getLocation() {
        return Location;
    }

    public String getCountry() {
        return Country;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getShareLink() {
        return ShareLink;
    }

    public String getIsFavorite() {
        return IsFavorite;
    }

    /**
     * The one field the constructor leaves changeable; the others are final.
     */
    public void setIsFavorite(String isFavorite) {
        IsFavorite = isFavorite;
    }
}
