package ads.loader.ui;

import ad.agent.AdHost;
import ad.agent.AdRequest;

/**
 * Base of the GDT format agents that GdtAdapter drives: load a request, show it in a host, check
 * that a loaded ad is still there, and close it.
 */
public abstract class RequestCallback {
    public abstract void load(AdRequest request);

    public abstract void show(AdRequest request, AdHost host);

    public abstract void check(AdRequest request);

    public abstract void close(AdRequest request);
}
