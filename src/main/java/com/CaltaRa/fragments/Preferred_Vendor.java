package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

import com.CaltaRa.base.BaseActivity;

public class Preferred_Vendor extends Fragment {
    public Preferred_Vendor(int listview, BaseActivity activity) {
    }
}
