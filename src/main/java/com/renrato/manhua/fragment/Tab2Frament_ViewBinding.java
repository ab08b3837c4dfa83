/*
 * Binds Tab2Frament's banner, grid, bg and title fields by required lookups, so a layout missing
 * any of the four ids throws at bind time. unbind nulls all four fields and throws if called a
 * second time, because target is cleared before the fields.
 */
package com.renrato.manhua.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renrato.manhua.R;
import com.zhouwei.mzbanner.MZBannerView;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;
        target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bannerNormal = null;
        target.rv = null;
        target.bg = null;
        target.title = null;

    }
}
