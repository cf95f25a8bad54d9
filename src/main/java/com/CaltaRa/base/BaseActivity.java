package com.CaltaRa.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.CaltaRa.activity.Login_Activity;
import com.CaltaRa.common.Shaved_shared_preferences;

/**
 * Parent of the app's screens: the click listener that drawer rows are registered with, the
 * progress dialog, and sign-out.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private ProgressDialog progressDialog;

    @Override
    public void onClick(View v) {
    }

    public void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Forgets the saved session and returns to sign-in with the task cleared.
     */
    public void logout_app() {
        stopProgressDialog();
        new Shaved_shared_preferences(getApplicationContext()).clear_session();
        Intent intent = new Intent(getApplicationContext(), Login_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
