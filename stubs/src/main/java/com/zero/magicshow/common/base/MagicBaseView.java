/*
 * Stand-in for magicshow's GL picture view (not served; the GL renderer is not rebuilt): a plain
 * ImageView. d_2 are its scale types.
 */
package com.zero.magicshow.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MagicBaseView extends ImageView {

    public enum d_2 {
        CENTER_INSIDE, CENTER_CROP, FIT_XY
    }

    public MagicBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGLScaleType(d_2 type) {
        setScaleType(ScaleType.valueOf(type.name()));
    }

    /** Orders a GL surface against the window; an ImageView has no surface of its own. */
    public void setZOrderOnTop(boolean onTop) {
    }
}
