package com.renrato.manhua.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.List;

/**
 * Fonts by asset path; the empty entry is the default font.
 */
public class FontAdapter extends SelectableAdapter<String> {

    public FontAdapter(List<String> fonts) {
        super(fonts);
    }

    @Override
    protected void show(TextView view, String font) {
        view.setText("Aa");
        // An empty path means the default font. Any other path must name an asset file, or
        // createFromAsset throws.
        view.setTypeface(font.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(view.getContext().getAssets(), font));
    }
}
