// Stand-in for the com.viterbi.common base library (not served by any registry): the feedback page. There is no feedback server, so sent feedback is kept on the device
// (SharedPreferences "vtb_feedback", a JSON list under "list").
package com.viterbi.common.baseUi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.utils.ToastUtils2;

import java.util.List;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        root.addView(input);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> send(input.getText().toString().trim()));
        root.addView(send);
        setContentView(root);
    }

    private void send(String text) {
        if (text.isEmpty()) {
            ToastUtils2.show("请输入反馈内容");
            return;
        }
        SharedPreferences prefs = getSharedPreferences("vtb_feedback", MODE_PRIVATE);
        Gson gson = new Gson();
        List<String> list = gson.fromJson(prefs.getString("list", "[]"), new TypeToken<List<String>>() {
        }.getType());
        list.add(text);
        prefs.edit().putString("list", gson.toJson(list)).apply();
        ToastUtils2.show("反馈已提交，谢谢");
        finish();
    }
}
