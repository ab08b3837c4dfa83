package com.renrato.manhua.adapter;

import android.graphics.Color;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text colours; the chosen one is marked with a dot in its opposite colour.
 */
public class ColorAdapter extends SelectableAdapter<Integer> {

    public ColorAdapter() {
        // Black comes first, so it is the colour selected at start.
        super(new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, 0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835)));
    }

    @Override
    protected void show(TextView view, Integer color) {
        view.setBackgroundColor(color);
        // XOR flips the RGB bits and keeps alpha. For example, white 0xFFFFFFFF gives 0xFF000000,
        // which is black.
        view.setTextColor(color ^ 0xFFFFFF);
        view.setText(view.isSelected() ? "●" : "");
    }
}
