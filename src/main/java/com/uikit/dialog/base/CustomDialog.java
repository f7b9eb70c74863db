package com.uikit.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's plain message dialog (pay, pay-fail and real-name dialogs of PaySdk): a message and a
 * row of buttons.
 */
public class CustomDialog extends Dialog {
    private final TextView messageView;
    private final LinearLayout buttonRow;

    public CustomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        messageView = new TextView(context);
        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(messageView);
        root.addView(buttonRow);
        setContentView(root);
    }

    public CustomDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public Button addButton(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        buttonRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }
}
