// Stand-in for the anti-fraud token SDK's entry point (the Pangle SDK's security component, which the tree lacks; a security
// service is not rebuilt): init keeps the configuration, get hands out one client per configured app id; no token is issued.
package app.security.guard.client.api;

public final class LoadConfig {
    private static volatile PlaceholderStub config;
    private static final java.util.Map<java.lang.String, RemoteRepository> clients = new java.util.concurrent.ConcurrentHashMap<>();

    private LoadConfig() {}

    public static void init(android.content.Context context, PlaceholderStub stub) {
        config = stub;
    }

    public static void start(java.lang.String scene) {
    }

    public static RemoteRepository get(java.lang.String appId) {
        if (config == null || appId == null) {
            return null;
        }
        return clients.computeIfAbsent(appId, id -> new RemoteRepository(config));
    }
}
