/*
 * Reads and writes the member's session and profile values in the private preferences file
 * "CaltaRa". Every text getter goes through get, which returns "" for a missing key, and every
 * text setter goes through set. Login_Activity fills these values after sign-in, and ApiRequest
 * reads the user id and token for each request. Every instance opens the same file, so values
 * written through one are seen by the others.
 */
package com.CaltaRa.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved session, member details and push state, in one preferences file. Text values read
 * as "" until set, and Push reads as 0.
 */
public class Shaved_shared_preferences {

    private final SharedPreferences preferences;

    public Shaved_shared_preferences(Context context) {
        preferences = context.getSharedPreferences("CaltaRa", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // Callers compare against "" to tell whether a value was set, so a value stored as ""
        // reads the same as a missing one.
        return preferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // right after a set sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Sign-out forgets everything, the session and the member's details alike.
     */
    public void clear_session() {
        // Removes every key, Push and the push values included, so after sign-out Push reads 0
        // again and every text getter returns "".
        preferences.edit().clear().apply();
    }

    public String get_EncryptedSessionToken() {
        return get("EncryptedSessionToken");
    }

    public void set_EncryptedSessionToken(String value) {
        set("EncryptedSessionToken", value);
    }

    public String get_EncryptedUserId() {
        return get("EncryptedUserId");
    }

    public void set_EncryptedUserId(String value) {
        set("EncryptedUserId", value);
    }

    public String get_FirstName() {
        return get("FirstName");
    }

    public void set_FirstName(String value) {
        set("FirstName", value);
    }

    public String get_LastName() {
        return get("LastName");
    }

    public void set_LastName(String value) {
        set("LastName", value);
    }

    public String get_Title() {
        return get("Title");
    }

    public void set_Title(String value) {
        set("Title", value);
    }

    public String get_NickName() {
        return get("NickName");
    }

    public void set_NickName(String value) {
        set("NickName", value);
    }

    public String get_MemberType() {
        return get("MemberType");
    }

    public void set_MemberType(String value) {
        set("MemberType", value);
    }

    public String get_MessageCount() {
        return get("MessageCount");
    }

    public void set_MessageCount(String value) {
        set("MessageCount", value);
    }

    public String get_Profile() {
        return get("Profile");
    }

    public void set_Profile(String value) {
        set("Profile", value);
    }

    public String get_NewProfile() {
        return get("NewProfile");
    }

    public void set_NewProfile(String value) {
        set("NewProfile", value);
    }

    public String get_PushType() {
        return get("PushType");
    }

    public void set_PushType(String value) {
        set("PushType", value);
    }

    public String get_PushID() {
        return get("PushID");
    }

    public void set_PushID(String value) {
        set("PushID", value);
    }

    /**
     * Stored as an int, unlike the other values here, so it has its own getInt and putInt calls.
     */
    public int get_Push() {
        return preferences.getInt("Push", 0);
    }

    public void set_Push(int value) {
        preferences.edit().putInt("Push", value).apply();
    }
}
