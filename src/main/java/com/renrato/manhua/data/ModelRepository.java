package com.renrato.manhua.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatar pictures that Home lists, shipped in assets/avatar.
 */
public class ModelRepository {

    public static List<String> getImages() {
        List<String> images = new ArrayList<>();
        // Reads avatar_1.png to avatar_6.png. Adding a file means raising the bound too.
        for (int i = 1; i <= 6; i++) {
            images.add("file:///android_asset/avatar/avatar_" + i + ".png");
        }
        return images;
    }
}
