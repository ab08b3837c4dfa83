/*
 * Binds Tab3Frament's list, topbar and empty image, and sends clicks on the draw view to
 * Tab3Frament.onClick through a debouncing listener. unbind may run only once: it clears target
 * first, so a repeat call throws. It then nulls the three fields and detaches the listener, which
 * holds the fragment and would otherwise keep it reachable from the draw view.
 */
package com.renrato.manhua.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renrato.manhua.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;
    private View drawView;

    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
        // Required lookup; a layout without the draw id throws here rather than leaving clicks
        // unwired.
        View view = Utils.findRequiredView(source, R.id.draw, "method 'onClick'");
        this.drawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        Tab3Frament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.list = null;
        target.topbar = null;
        target.empty = null;
        this.drawView.setOnClickListener(null);
        this.drawView = null;
    }
}
