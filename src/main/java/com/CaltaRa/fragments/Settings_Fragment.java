package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Settings_Fragment extends Fragment {
}
