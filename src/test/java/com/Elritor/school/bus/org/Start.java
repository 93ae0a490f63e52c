/*
 * Launches the activity under Robolectric, then walks the resulting view tree depth-first,
 * printing one line per view with its class, text, size and focus.
 */
package com.Elritor.school.bus.org;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start (not a test): Robolectric hosts UnityPlayerActivity as the launcher starts it
 * (create, start, resume), with Android's log printed, then the views on its screen are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() {
        // Sends Android Log output, including what the stubs log, to standard output.
        ShadowLog.stream = System.out;
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launcher)
                .create().start().resume().visible().get();
        // Runs the tasks posted to the main looper during launch, such as ad answers, before the
        // tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On the screen:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Only TextViews and their subclasses show text, in quotes; sizes are in pixels.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text + " " + view.getWidth() + "x" + view.getHeight()
                + (view.hasFocus() ? " focused" : ""));
        if (view instanceof ViewGroup) {
            // Children are printed in index order, each level indented two more spaces.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
