package app.router.core.request;

/** The router's steps that go on with a request. */
public interface RouteHandler {
    interface Callback2 {
        void run();
    }
}
