package com.renrato.manhua.data;

import java.util.ArrayList;

/**
 * The gallery's pictures, shipped in assets/gallery.
 */
public class ImageSource {

    public static ArrayList<String> getImages() {
        ArrayList<String> images = new ArrayList<>();
        // Reads gallery_1.png to gallery_6.png. The bound must match the number of asset files.
        for (int i = 1; i <= 6; i++) {
            images.add("file:///android_asset/gallery/gallery_" + i + ".png");
        }
        return images;
    }
}
