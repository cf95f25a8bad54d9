package com.CaltaRa.activity;

import com.CaltaRa.base.BaseActivity;

public class Search_Filter_Activity extends BaseActivity {
}
