/*
 * Binds HomeFrament's list and topbar from the inflated root and routes clicks on the diy view to
 * HomeFrament.onClick; unbind reverses all three so the views stop referring to the fragment.
 */
package com.renrato.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrato.manhua.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    private HomeFrament target;
    private View diyView;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // Required lookup: a layout without the diy id makes this throw instead of leaving a
        // silent null.
        View view = Utils.findRequiredView(source, R.id.diy, "method 'onClick'");
        this.diyView = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick burst gives one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind hits the check above and throws.
        this.target = null;

        target.list = null;
        target.topbar = null;

        // The listener captures target, so leaving it set would keep the fragment reachable from
        // the view.
        this.diyView.setOnClickListener(null);
        this.diyView = null;
    }
}
