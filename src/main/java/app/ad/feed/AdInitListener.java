/*
 * Receives the ad SDK's initialization result through BDAdConfig.BDAdInitListener and only writes
 * an info log line for success or for failure, changing no state of its own.
 */
package app.ad.feed;

import app.codec.text.decode.bytes.ByteArrayStringDecoder;
import app.device.util.NativeLogger;

import com.codec.text.decode.StringDecoder;
import com.baidu.mobads.sdk.api.BDAdConfig;

public class AdInitListener implements BDAdConfig.BDAdInitListener
{
    @Override
    public void success()
    {
        // 已初始化

        NativeLogger.info(StringDecoder.decode(new byte[]{}, 64),StringDecoder.decode(new byte[]{}, 100));
    }

    @Override
    public void fail()
    {
        // 未初始化
        NativeLogger.info(StringDecoder.decode(new byte[]{}, 75),ByteArrayStringDecoder.decode(new byte[]{}, 172));
    }
}
