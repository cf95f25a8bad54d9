package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Restricted_Documents_Fragment extends Fragment {
}
