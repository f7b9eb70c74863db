// Stand-in for the router library's interceptor chain (not in the tree): each interceptor in priority
// order sees the request, then the callback goes on with it.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import app.router.core.request.RouteHandler;

import java.util.PriorityQueue;

public class ListenerChain {
    public static void dispatch(PriorityQueue<RequestListener> queue, UriRequest request, RouteHandler.Callback2 callback) {
        RequestListener listener;
        while ((listener = queue.poll()) != null) {
            listener.onRequest(request);
        }
        callback.run();
    }
}
