package com.qq.e.comm.managers.devtool;

import support.text.codec.bytes.decoder.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

public class DevTools {
    public String demoGameUrl;

    // Returns the pending demo game URL once, then clears it.
    public String getDemoGameUrl() {
        String url = this.demoGameUrl;
        this.demoGameUrl = null;
        return url;
    }

    // The URL is only stored when running inside the expected host package.
    public void testDemoGame(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!context.getPackageName().equals(ByteArrayStringDecoder.decode(new byte[]{}, 73))) {
            return;
        }
        this.demoGameUrl = url;
    }
}
