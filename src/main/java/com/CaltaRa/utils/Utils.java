package com.CaltaRa.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.CaltaRa.R;

public class Utils {

    /**
     * Paints the status bar in the app's dark primary colour.
     */
    public void setStatusBarGradiant(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }
}
