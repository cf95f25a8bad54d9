package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Minutes_Meeting_Fragment extends Fragment {
}
