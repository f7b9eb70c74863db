// Stand-in for the anti-fraud token SDK's client (the Pangle SDK's security component, which the tree lacks; a security service
// is not rebuilt): its service keeps the latest extra info, sends nothing and signs no request (no headers).
package app.security.guard.client.api;

public class RemoteRepository {
    public final Service service;

    RemoteRepository(PlaceholderStub config) {
        service = new Service(config == null ? null : config.extraInfo);
    }

    public static class Service {
        private volatile java.lang.String extraInfo;

        Service(java.lang.String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void send(java.lang.String data) {
        }

        public void updateExtraInfo(java.lang.String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public java.util.Map<java.lang.String, java.lang.String> getHeaders(java.lang.String url, byte[] body) {
            return new java.util.HashMap<>();
        }
    }
}
