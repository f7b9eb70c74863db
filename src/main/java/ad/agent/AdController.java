package ad.agent;

import android.app.Activity;
import android.util.SparseArray;

/**
 * The mediation core: it hands a request to the network agent that loads it, keeps which agent
 * holds which slot, and lets a loaded ad show only while its placement is under the frequency
 * cap kept by AdStats.
 */
public class AdController {
    private static AdController instance;
    private Activity activity;
    /** The network the app's ad config names, created at app start. */
    private BaseAdAgent agent;
    private final SparseArray<BaseAdAgent> agents = new SparseArray<>();
    /** The ad renderers made so far, by the key each was made for. */
    private final java.util.HashMap<String, AdRenderer> renders = new java.util.HashMap<>();

    public static synchronized AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    /** The Activity in front, where an ad shows; the one the agent was started with until one is known. */
    public Activity getActivity() {
        Activity front = AdOverlayManager.getActivity();
        return front != null ? front : activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public BaseAdAgent getAgent() {
        return agent;
    }

    public void setAgent(BaseAdAgent agent) {
        this.agent = agent;
    }

    /** Starts loading the request through the agent. */
    public void load(AdRequest request, BaseAdAgent agent) {
        agents.put(request.getSlotId(), agent);
        request.setSdkName(agent.getName());
        request.start();
        agent.loadAD(request);
    }

    /** Whether the agent loading the request holds an ad for it that it can show now. */
    public boolean isReady(AdRequest request) {
        BaseAdAgent agent = agents.get(request.getSlotId());
        return agent != null && agent.isReady(request);
    }

    /**
     * Shows a loaded request in the host (null: over the front Activity) unless its placement
     * has reached its cap; false when refused.
     */
    public boolean show(AdRequest request, AdHost host) {
        BaseAdAgent agent = agents.get(request.getSlotId());
        if (agent == null || !request.loaded) {
            request.onError("-1", "not loaded");
            return false;
        }
        if (!AdStats.underShowLimit(request.getSlotType(), request.getCodeId(), request.getShowLimit())) {
            request.onError("-2", "frequency cap");
            return false;
        }
        agent.openAD(request, host != null ? host : new AdHost(getActivity(), null));
        return true;
    }

    public void addRender(AdRenderer render) {
        renders.put(render.adKey, render);
    }

    /** Takes a shown request off the screen. */
    public void close(AdRequest request) {
        BaseAdAgent agent = agents.get(request.getSlotId());
        if (agent != null) {
            agent.closeAD(request);
        }
        agents.remove(request.getSlotId());
    }
}
