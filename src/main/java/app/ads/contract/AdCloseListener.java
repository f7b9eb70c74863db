/*
 * Contract for closing an ad, with a close hook that is given the ad's context and returns a
 * boolean.
 */
package app.ads.contract;

public interface AdCloseListener {
    void close();
    boolean onAdClosed(AdContext adContext);
}
