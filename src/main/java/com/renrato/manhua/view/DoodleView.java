/*
 * A single Path collects every stroke. A touch-down starts a new subpath, each later event extends
 * it, and onDraw strokes the whole path. getBitmap renders the view, white background included,
 * into a bitmap of its current size.
 */
package com.renrato.manhua.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the finger's strokes in black on white.
 */
public class DoodleView extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoodleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // STROKE draws the line itself. The default FILL would fill the areas the path encloses.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 6 dp, so the line is 12 pixels wide on a density-2 screen.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else {
            // Move, up and cancel events all extend the line, so the point where the finger lifts
            // is drawn too.
            path.lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true keeps the following move events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * The drawing as a picture of the view's size.
     */
    public Bitmap getBitmap() {
        // Before layout the width and height are 0, and createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
