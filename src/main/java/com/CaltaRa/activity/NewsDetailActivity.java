package com.CaltaRa.activity;

import com.CaltaRa.base.BaseActivity;

public class NewsDetailActivity extends BaseActivity {
}
