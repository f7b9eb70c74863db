// Stand-in for the Tencent GDT SDK class com.qq.e.ads.dfa.IGDTApkListener (not served; the ad service is not rebuilt).
package com.qq.e.ads.dfa;

import com.qq.e.comm.util.AdError;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);

    void onError(AdError error);
}
