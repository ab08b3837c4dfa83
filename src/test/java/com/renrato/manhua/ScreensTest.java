/*
 * Robolectric tests, run with native graphics so that drawn bitmaps hold real pixels, follow the
 * app from MainActivity into its other screens. They draw and save a doodle that LitePal stores
 * and the drawings list shows, preview a saved drawing, page through image details, send feedback,
 * and open the privacy and agreement pages. Robolectric only records the intent a click starts, so
 * next checks that intent's target and builds the target activity from it.
 */
package com.renrato.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.renrato.manhua.activty.DoodleActivity;
import com.renrato.manhua.activty.FeedbackActivity;
import com.renrato.manhua.activty.ImageDetailsActivity;
import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.activty.PrivacyActivity;
import com.renrato.manhua.data.ImageSource;
import com.renrato.manhua.entity.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Test
    public void drawingSavedFromTheDrawButtonIsListedFirst() throws Exception {
        // The activity is built here instead of through Tabs.open because its controller is kept
        // for the pause and resume further down.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(2).performClick();
        Tabs.settle();
        main.get().findViewById(R.id.draw).performClick();
        Tabs.settle();
        DoodleActivity doodle = next(main.get(), DoodleActivity.class);
        View canvas = doodle.findViewById(R.id.doodle);
        long now = SystemClock.uptimeMillis();
        int[][] stroke = {{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}};
        for (int[] touch : stroke) {
            // Each entry gives the action and one coordinate used for both x and y, so the finger
            // goes down at (20,20), moves to (100,100) and lifts there, drawing a diagonal.
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, touch[0], touch[1], touch[1], 0));
        }
        // The top bar's right button must save the drawing and finish DoodleActivity.
        doodle.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(doodle.isFinishing());

        // Descending id puts the row just saved first.
        List<DataModel> rows = LitePal.order("id desc").find(DataModel.class);
        Bitmap saved = BitmapFactory.decodeFile(rows.get(0).getImage());
        // (60,60) lies on the diagonal from (20,20) to (100,100), so it must be stroke black,
        // while (100,20) is off the line and stays white. This holds only while canvas view
        // coordinates match bitmap pixels.
        assertEquals(Color.BLACK, saved.getPixel(60, 60));
        assertEquals(Color.WHITE, saved.getPixel(100, 20));
        // Pausing and resuming must make the drawings tab reload, so the new row replaces the
        // empty image.
        main.pause().resume();
        Tabs.settle();
        assertEquals(View.GONE, main.get().findViewById(R.id.empty).getVisibility());
        RecyclerView list = main.get().findViewById(R.id.list);
        assertEquals(rows.get(0).getImage(), ((DataModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getImage());
    }

    @Test
    public void tapOnASavedDrawingPreviewsIt() throws Exception {
        // The row is saved before the tab opens so the list loads it; its asset Uri gives Glide a
        // picture that exists.
        DataModel row = new DataModel();
        row.setImage("file:///android_asset/avatar/avatar_1.png");
        row.save();
        MainActivity activity = Tabs.open(2);
        TabsTest.cell(activity.findViewById(R.id.list), 0).performClick();
        Tabs.settle();
        assertNotNull(Tabs.preview().getDrawable());
    }

    @Test
    public void detailsPageThroughTheGridsAndTheBannersPictures() throws Exception {
        // On tab 1, tapping grid cell 2 must toast its position and start ImageDetailsActivity at
        // that index.
        MainActivity activity = Tabs.open(1);
        TabsTest.cell(activity.findViewById(R.id.rv), 2).performClick();
        Tabs.settle();
        assertEquals("pos2", ShadowToast.getTextOfLatestToast());
        ViewPager2 pager = next(activity, ImageDetailsActivity.class).findViewById(R.id.pager);
        Tabs.settle();
        // The pager shows the whole ImageSource list and opens on the tapped index, 2.
        assertEquals(ImageSource.getImages(), ((BaseQuickAdapter<?, ?>) pager.getAdapter()).getData());
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        Tabs.settle();
        assertEquals(3, pager.getCurrentItem());
        // ViewPager2's first child is its inner RecyclerView, and each page's item view is itself
        // the ImageView.
        ImageView page = (ImageView) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView;
        // Glide fills the page asynchronously, so settling repeats until a drawable appears.
        Tabs.settleUntil(() -> page.getDrawable() != null);
        assertNotNull(page.getDrawable());

        // The banner opens its own set of 4 pictures, starting at the first.
        activity.findViewById(R.id.banner_image).performClick();
        Tabs.settle();
        pager = next(activity, ImageDetailsActivity.class).findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void feedbackNeedsTextThenThanksAndCloses() throws Exception {
        MainActivity activity = Tabs.open(4);
        activity.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = next(activity, FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.content);
        // With the field empty, submit must show a tip whose text equals the field's hint and must
        // leave the screen open.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals(content.getHint().toString(), Tabs.tip());
        assertFalse(feedback.isFinishing());
        content.setText("好用");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndAgreementShowTheirOwnTitleAndText() throws Exception {
        MainActivity activity = Tabs.open(4);
        // Parallel arrays: the entry to click, the title its page must show and the string
        // resource of its body.
        int[] entries = {R.id.privacyPolicy, R.id.serviceAgreement};
        String[] titles = {"隐私政策", "服务协议"};
        int[] texts = {R.string.privacy_policy, R.string.service_agreement};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            PrivacyActivity privacy = next(activity, PrivacyActivity.class);
            assertEquals(titles[i], ((QMUITopBarLayout) privacy.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
            assertEquals(privacy.getString(texts[i]), ((TextView) privacy.findViewById(R.id.content)).getText().toString());
        }
    }

    /**
     * Building from the recorded intent passes its extras to the new activity, and setup takes it
     * through create, start and resume.
     */
    private static <T extends android.app.Activity> T next(MainActivity activity, Class<T> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
