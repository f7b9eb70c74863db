/*
 * Initialises the Baidu ad SDK when a WeChat app id arrives through WxConfigCallback. The config
 * combines the stored Baidu app id, the WeChat id, two extra params, dialog params and an
 * SdkInitListener, and is built against the application from AdOverlayManager.
 */
package app.ad.feed;

import ad.agent.AdOverlayManager;
import app.sdk.bridge.WxConfigCallback;
import app.device.util.HandlerUtil;
import app.device.util.NativeLogger;
import app.text.crypt.codec.util.StringCipher;

import com.strings.codec.decode.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.gnry.BaiduAdAdapter;

public class SdkInitializer implements WxConfigCallback {

    public final String appId;

    public SdkInitializer(String appId) {
        this.appId = appId;
    }


    @Override
    public void onWxConfig(final String wxAppId) {
        // Init runs one second after the callback rather than during it; wxAppId is final so that
        // the Runnable can capture it.
        HandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                BDAdConfig adConfig = new BDAdConfig.Builder()
                        .putExtraParam(StringCipher.decode(new byte[]{}, 22), StringDecoder.decode(new byte[]{}, 223))
                        .putExtraParam(StringDecoder.decode(new byte[]{}, 56), StringCipher.decode(new byte[]{}, 133))
                        .setAppsid(appId)
                        .setWXAppid(wxAppId)
                        .setDialogParams(new BDDialogParams.Builder()
                                .setDlDialogType(0)
                                .setDlDialogAnimStyle(3)
                                .build())
                        .setBDAdInitListener(new SdkInitListener())
                        .build(AdOverlayManager.getInstance().getApplication());

                NativeLogger.d(BaiduAdAdapter.TAG, StringCipher.decode(new byte[]{}, 250) + wxAppId);
                // Called only after the config is built and logged; results arrive in
                // SdkInitListener.
                adConfig.init();
            }
        }, 1000L);


    }

}
