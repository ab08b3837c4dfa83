/*
 * Robolectric tests check that clicking a tab bar child swaps the fragment in the container, that
 * tapping a home grid cell opens a full-screen preview, that the drawings tab switches from its
 * empty image to rows from LitePal with the newest first, and that YouxiModel persists. The cell
 * helper is shared with ScreensTest.
 */
package com.renrato.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.entity.DataModel;
import com.renrato.manhua.entity.YouxiModel;
import com.renrato.manhua.fragment.HomeFrament;
import com.renrato.manhua.fragment.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Test
    public void startShowsFirstTabAndTapShowsItsFragment() throws Exception {
        MainActivity activity = Tabs.open(0);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFrament);
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(5).performClick();
        // Child 5 of the tab bar must replace HomeFrament with TestFragment in the same container.
        Tabs.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TestFragment);
    }

    @Test
    public void homeGridTapShowsThePictureFullScreen() throws Exception {
        MainActivity activity = Tabs.open(0);
        cell(activity.findViewById(R.id.list), 1).performClick();
        Tabs.settle();
        assertNotNull(Tabs.preview().getDrawable());
    }

    @Test
    public void drawingsShowEmptyImageThenRowsNewestFirst() throws Exception {
        MainActivity activity = Tabs.open(2);
        // No DataModel row exists yet, so the empty image shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        for (String image : new String[]{"old.png", "new.png"}) {
            DataModel row = new DataModel();
            row.setImage(image);
            row.save();
        }
        // The rows are saved after the first activity loaded its list, so a fresh activity is
        // opened to read them.
        activity = Tabs.open(2);
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter()).getData();
        // new.png is saved second and so gets the higher id; being first in the list proves
        // newest-first order, and the size proves neither row is dropped.
        assertEquals("new.png", ((DataModel) rows.get(0)).getImage());
        assertEquals(2, rows.size());
    }

    @Test
    public void youxiModelSavesThroughLitePal() {
        YouxiModel game = new YouxiModel();
        game.title = "title";
        // LitePal's save returns true only when the row was stored.
        assertTrue(game.save());
        assertEquals("title", LitePal.order("id").find(YouxiModel.class).get(0).title);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so callers
     * must settle first and use only visible cells, or get a NullPointerException.
     */
    static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
