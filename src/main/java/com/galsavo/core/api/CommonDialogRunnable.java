/*
 * Runnable that PaySdk posts to the main looper so that showApproveCommonDialog, which builds a
 * dialog, runs on the UI thread.
 */
package com.galsavo.core.api;

import android.support.util.j89QGnao;

public class CommonDialogRunnable implements Runnable {
    public final PaySdk sdk;

    public CommonDialogRunnable(PaySdk paySdk) {
        sdk = paySdk;
    }

    @Override
    public void run() {
        sdk.showApproveCommonDialog();
    }

    static {
        j89QGnao.classes4Init0(196);
    }
}
