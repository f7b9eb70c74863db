/*
 * Receives the feed video player's playback events (completion, error, pause, rendering start and
 * resume) and writes one log line per event under the adapter tag. It holds no state and no
 * reference to the slot, so these events have no effect beyond logging.
 */
package app.ad.feed;

import app.device.util.NativeLogger;
import app.util.codec.Decoder;

import com.text.codec.StringDecoder;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.gnry.BaiduAdAdapter;

public class VideoStateListener implements INativeVideoListener {
    @Override
    public void onCompletion() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 16));
    }

    @Override
    public void onError() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 36));
    }

    @Override
    public void onPause() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 53));
    }

    @Override
    public void onRenderingStart() {
        NativeLogger.log(BaiduAdAdapter.TAG,Decoder.decode(new byte[]{}, 34));
    }

    @Override
    public void onResume() {
        NativeLogger.log(BaiduAdAdapter.TAG, StringDecoder.decode(new byte[]{}, 224));
    }
}
