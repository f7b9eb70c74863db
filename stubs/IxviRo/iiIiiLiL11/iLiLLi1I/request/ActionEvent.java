// Stand-in for the router library's result of one request (not in the tree): it opens the request's
// BatchGroup, which hands it to the request's handler when the group is done; resultCode 404 = no route.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import java.util.Collection;

public class ActionEvent {
    public final BatchGroup group;
    public int resultCode = 200;
    /** The fragment, view or handler that a route made. */
    public Object target;

    public ActionEvent(UriRequest primary, Collection<UriRequest> all, int count, NativeAdSlot callback) {
        group = new BatchGroup(primary, all, this, callback);
    }
}
