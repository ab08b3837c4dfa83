/*
 * Stand-in for magicshow's sticker layer (not served): stickers are bitmaps drawn from the
 * layer's centre, each a little below the last; they can't be moved, so locking changes nothing.
 */
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void add(Bitmap sticker) {
        stickers.add(sticker);
        invalidate();
    }

    /** True when the layer holds no sticker. */
    public boolean s() {
        return stickers.isEmpty();
    }

    /** Removes every sticker. */
    public void u() {
        stickers.clear();
        invalidate();
    }

    public void setLocked(boolean locked) {
    }

    /** The sticker layer as a bitmap of the view's size. */
    public Bitmap k() {
        Bitmap layer = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(layer));
        return layer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap sticker = stickers.get(i);
            canvas.drawBitmap(sticker, (getWidth() - sticker.getWidth()) / 2f,
                    (getHeight() - sticker.getHeight()) / 2f + i * sticker.getHeight() / 2f, null);
        }
    }
}
