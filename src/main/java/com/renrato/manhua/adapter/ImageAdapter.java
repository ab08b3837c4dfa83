/*
 * A PictureAdapter filled from the start with the six gallery asset addresses from ImageSource.
 */
package com.renrato.manhua.adapter;

import com.renrato.manhua.data.ImageSource;

/**
 * The gallery's pictures.
 */
public class ImageAdapter extends PictureAdapter {

    public ImageAdapter() {
        super(ImageSource.getImages());
    }
}
