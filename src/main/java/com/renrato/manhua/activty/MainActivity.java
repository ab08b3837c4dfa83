/*
 * Builds one text tab in the bottom row for each entry of TABS, titled from the tab_titles array,
 * and swaps the matching fragment into the container on each tap. The selected state lives on the
 * tab views themselves, and the tab_text colour state list makes it visible.
 */
package com.renrato.manhua.activty;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renrato.manhua.R;
import com.renrato.manhua.ad.BaseActivity;
import com.renrato.manhua.fragment.HomeFrament;
import com.renrato.manhua.fragment.SettingFragment;
import com.renrato.manhua.fragment.Tab2Frament;
import com.renrato.manhua.fragment.Tab3Frament;
import com.renrato.manhua.fragment.Tab4Fragment;
import com.renrato.manhua.fragment.TestFragment;

/**
 * Launcher: one fragment a tab, chosen in the bottom row; the first shows at start.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order must match tab_titles, because tab i takes titles[i]. A title array shorter than
     * this throws while the tabs are built.
     */
    private static final Class<?>[] TABS = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class,
            Tab4Fragment.class, SettingFragment.class, TestFragment.class};
    private LinearLayout tabs;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabs = findViewById(R.id.tabs);
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text, getTheme()));
            // A copy of i, because the lambda can only capture an effectively final variable.
            int index = i;
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 splits the row evenly, so each of the six tabs gets a sixth.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    @Override
    protected void initData() {
    }

    /**
     * The cast is unchecked because TABS is typed Class<?>[].
     */
    @SuppressWarnings("unchecked")
    private void showTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        // Replacing by class makes the fragment manager create a new instance on every tap. The
        // previous tab's state is lost, and tapping the current tab rebuilds it too.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, (Class<? extends Fragment>) TABS[index], null)
                .commit();
    }
}
