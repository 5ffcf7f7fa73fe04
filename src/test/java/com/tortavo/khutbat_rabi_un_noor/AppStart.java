/*
 * Launches the app's launcher activity in Robolectric and prints its visible view tree, so the
 * opening screen can be read without a device. start() finds the launcher class through the
 * package manager's launch intent and builds the activity up to resumed. print() then walks the
 * decor view depth first, and for list views it asks the adapter for every row and flattens each
 * one with rowText().
 */
package com.tortavo.khutbat_rabi_un_noor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: starts the activity that the manifest names
 * as MAIN/LAUNCHER and prints the text of each visible view, a list's rows included. It is not a
 * test and stays out of the ordinary test run; start it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the class as a string, so it is loaded by name and checked to be
        // an Activity before building.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // A hidden view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked before ViewGroup because an AdapterView is a ViewGroup whose children are only
        // the rows on screen, while the adapter yields every row.
        if (view instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                System.out.println("row " + (i + 1) + ": " + rowText(adapter.getView(i, null, (ViewGroup) view)));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint in brackets instead, so a blank search box still
            // shows up.
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            System.out.println("<" + view.getClass().getSimpleName() + ">");
        }
    }

    /**
     * A TextView gives its text, and a group joins its children's texts with two spaces, so a row
     * holding "A" and "B" prints "A  B"; any other view gives an empty string.
     */
    static String rowText(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText().toString();
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            line.append(line.length() > 0 ? "  " : "").append(rowText(((ViewGroup) row).getChildAt(i)));
        }
        return line.toString();
    }
}
