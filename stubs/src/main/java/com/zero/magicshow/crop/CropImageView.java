/*
 * Stand-in for magicshow's crop view (not served): it shows the picture, and the cropped image is
 * the largest centred part of the fixed ratio, or the whole picture when the ratio is free.
 */
package com.zero.magicshow.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int ratioX = 1;
    private int ratioY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void u(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public Bitmap getCroppedImage() {
        if (!fixedAspectRatio) {
            return bitmap;
        }
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * ratioX / ratioY);
        int height = width * ratioY / ratioX;
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
    }
}
