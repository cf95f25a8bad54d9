package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Documents_Fragment extends Fragment {
}
