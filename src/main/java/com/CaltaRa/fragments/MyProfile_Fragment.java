package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class MyProfile_Fragment extends Fragment {
}
