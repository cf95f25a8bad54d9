/*
 * It declares no StubServer rule, so no stub is started here and requests go wherever the run
 * points them. Screens are built one at a time from the intent the previous one started, because
 * Robolectric launches nothing by itself. Before printing, it idles and then waits for any
 * progress dialog to close.
 */
package com.CaltaRa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here (README: "Start the app"); not part of the test
 * run. It opens the manifest's launcher activity, signs in when -Demail and -Dpassword are given,
 * follows each screen the app starts and prints the texts that the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The query is limited to this app's package, so another app's launcher cannot match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; with none, get(0) throws and the run stops.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // The launch intent is copied and given the resolved class, making it explicit for start.
        Activity activity = start(new Intent(launch).setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        // An empty email, which is also the default, skips sign-in and keeps the first screen.
        String email = System.getProperty("email", "");
        if (!email.isEmpty()) {
            ((EditText) activity.findViewById(R.id.et_email)).setText(email);
            ((EditText) activity.findViewById(R.id.et_password)).setText(System.getProperty("password", ""));
            activity.findViewById(R.id.btn_sign_in).performClick();
            // A final copy lets the lambda refer to the sign-in screen.
            final Activity signIn = activity;
            StubServer.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        }
        Intent next;
        // getNextStartedActivity consumes each intent as it is read, so the loop follows the chain
        // of screens until one starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        // The idle lets the last screen send its request, and answered then waits for the progress
        // dialog to close so that the printed texts include the reply.
        StubServer.idleFor(1000);
        StubServer.answered();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the screen through create, start and resume, so its views are ready to read.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    private static void print(View view) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView with text, including buttons and edit fields, is printed on its own line,
        // while groups are walked child by child in layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
