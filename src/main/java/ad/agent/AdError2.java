package ad.agent;

/** Told when a controller or render step could not be done. */
public interface AdError2 {
    void onError();
}
