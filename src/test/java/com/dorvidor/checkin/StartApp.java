/*
 * A single Robolectric test that starts StubServer, finds the launcher activity through the
 * package manager's launch intent and builds it through setup(). It then prints the back-end URL,
 * the screen's class name and the text of every visible TextView. The server is stopped in
 * finally, so a failing launch still ends its process.
 */
package com.dorvidor.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/* The app's start on this machine: `mvn test -Dtest=StartApp` starts the back-end stand-in, launches the
 * manifest's launcher activity under Robolectric and prints the screen it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        try {
            // getLaunchIntentForPackage returns null when the manifest declares no launcher
            // activity, which would end the test with a NullPointerException on the next line.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            // Idling the main looper runs work posted during creation, such as layout and queued
            // callbacks, before any text is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("back end: " + server.url);
            System.out.println("screen: " + activity.getClass().getSimpleName());
            printTexts(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden view's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text prints the hint in brackets, and a view with no hint prints "[null]".
            String text = textView.getText().length() > 0 ? textView.getText().toString() : "[" + textView.getHint() + "]";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
        }
        // Children are visited depth-first in index order, so the output follows the layout's
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
