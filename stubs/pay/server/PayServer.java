// Stand-in for the payment server and Alipay (a billing service, not rebuilt): it takes orders and
// answers every query "unpaid"; the real-name service answers "not certified". Only a test's own
// call (setPaid, setCertified) changes that. No run or setting of the app calls those two.
package pay.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PayServer {
    private static final Map<String, Map<String, String>> ORDERS = new ConcurrentHashMap<>();
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();
    private static volatile boolean certified = false;

    private PayServer() {
    }

    public static void placeOrder(String orderId, HashMap<String, String> params) {
        ORDERS.put(orderId, new HashMap<>(params));
    }

    /** True only for a placed order that a test marked paid. */
    public static boolean isPaid(String orderId) {
        return ORDERS.containsKey(orderId) && PAID.contains(orderId);
    }

    public static boolean isCertified() {
        return certified;
    }

    /** For tests only. */
    public static void setPaid(String orderId) {
        PAID.add(orderId);
    }

    /** For tests only. */
    public static void setCertified(boolean value) {
        certified = value;
    }
}
