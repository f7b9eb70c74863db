/*
 * Collects the listener classes marked initialized in SceneRegistrar's registry and hands out one
 * listener instance per class. getModule looks in a strong cache, then a weak cache, and on a miss
 * builds an instance under a class-wide lock. The class's registry entry supplies an optional
 * factory and a cacheMode that decides which cache, if any, keeps the instance. PriorityComparator
 * orders listeners by their registry priority, highest first.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.core.router.registry.ModuleFactory;
import app.router.core.route.QueuedTask;
import app.core.router.registry.SceneRegistrar;
import app.core2.ReflectUtils;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

public class ModuleRegistry {

	public static final Map<Class<? extends RequestListener>, RequestListener> strongCache = new ArrayMap<>(); //强引用缓存
	public static final Map<Class<? extends RequestListener>, WeakReference<RequestListener>> weakCache = new ArrayMap<>(); //弱引用缓存
	public static final Set<Class<? extends RequestListener>> registered = new ArraySet<>(); //已注册的类

	static { //从 SceneRegistrar 的注册表中收集标记为 initialized 的类
		SceneRegistrar.ensureInit();
		for (var entry : SceneRegistrar.registry.entrySet()) {
			if (entry.getValue().initialized) {
				if (entry.getKey() instanceof String) {
					String key = (String) entry.getKey();
					SceneRegistrar.ensureInit();
					var info = SceneRegistrar.registry.get(key);
					registered.add(info != null?info.moduleClass:null);
				} else {
					registered.add((Class<? extends RequestListener>) entry.getKey());
				}
			}
		}
	}

	/**
	 * 获取指定 Class 对应的实例
	 *
	 * @param clazz 实例的class对象
	 * @return 实例
	 */

	public static RequestListener getModule(Class<? extends RequestListener> clazz) {
		RequestListener module = strongCache.get(clazz);
		// The containsKey check keeps get from returning null for an absent class; a weak entry
		// whose instance was already collected also yields null and falls through to creation.
		if (module == null && weakCache.containsKey(clazz)) {
			module = weakCache.get(clazz).get();
		}

		if (module == null) {
			synchronized (ModuleRegistry.class) {
				// Checking again inside the lock means two threads that both missed do not each
				// create and cache an instance.
				module = strongCache.get(clazz);
				if (module == null && weakCache.containsKey(clazz)) {
					module = weakCache.get(clazz).get();
				}
				if (module == null) {
					SceneRegistrar.ensureInit();
					Map<Object, QueuedTask> registry = SceneRegistrar.registry;
					var info = registry.get(clazz);
					// A class with no registry entry gets one with no factory, priority 0, not
					// initialized and cacheMode 0, and that entry is stored so later calls reuse
					// it.
					if (info == null) {
						String tag = QueuedTask.TAG;
						info = new QueuedTask(5);
						info.moduleClass = clazz;
						info.factory = null;
						info.priority = 0;
						info.initialized = false;
						info.cacheMode = 0;
						SceneRegistrar.ensureInit();
						registry.put(clazz, info);
					}
					ModuleFactory factory = info.factory;
					var instance = factory != null ? (RequestListener) factory.create(null) : null;
					if (instance == null) instance = (RequestListener) ReflectUtils.newInstance(clazz);
					//2: 强引用缓存, 1: 弱引用缓存
					switch (info.cacheMode) {
						case 2:
							strongCache.put(clazz, instance);
							break;
						case 1:
							weakCache.put(clazz, new WeakReference<>(instance));
							break;
					}
					// Any cacheMode other than 1 or 2, such as the default 0, caches nothing, so
					// each call for that class builds a new instance.
					module = instance;
				}
			}
		}
		return module;
	}

	/**
	 * 优先级比较器
	 */

	public static class PriorityComparator implements Comparator<RequestListener> { //优先级高的排在前面
		@Override
		public int compare(RequestListener o1, RequestListener o2) {
			SceneRegistrar.ensureInit();
			int priority1 = SceneRegistrar.registry.get(o1.getClass()).priority;
			SceneRegistrar.ensureInit();
			int priority2 = SceneRegistrar.registry.get(o2.getClass()).priority;
			// The entry is found by the listener's runtime class; for priorities 5 and 2, compare
			// gives 2 - 5 = -3, so the priority 5 listener comes first.
			return priority2 - priority1;
		}
	}

}
