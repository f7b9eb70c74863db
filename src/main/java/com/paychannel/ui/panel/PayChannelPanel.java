package com.paychannel.ui.panel;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The pager of pay channels (rows of channel buttons, PayChannelClickListener switches pages).
 */
public class PayChannelPanel extends LinearLayout {
    public PayChannelPanel(Context context) {
        super(context);
    }
}
