package ads.loader.ui;

import ad.agent.AdController;
import ad.agent.AdHost;
import ad.agent.AdRequest;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/** The GDT reward-video agent: one RewardVideoAD per slot, its events told to the request. */
public class RewardVideoController extends RequestCallback {
    private final SparseArray<RewardVideoAD> videos = new SparseArray<>();

    @Override
    public void load(AdRequest request) {
        RewardVideoAD ad = new RewardVideoAD(AdController.getInstance().getActivity(), request.getCodeId(), new Listener(request));
        videos.put(request.getSlotId(), ad);
        ad.loadAD();
    }

    @Override
    public void show(AdRequest request, AdHost host) {
        RewardVideoAD ad = videos.get(request.getSlotId());
        if (ad == null || !ad.isValid()) {
            request.onError("-1", "no reward video loaded");
            return;
        }
        ad.showAD(host.getActivity());
    }

    @Override
    public void check(AdRequest request) {
        RewardVideoAD ad = videos.get(request.getSlotId());
        if (ad != null && ad.isValid()) {
            request.onLoaded();
        } else {
            request.onError("-1", "no reward video loaded");
        }
    }

    @Override
    public void close(AdRequest request) {
        videos.remove(request.getSlotId());
    }

    private class Listener implements RewardVideoADListener {
        private final AdRequest request;

        Listener(AdRequest request) {
            this.request = request;
        }

        @Override
        public void onADLoad() {
            request.onLoaded();
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADShow() {
            request.onShow();
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public void onReward(Map<String, Object> map) {
            request.onVerified();
        }

        @Override
        public void onADClick() {
            request.onClick();
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onADClose() {
            request.onClose();
            close(request);
        }

        @Override
        public void onError(AdError error) {
            videos.remove(request.getSlotId());
            request.onError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
        }
    }
}
