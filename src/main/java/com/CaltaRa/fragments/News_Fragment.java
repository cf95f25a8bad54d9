package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class News_Fragment extends Fragment {
}
