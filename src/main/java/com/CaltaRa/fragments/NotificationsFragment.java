package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class NotificationsFragment extends Fragment {
}
