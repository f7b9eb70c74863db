/*
 * Handles the ad slot's close callback by writing one log line under the adapter tag, and does
 * nothing else.
 */
package app.ad.feed;

import ad.agent.AdRequest;
import app.device.util.NativeLogger;
import app.util.codec.Decoder;

import com.gnry.BaiduAdAdapter;

public class AdCloseListener implements AdRequest.AdSlotCloseListener {
    @Override
    public void nativeClose() {
        NativeLogger.log(BaiduAdAdapter.TAG,Decoder.decode(new byte[]{}, 17));
    }
}
