// Stand-in for the Baidu Mobads SDK public API: BDAdConfig, the SDK's init config, as far as its init listener.
package com.baidu.mobads.sdk.api;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private BDAdInitListener initListener;

    /** The SDK's init: the stand-in has nothing to start and tells the listener it succeeded. */
    public void init() {
        if (initListener != null) {
            BaiduStandIn.post(initListener::success);
        }
    }

    public static class Builder {
        private final BDAdConfig config = new BDAdConfig();

        public Builder putExtraParam(String key, String value) {
            return this;
        }

        public Builder setAppsid(String appsid) {
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public BDAdConfig build(android.content.Context context) {
            return config;
        }
    }
}
