/*
 * Resolves one queued routing request into concrete route targets and hands each of them to its
 * modules. The uri's query is first merged into the request extras. Then either an Intent stored
 * in the extras is checked against installed activities, or registry routes for the uri are
 * collected, ranked and matched against scheme, host and path patterns. Each resulting request and
 * route pair is kept in insertion order and passed to ListenerChain with a priority queue of
 * modules and a callback that forwards the pair to UserSessionHolder. When nothing resolves, the
 * request is finished through BatchGroup and no module runs.
 */
package app.router.core.request;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.common.format.builder.IdFormatter;
import app.common.text.codec.decode.TextDecoder;
import app.router.core.route.QueuedTask;
import app.router.core.route.TaskRegistry;
import app.core2.Logger2;
import app.core2.StringUtils;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionEvent;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.BatchGroup;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.ListenerChain;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.ModuleRegistry;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.PriorityTask;
import IxviRo.iiIiiLiL11.iLiLLi1I.request.UriRequest;

import com.strings.codec.core.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;

public class RequestRunnable implements RouteHandler.Callback2 {
    /**
     * The request being routed. run requires its task to be non-null, and its link is passed to
     * every event and dispatch.
     */
    public final PriorityTask request;

    public RequestRunnable(PriorityTask request) {
        this.request = request;
    }

    /**
     * True for the keys the router reads from the extras itself. These are built by the same
     * decode calls used below for the Intent lookup, the removal in the Intent branch and the base
     * uri, so a query parameter can never overwrite them. A null key gives false.
     */
    private static boolean isRouterKey(String key) {
        return key != null && (key.equals(StringDecoder.decode(new byte[]{}, 199))
                || key.equals(TextDecoder.decode(new byte[]{}, 119))
                || key.equals(TextDecoder.decode(new byte[]{}, 17)));
    }

