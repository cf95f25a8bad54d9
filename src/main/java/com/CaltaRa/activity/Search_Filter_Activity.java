package com.CaltaRa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.CaltaRa.Home_Activity;
import com.CaltaRa.R;
import com.CaltaRa.base.BaseActivity;

/**
 * The directory's filter: the name given here (empty for everyone) is what the directory asks
 * for when it shows again.
 */
public class Search_Filter_Activity extends BaseActivity {

    EditText et_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_filter);
        et_name = findViewById(R.id.et_name);
        et_name.setText(Home_Activity.SEARCH);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Home_Activity.SEARCH = et_name.getText().toString().trim();
        Home_Activity.filter_data = true;
        finish();
    }
}
