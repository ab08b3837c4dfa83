/*
 * Stand-in for the image-preview library (not served): shows one picture full screen in a
 * dialog, loaded with Glide; F sets the context, G the address, H whether a tap closes it, I
 * whether it hides the status bar, and J shows it.
 */
package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String address;
    private boolean closeOnTap;
    private boolean fullScreen;

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String address) {
        this.address = address;
        return this;
    }

    public a H(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        return this;
    }

    public a I(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public void J() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (closeOnTap) {
            image.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.setContentView(image);
        if (!fullScreen) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Glide.with(context).load(address).into(image);
        dialog.show();
        context = null;
    }
}
