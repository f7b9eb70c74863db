package app.router.core.route;

import android.net.Uri;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.router.AppRoutes;

/** The URI routes, read from the app's route table {@link AppRoutes} the first time one is looked up. */
public class TaskRegistry {
    public static final Map<String, QueuedTask> namedRoutes = new HashMap<>();
    private static final List<QueuedTask> routes = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        Map<String, RouteMeta> atlas = new HashMap<>();
        for (IRouteGroup group : new IRouteGroup[]{new AppRoutes.OpenGroup(), new AppRoutes.PipeGroup(), new AppRoutes.WallpaperGroup()}) {
            group.loadInto(atlas);
        }
        for (RouteMeta meta : atlas.values()) {
            QueuedTask task = new QueuedTask(meta.getType() == RouteType.ACTIVITY ? 1 : meta.getType() == RouteType.FRAGMENT ? 2 : 4);
            task.pathPattern = meta.getPath();
            task.targetClass = meta.getDestination();
            task.priority = meta.getPriority();
            routes.add(task);
            namedRoutes.put(meta.getPath(), task);
        }
    }

    /** The routes whose path is the uri's path. */
    public static List<QueuedTask> findByUri(Uri uri) {
        ensureLoaded();
        List<QueuedTask> found = new ArrayList<>();
        for (QueuedTask task : routes) {
            if (task.pathPattern.equals(uri.getPath())) found.add(task);
        }
        return found;
    }
}
