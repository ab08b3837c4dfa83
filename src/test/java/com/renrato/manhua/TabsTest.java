package com.renrato.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrato.manhua.activty.FeedbackActivity;
import com.renrato.manhua.activty.ImageDetailsActivity;
import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.activty.PrivacyActivity;
import com.renrato.manhua.data.ImageSource;
import com.renrato.manhua.entity.DataModel;
import com.renrato.manhua.entity.YouxiModel;
import com.renrato.manhua.fragment.HomeFrament;
import com.renrato.manhua.fragment.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Test
    public void startShowsFirstTabAndTapShowsItsFragment() throws Exception {
        MainActivity activity = Tabs.open(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFrament);
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(5).performClick();
        Tabs.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestFragment);
    }

    @Test
    public void homeGridTapShowsThePictureFullScreen() throws Exception {
        MainActivity activity = Tabs.open(0);
        cell(activity.findViewById(R.id.list), 1).performClick();
        Tabs.settle();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ImageView picture = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void galleryTapsOpenDetailsOverTheirOwnList() throws Exception {
        MainActivity activity = Tabs.open(1);
        cell(activity.findViewById(R.id.rv), 2).performClick();
        Tabs.settle();
        assertEquals("pos2", ShadowToast.getTextOfLatestToast());
        Intent grid = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailsActivity.class.getName(), grid.getComponent().getClassName());
        assertEquals(2, grid.getIntExtra("index", -1));
        assertEquals(ImageSource.getImages(), grid.getStringArrayListExtra("images"));

        activity.findViewById(R.id.banner_image).performClick();
        Tabs.settle();
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, banner.getIntExtra("index", -1));
        assertEquals(4, banner.getStringArrayListExtra("images").size());
    }

    @Test
    public void drawingsShowEmptyImageThenRowsNewestFirst() throws Exception {
        MainActivity activity = Tabs.open(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        for (String image : new String[]{"old.png", "new.png"}) {
            DataModel row = new DataModel();
            row.setImage(image);
            row.save();
        }
        activity = Tabs.open(2);
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter()).getData();
        assertEquals("new.png", ((DataModel) rows.get(0)).getImage());
        assertEquals(2, rows.size());
    }

    @Test
    public void settingsEntriesStartTheirScreens() throws Exception {
        MainActivity activity = Tabs.open(4);
        int[] entries = {R.id.feedback, R.id.privacyPolicy, R.id.serviceAgreement};
        Class<?>[] screens = {FeedbackActivity.class, PrivacyActivity.class, PrivacyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i > 0) {
                assertEquals(i - 1, started.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void youxiModelSavesThroughLitePal() {
        YouxiModel game = new YouxiModel();
        game.title = "title";
        assertTrue(game.save());
        assertEquals("title", LitePal.order("id").find(YouxiModel.class).get(0).title);
    }

    static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
