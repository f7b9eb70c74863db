package ad.sdk.bridge;

/**
 * The bid prices the networks' client bidding reports: the ad's eCPM (in cents) is the price
 * told to the network, for a win and for a loss alike.
 */
public final class NativeHub {
    private NativeHub() {
    }

    /** The price reported when the bid lost. */
    public static int computeCode(Integer ecpm) {
        return ecpm == null ? 0 : Math.max(0, ecpm);
    }

    /** The price reported when the bid won. */
    public static int computePrice(Integer ecpm) {
        return computeCode(ecpm);
    }

    public static int convertPrice(int ecpm) {
        return computeCode(ecpm);
    }

    public static int toCode(int ecpm) {
        return computeCode(ecpm);
    }
}
