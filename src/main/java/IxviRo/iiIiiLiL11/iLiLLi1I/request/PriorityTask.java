/*
 * Pairs a UriRequest with a NativeAdSlot and supplies a comparator that orders queued tasks by
 * priority.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import app.router.core.route.QueuedTask;

import java.util.Comparator;

public class PriorityTask {
    public UriRequest task;
    public NativeAdSlot link;

    public static class PriorityComparator implements Comparator {
        public PriorityComparator(Request request) {
        }

        public PriorityComparator() {
        }

        // Higher priority first; on a tie, deferred tasks go last.
        @Override
        public int compare(Object a1, Object b1) {
            QueuedTask a = (QueuedTask) a1;
            QueuedTask b = (QueuedTask) b1;
            // Subtracting a from b sorts in descending order: priorities 5 and 3 give -2, so the
            // priority-5 task comes first; equal priorities with matching deferral give 0.
            int cr = b.priority - a.priority;
            if (cr == 0 && !a.isDeferred() && b.isDeferred()) {
                return -1;
            } else if (cr == 0 && a.isDeferred() && !b.isDeferred()) {
                return 1;
            }
            return cr;
        }
    }
}
