/*
 * Click handler for a PayChannelPanel. It stores the panel, two LinearLayout rows, an index and a
 * page count as final fields for its native onClick. The constructor only assigns its arguments
 * and checks none of them, so null rows or an out-of-range index are accepted as given.
 */
package com.galsavo.view.pager;

import android.support.util.j89QGnao;
import android.view.View;
import android.widget.LinearLayout;

import com.paychannel.ui.panel.PayChannelPanel;

public class PayChannelClickListener implements View.OnClickListener{
    public final PayChannelPanel channel;
    public final LinearLayout topRow;
    public final int index;
    public final LinearLayout bottomRow;
    public final int pageCount;


    public PayChannelClickListener(PayChannelPanel channel, LinearLayout topRow, int index, LinearLayout bottomRow, int pageCount) {
        this.channel = channel;
        this.topRow = topRow;
        this.index = index;
        this.bottomRow = bottomRow;
        this.pageCount = pageCount;
    }

    @Override
    public native void onClick(View v);

    static {
        j89QGnao.classes4Init0(152);
    }
}
