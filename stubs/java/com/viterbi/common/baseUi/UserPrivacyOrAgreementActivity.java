// Stand-in for the com.viterbi.common base library (not served by any registry): the privacy policy or user agreement page named by the "type" extra: a title and a text
// naming the company and app (extras "replayCompanyName", "replayAppName") and the page's address
// ("app_privacy" or "app_terms").
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PrivacyOrAgreementType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PrivacyOrAgreementType.privacy.name().equals(getIntent().getStringExtra("type"));
        String name = privacy ? "隐私政策" : "用户协议";
        String url = getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms");
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(name);
        title.setTextSize(20);
        root.addView(title);
        TextView text = new TextView(this);
        text.setPadding(0, pad, 0, 0);
        text.setText(getIntent().getStringExtra("replayCompanyName") + "《" + getIntent().getStringExtra("replayAppName")
                + "》" + name + "\n全文：" + url);
        root.addView(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }
}
