// Stand-in for the Tencent GDT ad SDK public API: NativeUnifiedADData, one self-rendered native ad's material.
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    int getECPM();

    Map<String, Object> getExtraInfo();

    void destroy();
}
