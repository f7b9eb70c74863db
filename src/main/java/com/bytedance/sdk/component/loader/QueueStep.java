/*
 * Adds the request to the pending list for its batch key, creating the list under the map lock
 * when none exists. Only the request that brings the list to size one proceeds to RouteStep; later
 * ones wait in the list until DeliverStep or ErrorStep notifies them and removes the batch.
 */
package com.bytedance.sdk.component.loader;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.component.image.core.Request;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QueueStep extends LoadStep {
    @Override
    public void process(Request request) {
        String batchKey = request.getBatchKey();
        Map<String, List<Request>> batches = request.getRegistry().getPendingRequests();
        List<Request> list;
        synchronized (batches) {
            list = batches.get(batchKey);
            if (list == null) {
                list = new LinkedList<Request>();
                batches.put(batchKey, list);
            }
        }

        // Only the first request of a batch starts loading; later ones wait for its result
        synchronized (list) {
            list.add(request);
            // Example: three requests with one key arrive; the first sees size 1 and loads, the
            // other two see sizes 2 and 3 and only wait.
            if (list.size() <= 1) {
                request.proceed(new RouteStep());
            }
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 201);
    }
}
