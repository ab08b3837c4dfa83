/*
 * Shows one of two fixed texts. Type 0, also the default when the extra is absent, picks the
 * privacy policy title and string; any other value picks the service agreement.
 */
package com.renrato.manhua.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.renrato.manhua.R;
import com.renrato.manhua.ad.BaseActivity;

/**
 * 隐私政策 (type 0) 或服务协议 (type 1)
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Any type other than 0, such as 1 or 5, selects the service agreement.
        boolean privacy = getIntent().getIntExtra("type", 0) == 0;
        initTopBar(privacy ? "隐私政策" : "服务协议");
        ((TextView) findViewById(R.id.content)).setText(privacy ? R.string.privacy_policy : R.string.service_agreement);
    }

    @Override
    protected void initData() {
    }
}
