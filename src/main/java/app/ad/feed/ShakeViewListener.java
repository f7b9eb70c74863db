/*
 * Receives the shake view's dismiss callback from the ad SDK and only writes one log line under
 * the adapter tag.
 */
package app.ad.feed;

import app.device.util.NativeLogger;

import com.text.codec.StringDecoder;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.gnry.BaiduAdAdapter;

public class ShakeViewListener implements NativeResponse.AdShakeViewListener {
    @Override
    public void onDismiss() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 73));
    }
}
