/* Stand-in for magicshow's sticker helper (not served): adds a picture or a text sticker. */
package com.zero.magicshow.stickers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class d_2 {

    public static void a(StickerView view, int drawableId) {
        view.add(BitmapFactory.decodeResource(view.getResources(), drawableId));
    }

    public static void b(StickerView view, String text, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextSize(28 * view.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap sticker = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1,
                (int) Math.ceil(metrics.descent - metrics.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(sticker).drawText(text, 0, -metrics.ascent, paint);
        view.add(sticker);
    }
}
