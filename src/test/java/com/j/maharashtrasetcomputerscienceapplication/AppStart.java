package com.j.maharashtrasetcomputerscienceapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start. Robolectric is the app's host here, so this does the host's part: it launches the
 * launcher activity that the manifest names, lets each screen's handlers run for five seconds,
 * follows the activities that the app itself starts and prints each screen and what it lists.
 * Kept out of the test run; README.md names the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher activity. If there is none, the result is null and the loop
        // shows no screen.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Each round follows only the next activity started. A screen that starts none ends the
        // run.
        while (next != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            System.out.println("Screen up: " + screen.getClass().getSimpleName());
            printLists(screen.getWindow().getDecorView());
            // Moves the main looper's clock five seconds on, so delayed tasks such as the splash
            // timer run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void printLists(View view) {
        // An AdapterView with no adapter is still a ViewGroup, so it falls through to the child
        // walk below.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Each item prints by its toString.
                System.out.println("  lists: " + list.getItemAtPosition(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
