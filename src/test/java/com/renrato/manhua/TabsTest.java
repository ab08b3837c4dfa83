package com.renrato.manhua;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.fragment.HomeFrament;
import com.renrato.manhua.fragment.TestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Test
    public void startShowsFirstTabAndTapShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFrament);
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        tabs.getChildAt(5).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof TestFragment);
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
