/*
 * Holds one URI request with its context, lifecycle, options and flags, and starts it. Each
 * request gets a sequential id from a shared counter and stores its URI string in the inherited
 * bundle. start wraps the request and an optional handler in a PriorityTask and builds a
 * RequestCallback from it. It then gets one listener per registered class, orders them by
 * priority, and passes them with the request and callback to ListenerChain.dispatch.
 */
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.support.strings.codec.StringDecoder;

import app.core3.AppUtils;
import app.core2.Logger2;
import app.lib.text.codec.impl.StringCodec;

import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class UriRequest extends ExtrasHolder<UriRequest> {
	public static final AtomicInteger idCounter = new AtomicInteger(0);

	public Uri uri; //请求资源的uri
	public Lifecycle lifecycle;
	public String id; //请求的id
	public int retryCount;
	public long delayMillis;
	public long timestamp;
	public Context context; //上下文对象,getContext()方法之意
	public LifecycleOwner lifecycleOwner;
	public int routeType;
	public Bundle options;
	public int flags;
	public NativeAdSlot callback;
	public Object source;

	public UriRequest(@NonNull Uri uri) {
		this.uri = uri;
		// getAndIncrement on the shared atomic counter gives ids 0, 1, 2 and so on in creation
		// order, with no duplicates across threads.
		id = String.valueOf(idCounter.getAndIncrement());
		bundle.putString(StringDecoder.decode(new byte[]{}, 204), uri.toString());
	}

	public Context getContext() {
		return context;
	}

	/**
	 * 开始请求
	 * @param context 开始请求的上下文,默认传null即可
	 * @param link 处理器对象,默认传null即可
	 */

	public void start(Context context, ActionHandler link) {
		// A null context is replaced by the context from AppUtils, so getContext returns that
		// context after start.
		if (context == null) context = AppUtils.getContext();
		this.context = context;
		PriorityTask runnable = new PriorityTask();
		runnable.task = this;
		runnable.link = link;
		Logger2.DEFAULT.debug(StringCodec.decode(new byte[]{}, 67));
		Logger2.DEFAULT.debug(StringCodec.decode(new byte[]{}, 106), runnable.task.id, runnable.task.uri, runnable.link != null);
		Objects.requireNonNull(runnable.task);
		UriRequest request = runnable.task;
		RequestCallback callback = new RequestCallback(runnable);
		Logger2.DEFAULT.debug(StringCodec.decode(new byte[]{}, 49), request.id);
		//按优先级排列所有已注册的监听器
		Set<Class<? extends RequestListener>> registered = new ArraySet<>(ModuleRegistry.registered);
		PriorityQueue<RequestListener> queue = new PriorityQueue<>(5, new ModuleRegistry.PriorityComparator());
		// Each registered class gives one instance through getModule, either cached or newly
		// built, and the comparator puts higher priority at the head of the queue.
		for (Class<? extends RequestListener> clazz : registered) {
			queue.add(ModuleRegistry.getModule(clazz));
		}
		ListenerChain.dispatch(queue, request, callback);
	}

}
