/*
 * Walks the app screen by screen from its launcher entry and prints each screen's texts. Each
 * activity is built with the intent that the previous screen started. The main looper is then
 * drained so timed work fires, and the next started intent drives the next round until a screen
 * starts nothing.
 */
package com.galmefen.survivalskyblocks;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would and prints each screen's texts. Run with -Dtest=LaunchApp. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Targets the MAIN/LAUNCHER activity of this package; PackageManager gives null when
        // nothing matches, which fails here.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            System.out.println("Screen: " + name);
            // setup() runs create, start, postCreate, resume and visible, and the activity
            // receives the intent with its extras.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            print(screen.getWindow().getDecorView());
            // The screen's delays run; one that starts nothing waits for the user.
            while (!shadowOf(getMainLooper()).getNextScheduledTaskTime().isZero()) {
                // Tasks posted during a run can fall after the last one, so the check repeats; an
                // empty queue reports zero.
                shadowOf(getMainLooper()).runToEndOfTasks();
            }
            // Null when the screen started nothing, which ends the walk; only the first started
            // intent is followed.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /**
     * Visits depth first in child order; buttons and edit fields are TextViews, so their labels
     * print too.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
