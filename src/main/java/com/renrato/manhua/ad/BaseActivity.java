package com.renrato.manhua.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.renrato.manhua.R;

/**
 * Base of every screen: sets the layout, then runs initViews and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout, so initViews and initData can already use it.
        mContext = this;
        // The layout comes first, because initViews looks up views that exist only after it.
        setContentView(getLayoutResId());
        initViews();
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Titles the screen's top bar (R.id.topbar) and gives it a back button.
     */
    protected QMUITopBarLayout initTopBar(String title) {
        // Every screen that calls this needs a view with the id topbar.
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        return topbar;
    }

    protected void showLoading(String text) {
        // Any loading dialog from an earlier call is dismissed first, so only one shows at a time.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second call does nothing.
            loadingDialog = null;
        }
    }

    /**
     * Shows text as a short tip, dismissed through the given view after a second and a half.
     */
    public void showTip(View view, String text) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(text)
                .create();
        tip.show();
        // The tip is dismissed through the view's queue, so the view should stay attached for
        // those 1500 ms.
        view.postDelayed(tip::dismiss, 1500);
    }

    /**
     * No ad network is built in, so the container stays empty.
     */
    protected void showBannerAd(FrameLayout container) {
    }

    /**
     * Called when a save lacks storage access; screens that save ask for it here.
     */
    public void checkStoragePermission() {
    }
}
