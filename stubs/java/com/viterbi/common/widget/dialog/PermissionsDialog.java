// Stand-in for the com.viterbi.common base library (not served by any registry): the first-start consent dialog with links to the privacy policy and the user agreement,
// and agree / refuse buttons, each reported to its PermissionsListener.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {

    public interface PermissionsListener {
        void onRefuse();

        void onPrivacyClick();

        void onAgreementClick();

        void onAgree();
    }

    public PermissionsDialog(Context context, PermissionsListener listener) {
        super(context);
        setCancelable(false);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        root.addView(title);

        TextView message = new TextView(context);
        message.setText("请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        message.setPadding(0, pad, 0, pad);
        root.addView(message);

        TextView privacy = new TextView(context);
        privacy.setText("《隐私政策》");
        privacy.setOnClickListener(v -> listener.onPrivacyClick());
        root.addView(privacy);

        TextView agreement = new TextView(context);
        agreement.setText("《用户协议》");
        agreement.setOnClickListener(v -> listener.onAgreementClick());
        root.addView(agreement);

        Button agree = new Button(context);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        root.addView(agree);

        Button refuse = new Button(context);
        refuse.setText("不同意");
        refuse.setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        root.addView(refuse);

        setContentView(root);
    }
}
