package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Contact_us_fragment extends Fragment {
}
