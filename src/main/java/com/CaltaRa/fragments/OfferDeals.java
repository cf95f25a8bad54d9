package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

import com.CaltaRa.base.BaseActivity;

public class OfferDeals extends Fragment {
    public OfferDeals(int listview, BaseActivity activity) {
    }
}
