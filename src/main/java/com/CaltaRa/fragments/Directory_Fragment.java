package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Directory_Fragment extends Fragment {
}
