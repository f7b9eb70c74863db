// Stand-in for the router library's continue-callback (not in the tree): once the interceptors have
// passed a request, it routes it.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import app.router.core.request.RequestRunnable;
import app.router.core.request.RouteHandler;

public class RequestCallback implements RouteHandler.Callback2 {
    private final PriorityTask task;

    public RequestCallback(PriorityTask task) { this.task = task; }

    @Override
    public void run() { new RequestRunnable(task).run(); }
}
