package com.example.guominyizhuapp;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): starts the server stand-in, launches the
 * launcher activity under Robolectric and prints what the first screen shows.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        Activity first = launch();
        System.out.println("server stand-in: " + server.baseUrl());
        System.out.println("first screen: " + first.getClass().getName());
        print(first.getWindow().getDecorView());
        // The latest dialog stays latest after it is dismissed, so it is printed only while it
        // still shows; it is null when none was ever shown.
        Dialog dialog = latestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth first over the tree; a view that is not VISIBLE hides its whole subtree, because the
     * method returns before its children are visited.
     */
    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
