package com.renrato.manhua;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrato.manhua.activty.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the app as its launcher does, and reads what it shows. */
final class Tabs {

    /**
     * tab is a child index of R.id.tabs. Tab 0 is already shown after setup.
     */
    static MainActivity open(int tab) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        settle();
        return activity;
    }

    /** Lets Glide's loads and posted work finish. */
    static void settle() throws InterruptedException {
        // Each round advances the looper clock 50 ms, then waits 40 ms of wall time. The sleep
        // lets Glide's background threads finish, and the next idle runs what they posted. Ten
        // rounds wait about 0.4 s in all.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
        // Runs what the last sleep posted, without moving the clock.
        ShadowLooper.idleMainLooper();
    }

    /** Settles until done holds, as a slow machine's loads may take longer. */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 25 settles, about 10 s of wall time. It returns quietly if done never holds, so
        // callers assert afterwards.
        for (int i = 0; i < 25 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    /** The picture of the full-screen preview that shows, once Glide has filled it. */
    static ImageView preview() throws InterruptedException {
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's content must have the ImageView as its first child, or this cast fails.
        ImageView picture = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        settleUntil(() -> picture.getDrawable() != null);
        return picture;
    }

    /** The words of the latest dialog, such as a tip. */
    static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : text(dialog.getWindow().getDecorView());
    }

    /**
     * Joins the text of every TextView under view, in child order, with no separator.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words.toString();
    }
}