    @Override
    public void run() {
        Map queryParams;
        PriorityTask priorityTask = this.request;
        Objects.requireNonNull(priorityTask.task);
        UriRequest routeRequest = priorityTask.task;
        Bundle bundle = routeRequest.bundle;
        Uri uri = routeRequest.uri;
        if (uri == null) {
            queryParams = Collections.emptyMap();
        } else {
            // getQueryParameter returns the first value for a name, so a name repeated in the
            // query keeps only its first value.
            ArrayMap arrayMap = new ArrayMap();
            for (String str : uri.getQueryParameterNames()) {
                arrayMap.put(str, uri.getQueryParameter(str));
            }
            queryParams = arrayMap;
        }
        // Query parameters are copied into the request extras, except the keys the router itself reads
        for (Map.Entry entry : (Set<Map.Entry>) queryParams.entrySet()) {
            String key = (String) entry.getKey();
            if (isRouterKey(key)) {
                continue;
            }
            // Values are stored as strings and replace any extra already held under the same key.
            bundle.putString(key, (String) entry.getValue());
        }

        PriorityTask priorityTask2 = this.request;
        Objects.requireNonNull(priorityTask2);
        // Maps each request to the route it will run. LinkedHashMap keeps candidate order, so the
        // dispatch loop below follows that order.
        LinkedHashMap routes = new LinkedHashMap();
        Parcelable parcelable = priorityTask2.task.bundle.getParcelable(StringDecoder.decode(new byte[]{}, 199));
        if (parcelable instanceof Intent) {
            priorityTask2.task.bundle.remove(TextDecoder.decode(new byte[]{}, 119));
            Intent intent = (Intent) parcelable;
            Logger2 logger2 = Logger2.DEFAULT;
            logger2.debug(StringDecoder.decode(new byte[]{}, 231), priorityTask2.task.id, intent);
            // Any non-empty result makes the same Intent a single route of type 1 for the original
            // request; only the first activity is logged. An empty result leaves the map empty,
            // which leads to the not-found path.
            List<ResolveInfo> queryIntentActivities = priorityTask2.task.getContext().getPackageManager().queryIntentActivities(intent, 65536);
            if (!queryIntentActivities.isEmpty()) {
                priorityTask2.task.routeType = 1;
                logger2.debug(StringDecoder.decode(new byte[]{}, 74), priorityTask2.task.id, queryIntentActivities.get(0).activityInfo.name, priorityTask2.task.routeType);
                UriRequest routeRequest2 = priorityTask2.task;
                QueuedTask queuedTask = new QueuedTask(1);
                queuedTask.intent = intent;
                routes.put(routeRequest2, queuedTask);
            }
        } else {
            ArrayList<QueuedTask> arrayList = new ArrayList<>();
            // The registry result is copied into a new list so it can be extended and sorted here.
            ArrayList arrayList2 = new ArrayList(TaskRegistry.findByUri(priorityTask2.task.uri));
            String baseUri = priorityTask2.task.bundle.getString(TextDecoder.decode(new byte[]{}, 17));
            // Routes registered by path also match when the uri starts with the configured base
            if (!StringUtils.isEmpty(baseUri)) {
                Uri uri3 = priorityTask2.task.uri;
                if (uri3.toString().startsWith(baseUri)) {
                    // Only the uri's path is looked up, and only type 1 routes from that lookup
                    // are added.
                    for (QueuedTask queuedTask2 : TaskRegistry.findByUri(Uri.parse(uri3.getPath()))) {
                        if (queuedTask2.type == 1) {
                            arrayList2.add(queuedTask2);
                        }
                    }
                }
            }
            // Sorting first means the highest-ranked route of each type reaches its slot before
            // any others of that type.
            Collections.sort(arrayList2, new PriorityTask.PriorityComparator());
            // One slot per route type 1..3; type 4 routes are all kept
            SparseArray sparseArray = new SparseArray();
            // Example with the sorted order A(type 2), B(4), C(1), D(2): A takes slot 1, B is
            // kept, C takes slot 0, and D is logged as a duplicate.
            for (Iterator it2 = arrayList2.iterator(); it2.hasNext(); ) {
                QueuedTask queuedTask3 = (QueuedTask) it2.next();
                int i = queuedTask3.type;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                arrayList.add(queuedTask3);
                            }
                        } else if (sparseArray.get(2) != null) {
                            Logger2.DEFAULT.warn(StringDecoder.decode(new byte[]{}, 22), queuedTask3.describe());
                        } else {
                            sparseArray.put(2, queuedTask3);
                        }
                    } else if (sparseArray.get(1) != null) {
                        Logger2.DEFAULT.warn(TextDecoder.decode(new byte[]{}, 85), queuedTask3.describe());
                    } else {
                        sparseArray.put(1, queuedTask3);
                    }
                } else if (sparseArray.get(0) != null) {
                    Logger2.DEFAULT.warn(TextDecoder.decode(new byte[]{}, 253), queuedTask3.describe());
                } else {
                    sparseArray.put(0, queuedTask3);
                }
            }
            // Only one slotted route is added, preferring type 1, then 2, then 3, and it goes
            // after all type 4 routes. In the example above the list becomes B, then C.
            if (sparseArray.get(0) != null) {
                arrayList.add((QueuedTask) sparseArray.get(0));
            } else if (sparseArray.get(1) != null) {
                arrayList.add((QueuedTask) sparseArray.get(1));
            } else if (sparseArray.get(2) != null) {
                arrayList.add((QueuedTask) sparseArray.get(2));
            }
            int copyIndex = 0;
            for (QueuedTask queuedTask4 : arrayList) {
                UriRequest routeRequest3 = priorityTask2.task;
                Uri uri4 = routeRequest3.uri;
                Bundle bundle3 = routeRequest3.bundle;
                // A candidate runs only if its scheme, host and path checks all pass, tested in
                // that order with short-circuit. The request extras are passed to each check.
                boolean matched = queuedTask4.matches(0, queuedTask4.schemePattern, uri4.getScheme(), bundle3) && queuedTask4.matches(1, queuedTask4.hostPattern, uri4.getHost(), bundle3) && queuedTask4.matches(2, queuedTask4.pathPattern, uri4.getPath(), bundle3);
                if (!matched) {
                    Logger2.DEFAULT.error(TextDecoder.decode(new byte[]{}, 69), queuedTask4.describe(), priorityTask2.task.uri);
                } else {
                    UriRequest routeRequest4 = priorityTask2.task;
                    // several counts candidates, not matches. If the other candidates fail
                    // matching, the one that matches still gets a copy, and the original request
                    // is left with routeType -1.
                    boolean several = arrayList.size() > 1;
                    routeRequest4.routeType = several ? -1 : queuedTask4.type;
                    // With several matches each route gets its own copy of the request
                    if (several) {
                        String uriString = routeRequest4.uri.toString();
                        UriRequest copy = new UriRequest(uriString == null ? Uri.EMPTY : Uri.parse(uriString));
                        // Copies hold the same Bundle object as the original, so extras written
                        // while handling one route are visible to the others.
                        copy.bundle = routeRequest4.bundle;
                        copy.options = routeRequest4.options;
                        copy.flags = routeRequest4.flags;
                        copy.callback = routeRequest4.callback;
                        copy.source = routeRequest4.source;
                        StringBuilder sb = new StringBuilder();
                        sb.append(routeRequest4.id);
                        // The copy's id is built from the original id and copyIndex. copyIndex
                        // advances only for matched candidates, so the copies are numbered from 0
                        // with no gaps.
                        copy.id = IdFormatter.appendDecoded(new byte[]{}, 20, sb, copyIndex);
                        copy.routeType = queuedTask4.type;
                        routeRequest4 = copy;
                    }
                    copyIndex++;

                    Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 162), routeRequest4.id, queuedTask4.describe(), queuedTask4.type, queuedTask4.priority);
                    routes.put(routeRequest4, queuedTask4);
                }
            }
        }
        // With no route, the request is finished through BatchGroup with a fixed message, and no
        // module or callback runs.
        if (routes.isEmpty()) {
            Logger2.DEFAULT.warn(StringDecoder.decode(new byte[]{}, 183));
            PriorityTask priorityTask3 = this.request;
            ActionEvent actionEvent = new ActionEvent(priorityTask3.task, Collections.singleton(priorityTask3.task), 0, priorityTask3.link);
            actionEvent.resultCode = 404;
            BatchGroup.handleResult(this.request.task, TextDecoder.decode(new byte[]{}, 204));
            return;
        }
        // One event is shared by every dispatched pair and carries all the mapped requests and
        // their count.
        ActionEvent actionEvent2 = new ActionEvent(this.request.task, routes.keySet(), routes.size(), this.request.link);
        if (routes.size() > 1) {
            Logger2.DEFAULT.warn(StringDecoder.decode(new byte[]{}, 50), routes.size());
        }
        final boolean[] zArr = {false};
        for (final Map.Entry entry2 : (Set<Map.Entry>) routes.entrySet()) {
            if (zArr[0]) {
                BatchGroup.handleResult((UriRequest) entry2.getKey(), TextDecoder.decode(new byte[]{}, 45));
            } else {
                UriRequest key = (UriRequest) entry2.getKey();
                QueuedTask value = (QueuedTask) entry2.getValue();
                // This step hands the pair, the shared event and the link to UserSessionHolder. It
                // is given to ListenerChain instead of being run here.
                RouteHandler.Callback2 callback = new RouteHandler.Callback2() {
                    @Override
                    public void run() {
                        Objects.requireNonNull(entry2.getKey());
                        UserSessionHolder.dispatch((UriRequest) entry2.getKey(), (QueuedTask) entry2.getValue(), actionEvent2, RequestRunnable.this.request.link);
                        Objects.requireNonNull(entry2.getKey());
                    }
                };
                Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 72), key.id);
                Map map = ModuleRegistry.strongCache;
                // A set, so a class that is listed twice, or reached both as a class and by name,
                // is queued only once.
                Set arraySet = new ArraySet();
                Class[] clsArr = value.moduleClasses;
                if (clsArr != null) {
                    arraySet.addAll(Arrays.asList(clsArr));
                }
                String[] strArr = value.moduleNames;
                if (strArr != null) {
                    for (String str2 : strArr) {
                        // The named-route table is loaded before each lookup. An unknown name adds
                        // null to the set.
                        TaskRegistry.ensureLoaded();
                        QueuedTask queuedTask5 = TaskRegistry.namedRoutes.get(str2);
                        arraySet.add((queuedTask5 != null ? queuedTask5.targetClass : null));
                    }
                }
                // Modules are ordered by ModuleRegistry's comparator; 5 is only the queue's
                // initial capacity.
                PriorityQueue priorityQueue = new PriorityQueue(5, new ModuleRegistry.PriorityComparator());
                Iterator it3 = arraySet.iterator();
                while (it3.hasNext()) {
                    Class cls = (Class) it3.next();
                    priorityQueue.add(ModuleRegistry.getModule(cls));
                }

                // Each route gets its own module queue and callback, and these are dispatched in
                // the map's order.
                ListenerChain.dispatch(priorityQueue, key, callback);
            }
        }
    }
}
