package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class PrivateNews_Fragment extends Fragment {
}
