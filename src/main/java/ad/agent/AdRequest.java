package ad.agent;

import app.base2.AppGlobals;
import app.device.util.NativeLogger;
import app.registry.ClassRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad request of the mediation layer: the slot it fills, the network's placement code, the ad
 * type and its parameters, and the state the network adapter reports back through the many
 * notify/on/report calls (each network's adapter names them its own way).
 * The app follows a request through {@link Callback}; the slot-level events of adapters that only
 * know a placement go through the static {@link #report(String, String, Object)}.
 */
public class AdRequest {
    private static final String TAG = "AdRequest";
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_CLOSED = 4;
    /** On screen: an adapter queues its further non-bidding loads while its current ad is here. */
    public static final int STATE_SHOWN = 5;
    public static final int STATE_FAILED = -1;

    /** Ad formats, as the agents tell them apart. */
    public static final String TYPE_SPLASH = "splash";
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_INTERSTITIAL = "plaque";
    public static final String TYPE_INTERSTITIAL_VIDEO = "plaqueVideo";
    public static final String TYPE_REWARD_VIDEO = "video";
    public static final String TYPE_FULL_SCREEN_VIDEO = "fullVideo";
    public static final String TYPE_NATIVE = "msg";
    public static final String TYPE_NATIVE_EXPRESS = "nativeExpress";

    /** Event names of the slot-level reports. */
    public static final class AdEvents {
        public static final String loadStart = "loadStart";
        public static final String loadedEvent = "loaded";
        public static final String failEvent = "fail";
        public static final String presentEvent = "present";
        public static final String clickEvent = "click";
        public static final String dismissEvent = "dismiss";
        public static final String rewardEvent = "reward";
    }

    public enum EventType { LOAD, SHOW, CLICK, CLOSE, REWARD, FAIL }

    /** Bidding result, told to the adapter that answered a price. */
    public interface AdSlotEventListener {
        void onWin();

        void onFail();
    }

    public interface AdSlotCloseListener {
        void nativeClose();
    }

    /** Told when the ad of a request has come (its ad object) or failed. */
    public interface AdLoader {
        void IxviRo(com.download.ad.core.AdDownloader ad);

        void iLiLLi1I(String errorCode, String errorMsg);
    }

    /** What the app hears of a request. */
    public interface Callback {
        void onEvent(AdRequest request, String event);
    }

    private final int slotId;
    private final String type;
    private final String codeId;
    private final Map<String, String> params = new HashMap<>();
    private final HashMap<String, String> extras = new HashMap<>();
    private String sdkName = "";
    private boolean bidding;
    private int price;
    private int state = STATE_IDLE;
    private String errorCode = "";
    private String errorMsg = "";
    public boolean loaded, shown, clicked, closed, rewarded, finished;
    private Callback callback;
    private AdSlotEventListener bidListener;
    private AdSlotCloseListener closeListener;
    private int width, height;
    private int showLimit;
    private ad2.AdInfo2 adInfo;

    public AdRequest(int slotId, String type, String codeId) {
        this.slotId = slotId;
        this.type = type == null ? "" : type;
        this.codeId = codeId == null ? "" : codeId;
    }

    // ---- what the request is ----
    public int getSlotId() { return slotId; }
    public int getId() { return slotId; }
    public int getSlotIndex() { return slotId; }
    public int getAdKey() { return slotId; }
    public int getCacheKey() { return slotId; }
    public int getSlotKey() { return slotId; }
    public int getAdId() { return slotId; }
    public int getRequestId() { return slotId; }
    public int getEventValue() { return slotId; }
    public int getRequestInfo() { return slotId; }
    public int getRequestTag() { return slotId; }
    public String getSourceId() { return codeId; }
    public String getCodeId() { return codeId; }
    public String getPlacementId() { return codeId; }
    public String getAdSpace() { return codeId; }
    public String getSlotType() { return type; }
    /** The request's state (the STATE_ values), as the adapters that queue behind a shown ad read it. */
    public Integer getType() { return state; }
    public Integer getAdType() { return state; }
    public String getMediaType() { return type; }
    public String 请求类型() { return type; }
    public String getPlacement() { return type; }
    public String getSlotName() { return type + "_" + slotId; }
    public String getSdkName() { return sdkName; }
    public AdRequest setSdkName(String name) { sdkName = name == null ? "" : name; return this; }
    public String getMediaInfo() { return sdkName; }
    public String getMediaTag() { return describe(); }
    public String getSlotInfo() { return describe(); }
    public String getLogInfo() { return describe(); }
    public String getDescription() { return describe(); }
    public String describe() { return sdkName + "/" + type + "/" + codeId + "#" + slotId; }
    public boolean hasMediaInfo() { return !sdkName.isEmpty(); }
    public boolean isMediaInfoReady() { return hasMediaInfo(); }
    public boolean useMediaExtra() { return !extras.isEmpty(); }
    public int getState() { return state; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public AdRequest setSize(int w, int h) { width = w; height = h; return this; }
    /** Shows allowed for this placement (0: no cap), checked through AdStats before a show. */
    public int getShowLimit() { return showLimit; }
    public AdRequest setShowLimit(int limit) { showLimit = limit; return this; }

    /** The material of a self-rendered ad, as the deprecated ad2 views read it. */
    public ad2.AdInfo2 getAdInfo() { return adInfo; }
    public AdRequest setAdInfo(ad2.AdInfo2 info) { adInfo = info; return this; }

    // ---- parameters and extras ----
    public String getParam(String key) { return params.get(key); }
    public AdRequest putParam(String key, String value) { params.put(key, value); return this; }
    public Map<String, String> getParams() { return params; }
    public String getExtra(String key) { return extras.get(key); }
    public HashMap<String, String> getExtras() { return extras; }
    public HashMap<String, String> getExtraParams() { return extras; }
    public void putExtra(String key, String value) { extras.put(key, value); }
    public void setExtra(String key, String value) { extras.put(key, value); }

    // ---- bidding ----
    public boolean isBidding() { return bidding; }
    public AdRequest setBidding(boolean bidding) { this.bidding = bidding; return this; }
    public int getPrice() { return price; }
    public int getEcpm() { return price; }
    public void setPrice(int price) { this.price = price; }
    public void setPrice(Integer price) { this.price = price == null ? 0 : price; }
    public void setEcpm(int price) { this.price = price; }
    public void setBidPrice(Integer price) { setPrice(price); }
    public void setAdSlotEventListener(AdSlotEventListener l) { bidListener = l; }
    public void setBiddingCallback(AdSlotEventListener l) { bidListener = l; }
    public void setBiddingListener(AdSlotEventListener l) { bidListener = l; }
    public void setBidListener(AdSlotEventListener l) { bidListener = l; }
    public void setEventListener(AdSlotEventListener l) { bidListener = l; }
    public void setCloseCallback(AdSlotEventListener l) { bidListener = l; }

    /** The adapter answers its price: the request is ready and waits for the auction. */
    public void reportPrice(int price) {
        setPrice(price);
        loaded();
    }
    public void onBidReady(Integer price) { reportPrice(price == null ? 0 : price); }
    public void submitBid(int price) { reportPrice(price); }
    public void submitBidPrice(int price) { reportPrice(price); }

    /** The auction's outcome, handed to the adapter's listener. */
    public void win() {
        if (bidListener != null) {
            bidListener.onWin();
        }
    }
    public void notifyWin() { win(); }
    public void reportWin() { win(); }
    /** The bid lost: the adapter drops its ad and the request can no longer show. */
    public void lose() {
        loaded = false;
        state = STATE_IDLE;
        if (bidListener != null) {
            bidListener.onFail();
        }
    }

    // ---- close listeners ----
    public void setCloseListener(AdSlotCloseListener l) { closeListener = l; }
    public void setCloseCallback(AdSlotCloseListener l) { closeListener = l; }

    // ---- callback to the app ----
    public AdRequest setCallback(Callback callback) { this.callback = callback; return this; }

    private void emit(String event) {
        report(sdkName, event, codeId);
        if (callback != null) {
            callback.onEvent(this, event);
        }
    }

    public void start() {
        state = STATE_LOADING;
        emit(AdEvents.loadStart);
    }
    public void onLoadStart() { start(); }

    /**
     * The network's word that its ad has come (the ad object, its cache, its page): the request is
     * loaded, with its one "loaded", at the first word after which its agent can show it.
     */
    public void onLoaded() {
        if (AdController.getInstance().isReady(this)) {
            loaded();
        }
    }

    private void loaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        state = STATE_LOADED;
        emit(AdEvents.loadedEvent);
    }
    public void markLoaded() { onLoaded(); }
    public void notifyLoaded() { onLoaded(); }
    public void onAdLoaded() { onLoaded(); }
    public void onLoadSuccess() { onLoaded(); }
    public void onSuccess() { onLoaded(); }
    public void notifyReady() { onLoaded(); }
    public void reportSuccess() { onLoaded(); }
    /** The adapter hands over the ad's page: the mediation keeps it for the slot's show. */
    public void notifyAdReady(Object ad) {
        if (ad instanceof android.view.View) {
            AdOverlayManager.getInstance().putAd(slotId, (android.view.View) ad);
        }
        onLoaded();
    }
    public void notifyDisplay() { onLoaded(); }
    public void onLoadFinished() { onLoaded(); }
    public void onRequestFinished() { onLoaded(); }
    public void notifyFinished() { onLoaded(); }

    public void onError(String code, String msg) {
        errorCode = code == null ? "" : code;
        errorMsg = msg == null ? "" : msg;
        state = STATE_FAILED;
        emit(AdEvents.failEvent);
    }
    public void fail(String code, String msg) { onError(code, msg); }
    public void notifyError(String code, String msg) { onError(code, msg); }
    public void notifyFailed(String code, String msg) { onError(code, msg); }
    public void notifyLoadFailed(String code, String msg) { onError(code, msg); }
    public void notifyRenderFailed(String code, String msg) { onError(code, msg); }
    public void onLoadFailed(String code, String msg) { onError(code, msg); }
    public void onLoadFailed(String code, String msg, String sdkCode, String sdkMsg) { onError(code, msg + " " + sdkCode + " " + sdkMsg); }
    public void reportError(String code, String msg) { onError(code, msg); }
    public void reportFail(String code, String msg) { onError(code, msg); }
    public void reportFailure(String code, String msg) { onError(code, msg); }
    public void reportBidError(String code, String msg) { onError(code, msg); }
    public void logMessage(String code, String msg) { errorMsg = msg == null ? "" : msg; }

    public void onShow() {
        if (shown) {
            return;
        }
        shown = true;
        state = STATE_SHOWN;
        AdStats.countShow(type, codeId);
        emit(AdEvents.presentEvent);
    }
    public void markShown() { onShow(); }
    public void notifyShow() { onShow(); }
    public void notifyShown() { onShow(); }
    public void onAdShow() { onShow(); }
    public void onAdShown() { onShow(); }
    public void onShown() { onShow(); }
    public void onExposed() { onShow(); }
    public void onAdExposed() { onShow(); }
    public void recordImpression() { onShow(); }
    public void reportShow() { onShow(); }
    public void showNow() { onShow(); }
    public void setShown(boolean shown) {
        if (shown) {
            onShow();
        }
    }

    public void onClick() {
        clicked = true;
        emit(AdEvents.clickEvent);
    }
    public void markClicked() { onClick(); }
    public void notifyClick() { onClick(); }
    public void notifyClicked() { onClick(); }
    public void onAdClick() { onClick(); }
    public void onAdClicked() { onClick(); }
    public void onClicked() { onClick(); }
    public void performClick() { onClick(); }
    public void reportClick() { onClick(); }

    public void onClose() {
        if (closed) {
            return;
        }
        closed = true;
        state = STATE_CLOSED;
        if (closeListener != null) {
            closeListener.nativeClose();
        }
        emit(AdEvents.dismissEvent);
    }
    public void markClosed() { onClose(); }
    public void notifyClose() { onClose(); }
    public void notifyClosed() { onClose(); }
    public void onAdClosed() { onClose(); }
    public void dismiss() { onClose(); }

    public void onVerified() {
        if (rewarded) {
            return;
        }
        rewarded = true;
        emit(AdEvents.rewardEvent);
    }
    public void markRewarded() { onVerified(); }
    public void reportReward() { onVerified(); }
    public void setRewarded(boolean rewarded) {
        if (rewarded) {
            onVerified();
        }
    }
    public void onRewardClosed() {
        setRewarded(true);
        onClose();
    }

    /** The adapter is done with this request. */
    public void finish() {
        if (!closed && shown) {
            onClose();
        }
        finished = true;
    }
    public void release() { finish(); }
    public void recycle() { finish(); }
    public void hideLoading() { }

    /** The adapter's ad is ready to show (cached, or its bid won): the app shows it on "loaded". */
    public void showAd() { onLoaded(); }
    /** The adapter's ad page is ready to show (a bid won, or no bidding): the mediation keeps it for the slot. */
    public void showAd(com.app.ad.view.PageView page) { notifyAdReady(page); }

    // ---- slot-level events ----
    /** Logs an ad event and hands it, with its network and placement, to the app's registered reporter (analytics). */
    public static void report(String sdk, String event, Object placement) {
        NativeLogger.i(TAG, sdk + " " + event + " " + placement);
        ClassRegistry.EventReporter reporter = ClassRegistry.screenLayout;
        if (reporter != null) {
            HashMap<String, String> values = new HashMap<>();
            values.put("sdk", sdk);
            values.put("placement", String.valueOf(placement));
            reporter.report(AppGlobals.appContext(), event, values);
        }
    }
    public static void logEvent(String sdk, String event, Object placement) { report(sdk, event, placement); }
    public static void reportEvent(String sdk, String event, Object placement) { report(sdk, event, placement); }
    public static void sendEvent(String sdk, EventType type, Object placement) {
        report(sdk, type == EventType.SHOW ? AdEvents.presentEvent : type == EventType.CLICK ? AdEvents.clickEvent : type.name(), placement);
    }

    @Override
    public String toString() {
        return describe();
    }
}
