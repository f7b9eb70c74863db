// Stand-in for the Baidu Mobads SDK public API: BDAdConfig, the SDK's init config, as far as its init listener.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }
}
