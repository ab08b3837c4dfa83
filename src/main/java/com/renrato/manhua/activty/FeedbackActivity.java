/*
 * Feedback form. Submitting empty or whitespace-only text shows the field's hint as a tip. Any
 * other text gets a thank-you toast and the screen closes.
 */
package com.renrato.manhua.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.renrato.manhua.R;
import com.renrato.manhua.ad.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = initTopBar("意见反馈");
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // trim makes a field that holds only spaces count as empty.
            if (content.getText().toString().trim().isEmpty()) {
                // The top bar only serves as the view that posts the tip's delayed dismissal.
                showTip(topbar, content.getHint().toString());
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
