// Stand-in for the Umeng common SDK's UMConfigure (an outside analytics service, not rebuilt):
// init and the log switch are only written to the Android log; the test device info is empty.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appkey, String channel) {
        Log.i(TAG, "preInit " + appkey + " " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + appkey + " " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static String[] getTestDeviceInfo(Context context) {
        return new String[]{"", ""};
    }
}
