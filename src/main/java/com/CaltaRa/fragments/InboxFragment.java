package com.CaltaRa.fragments;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class InboxFragment extends Fragment {
    public InboxFragment(TextView count_message, FrameLayout count_layout) {
    }
}
