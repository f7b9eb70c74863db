package app.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The loading popup a page shows while it waits: a spinner and a message. */
public class ProgressPopup extends Dialog {
    private final TextView message;

    public ProgressPopup(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
        setCancelable(false);
    }

    public void show(String text) {
        message.setText(text);
        show();
    }

    public CharSequence getMessage() {
        return message.getText();
    }
}
