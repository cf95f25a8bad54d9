package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Events_Fragment extends Fragment {
}
