/*
 * Save-name dialog that can only be built through NameDialogBuilder. The builder holds the
 * context, name, format and confirm listener, and create wraps it. The dialog reads the builder
 * each time it starts, so changes made through the same builder before a later show appear.
 * Confirm passes the trimmed name to the listener and closes; cancel only closes.
 */
package com.sollevik.edit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.edit.R;

/**
 * Asks for the name of the file to save; the extension of the chosen format is shown after it.
 * Shows what its builder holds at the time it is shown, and hands the typed name to the builder's
 * listener on confirm.
 */
public class NameDialog extends Dialog {

    private final NameDialogBuilder builder;
    private EditText etName;
    private TextView tvType;

    /**
     * Private, so create is the only way to build one.
     */
    private NameDialog(NameDialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vba_dialog_name);
        // Views are looked up here because onStart, which fills them, runs after onCreate.
        etName = findViewById(R.id.et_name);
        tvType = findViewById(R.id.tv_type);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (builder.listener != null) {
                // Position is always 0, and data is the trimmed text, which may be empty; the
                // dialog closes whether or not a listener is set.
                builder.listener.onConfirm(v, 0, etName.getText().toString().trim());
            }
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        etName.setText(builder.name);
        // The type is shown with a leading dot, e.g. "mp3" as ".mp3".
        tvType.setText("." + builder.type);
    }

    public interface OnConfirmListener {
        void onConfirm(View view, int position, Object data);
    }

    public static class NameDialogBuilder {

        private final Context context;
        private String name;
        private String type;
        private OnConfirmListener listener;

        public NameDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Name and type are set together, and the builder is returned for chaining.
         */
        public NameDialogBuilder setNameAndType(String name, String type) {
            this.name = name;
            this.type = type;
            return this;
        }

        public NameDialogBuilder setOnConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public NameDialog create() {
            return new NameDialog(this);
        }
    }
}
