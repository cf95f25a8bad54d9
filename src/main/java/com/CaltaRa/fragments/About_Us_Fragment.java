package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class About_Us_Fragment extends Fragment {
}
