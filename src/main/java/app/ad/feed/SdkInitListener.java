/*
 * Logs the outcome of Baidu ad SDK initialisation at info level, with one message for failure and
 * one for success; nothing else reacts to either result.
 */
package app.ad.feed;

import app.device.util.NativeLogger;
import app.text.crypt.codec.util.StringCipher;

import com.strings.codec.decode.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;

public class SdkInitListener implements BDAdConfig.BDAdInitListener {
    @Override
    public void fail() {
        NativeLogger.i(StringDecoder.decode(new byte[]{}, 152), StringCipher.decode(new byte[]{}, 180));
    }

    @Override
    public void success() {
        NativeLogger.i(StringCipher.decode(new byte[]{}, 183), StringCipher.decode(new byte[]{}, 29));
    }
}
