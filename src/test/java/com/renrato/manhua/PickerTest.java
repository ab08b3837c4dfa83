/*
 * Robolectric tests drive the picker buttons of MainActivity. Each test clicks a button, takes the
 * content-picker intent that the click started, and checks that intent's MIME type and, through
 * launch, whether it allows several items. It then hands a result back with receiveResult and
 * checks what the app does next: it opens the picture editor, copies the picked content into a
 * file, shows a count tip, or does nothing on cancel. Tabs opens the wanted tab and runs the
 * posted work after each step.
 */
package com.renrato.manhua;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.activty.PictureEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Test
    public void homeDiyPicksOnePictureAndOpensTheEditorOnIt() throws Exception {
        // Tab 0 is the home tab, whose fragment TabsTest checks to be HomeFrament.
        MainActivity activity = Tabs.open(0);
        activity.findViewById(R.id.diy).performClick();
        Tabs.settle();
        // getNextStartedActivity hands out started intents oldest first, so the picker must be the
        // first activity the click starts.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picture = new File(activity.getFilesDir(), "picked.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Tabs.settle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picture.getPath(), editor.getStringExtra("paramsPath"));
        // The default of 0 makes the test fail when the extra is missing instead of matching it by
        // chance.
        assertEquals(1, editor.getIntExtra("paramsType", 0));
    }

    @Test
    public void mediaTabPicksEachKindAndShowsTheResultOnTheTopBar() throws Exception {
        MainActivity activity = Tabs.open(5);
        byte[] bytes = {4, 5, 6};
        Uri content = Uri.parse("content://media/external/photo.png");
        // Opening this content Uri through the app's ContentResolver now yields these three bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(bytes));
        Intent pick = launch(activity, R.id.pickPicture, "image/*", false);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        Tabs.settle();
        // The tip's text must be a path to a file that holds exactly the bytes registered above,
        // so the app copied the picked stream to disk.
        assertArrayEquals(bytes, Files.readAllBytes(new File(Tabs.tip()).toPath()));

        // Parallel arrays, one index per button: the picture case picks 12 items and expects a tip
        // that reports 9, and the video case picks 2 and expects 2.
        int[] buttons = {R.id.pickPictures, R.id.pickVideos};
        String[] types = {"image/*", "video/*"};
        String[] shown = {"选择了9张图片", "选择了2个视频"};
        int[] picked = {12, 2};
        for (int i = 0; i < buttons.length; i++) {
            pick = launch(activity, buttons[i], types[i], true);
            // The clip starts with item /0, and the loop adds /1 up to picked[i] - 1, so it holds
            // exactly picked[i] items; for pictures that is /0 to /11, 12 in all.
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File("/0")));
            for (int n = 1; n < picked[i]; n++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(new File("/" + n))));
            }
            Intent result = new Intent();
            result.setClipData(clip);
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
            Tabs.settle();
            assertEquals(shown[i], Tabs.tip());
        }

        // The latest dialog is kept from before the cancelled audio pick; assertSame below proves
        // that the cancel opened no new dialog.
        Dialog lastTip = ShadowDialog.getLatestDialog();
        pick = launch(activity, R.id.pickAudios, "audio/*", true);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        Tabs.settle();
        assertSame(lastTip, ShadowDialog.getLatestDialog());
    }

    /**
     * Clicks a button, takes the intent it started and checks its type and its multiple-choice
     * flag. The default !multiple makes a missing EXTRA_ALLOW_MULTIPLE fail in both the true case
     * and the false case.
     */
    private static Intent launch(MainActivity activity, int button, String type, boolean multiple) {
        activity.findViewById(button).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(type, pick.getType());
        assertEquals(multiple, pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, !multiple));
        return pick;
    }
}
