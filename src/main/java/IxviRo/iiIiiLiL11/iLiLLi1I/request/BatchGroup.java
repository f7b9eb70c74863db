/*
 * Tracks a batch of URI requests that share one ActionEvent, collects one result for each request,
 * and tears the batch down once every request has answered. The constructor registers the root and
 * each other request in the static groupRegistry, keyed by id. handleResult looks up a reported
 * request there, and recordResult stores its result, passes it to notifyStore and drops the id so
 * later reports for it are ignored. When results covers every item, dismissGroup unregisters the
 * root, dismisses the slot and removes the lifecycle observer on the main thread. If the root's
 * lifecycle owner is destroyed first, the observer reports a result for the root, and that result
 * fills in every item still open.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core2.Logger2;
import app.core2.StringUtils;
import app.core2.ThreadUtils;
import app.core3.AppUtils;
import com.stringguard.text.codec.StringDecoder;
import app.support.strings.codec.bytes.ByteArrayStringDecoder;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BatchGroup {
    /**
     * Shared by all groups. It maps each request id still awaiting a result, plus the root id
     * until dismissal, to its group's ActionEvent.
     */
    public final static Map<String, ActionEvent> groupRegistry = new ConcurrentHashMap<>();
    /**
     * Only the requests passed as others are items, so the root counts only if it is also among
     * them. Completion compares the size of results against the size of this map.
     */
    public final Map<String, UriRequest> items = new ConcurrentHashMap<>();
    public final Map<String, String> results = new ConcurrentHashMap<>();
    public final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
            // The containsKey check skips the fallback once the group has been dismissed and its
            // root id removed.
            if ((event == Lifecycle.Event.ON_DESTROY) && BatchGroup.groupRegistry.containsKey(rootItem.id)) {
                Logger2.DEFAULT.warn(ByteArrayStringDecoder.decode(new byte[]{}, 28), rootItem.id);
                BatchGroup.handleResult(rootItem, ByteArrayStringDecoder.decode(new byte[]{}, 217));
            }
        }
    };
    public final AdManager store;
    public final NativeAdSlot slot;
    @NonNull
    public UriRequest rootItem;

    static {
        StringDecoder.decode(new byte[]{}, 103);
        StringDecoder.decode(new byte[]{}, 60);
        StringDecoder.decode(new byte[]{}, 212);
        StringDecoder.decode(new byte[]{}, 56);
        ByteArrayStringDecoder.decode(new byte[]{}, 246);
        StringDecoder.decode(new byte[]{}, 176);
        StringDecoder.decode(new byte[]{}, 130);
        ByteArrayStringDecoder.decode(new byte[]{}, 227);
    }

    public BatchGroup(@NonNull UriRequest root, @NonNull Collection<UriRequest> others, @NonNull ActionEvent appState, NativeAdSlot adsSlot) {
        // A later group that reuses an id overwrites this entry, so results for that id then go to
        // the newer group.
        groupRegistry.put(root.id, appState);
        store = (AdManager) AppUtils.wrapClass(AdManager.class).instance();
        rootItem = root;
        slot = adsSlot;
        for (UriRequest item : others) {
            groupRegistry.put(item.id, appState);
            items.put(item.id, item);
        }
        if (root.lifecycleOwner != null) {
            // Observer registration is posted to the main thread rather than done on the
            // constructing thread.
            ThreadUtils.runOnMainThread(new ObserverRegistrar(this, root));
        }
    }

    public synchronized static void dismissGroup(@NonNull ActionEvent appState) {
        Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 14), appState.group.rootItem.id, appState.group.rootItem.uri, appState.group.results.toString());
        groupRegistry.remove(appState.group.rootItem.id);
        if (appState.group.slot != null) {
            appState.group.slot.dismiss(appState);
        }
        if (appState.group.rootItem.lifecycleOwner != null) {
            ThreadUtils.runOnMainThread(new ObserverRemover(appState));
        }
        Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 240));
    }

    public synchronized static void handleResult(UriRequest sub, String result) {
        if (sub == null) return;
        String key = sub.id;
        ActionEvent appState = StringUtils.isEmpty(key) ? null : groupRegistry.get(key);
        if (appState != null) {
            // A root result stands in for every item not yet answered. For example, with items a,
            // b and c where only b has answered, a and c both receive the root's result.
            if (appState.group.rootItem.id.equals(key)) {
                // 处理root返回的result
                if (appState.group.items.size() > 1) {
                    Logger2.DEFAULT.warn(ByteArrayStringDecoder.decode(new byte[]{}, 69), key);
                }
                for (String k : appState.group.items.keySet()) {
                    if (!appState.group.results.containsKey(k)) {
                        recordResult(k, result);
                    }
                }
            } else {
                // 子request返回的结果
                recordResult(key, result);
            }
            // With no items both sizes are 0, so the first report for the root dismisses the group
            // at once.
            if (appState.group.results.size() == appState.group.items.size()) {
                dismissGroup(appState);
            }
        }
    }

    public synchronized static void recordResult(String key, String result) {
        ActionEvent appState = groupRegistry.get(key);
        if (appState != null) {
            if (StringDecoder.decode(new byte[]{}, 50).equals(result)) {
                Logger2.DEFAULT.warn(StringDecoder.decode(new byte[]{}, 105), key);
            }
            appState.group.results.put(key, result);
            appState.group.notifyStore(appState.group.items.get(key), result);
            // Removing the id makes handleResult find nothing for a repeated report, so each item
            // is recorded only once.
            groupRegistry.remove(key);
            Logger2.DEFAULT.debug(StringDecoder.decode(new byte[]{}, 20), key, result);
        }
    }

    public final synchronized void notifyStore(UriRequest req, String result) {
        if (store != null && req != null) {
            // State stays 0 for any result that matches none of the compared strings.
            int state = 0;
            if (StringDecoder.decode(new byte[]{-124, -21, -99, -49, -95, -16, -105, 82, 22}, 45).equals(result)) {
                state = 1;
            } else if (ByteArrayStringDecoder.decode(new byte[]{}, 200).equals(result) || ByteArrayStringDecoder.decode(new byte[]{}, 163).equals(result)) {
                state = 2;
            }
            store.setState(req, state);
        }
    }
}
