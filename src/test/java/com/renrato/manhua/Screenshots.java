/*
 * Clicks each child of the tab bar in turn and settles, then draws the window's decor view into an
 * ARGB bitmap and writes it as a PNG. Native graphics mode makes that drawing produce real pixels.
 */
package com.renrato.manhua;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.renrato.manhua.activty.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app at its launcher activity and writes target/tabN.png for each tab.
 * Run it with mvn test -Dtest=Screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Screenshots {

    @Test
    public void eachTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            Tabs.settle();
            View root = activity.getWindow().getDecorView();
            // The decor view has its laid-out size here; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target folder must exist or
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/tab" + i + ".png")) {
                // PNG is lossless, so Android ignores the quality of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
