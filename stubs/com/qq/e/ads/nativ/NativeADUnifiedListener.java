// Stand-in for the Tencent GDT ad SDK public API: NativeADUnifiedListener, the load result of self-rendered ads.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
