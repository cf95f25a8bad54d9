package com.CaltaRa.fragments;

import androidx.fragment.app.Fragment;

public class Vendor_Fragment extends Fragment {
}
