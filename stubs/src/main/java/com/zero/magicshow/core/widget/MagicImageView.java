/*
 * Stand-in for magicshow's filter view (not served): a filter previews as a colour filter, j()
 * drops it, h() bakes it into the picture (from any thread), g() redraws.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zero.magicshow.common.base.MagicBaseView;

import h.e.a.h.c.c.b;

public class MagicImageView extends MagicBaseView {
    private Bitmap bitmap;
    private b filter;

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setFilter(b filter) {
        this.filter = filter;
        setColorFilter(filter.colorFilter());
    }

    public void j() {
        filter = null;
        clearColorFilter();
    }

    public void h() {
        ColorFilter colorFilter = filter == null ? null : filter.colorFilter();
        if (colorFilter == null) {
            return;
        }
        Bitmap baked = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(colorFilter);
        new Canvas(baked).drawBitmap(bitmap, 0, 0, paint);
        bitmap = baked;
        filter = null;
        post(() -> {
            super.setImageBitmap(baked);
            clearColorFilter();
        });
    }

    public void g() {
        invalidate();
    }
}
