/*
 * Supplies the three sticker drawable ids as a new mutable list on every call, so a caller can
 * change its copy.
 */
package com.renrato.manhua.util;

import com.renrato.manhua.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThisUtils {

    /**
     * The sticker pictures, as drawable ids.
     */
    public static List<Integer> getSticker() {
        return new ArrayList<>(Arrays.asList(R.mipmap.sticker_1, R.mipmap.sticker_2, R.mipmap.sticker_3));
    }
}
