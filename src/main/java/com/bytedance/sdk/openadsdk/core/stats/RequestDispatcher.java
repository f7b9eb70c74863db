/*
 * Static entry point that sets up the RequestFacade logging pipeline and feeds it ad records,
 * named events and raw URL uploads. init builds RequestParams from the SDK settings with a
 * RequestConfigImpl and DatabaseProvider, then schedules a stop on the shared handler. Before
 * sending, each send method calls RequestFacade.isReady and runs init when it returns true. The
 * settings' limited switch drops sendEvent entirely and lets reportEvent through only for names in
 * allowedEventNames. sessionId is shared with RequestConfigImpl.createEvent.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import app.StringDecoder.app.text.text.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;

import com.stringcodec.text.util.StringDecoder;
import com.bytedance.sdk.component.report.api.RequestParams;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.adlog.core.model.setting.CountRange;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.pitaya.PitayaService;
import com.bytedance.sdk.openadsdk.core.report.AdReportRecord;
import com.bytedance.sdk.openadsdk.core.tt.listener.ReportListener;
import com.bytedance.sdk.openadsdk.core.util.DeviceIdentity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class RequestDispatcher {

	/**
	 * Generated once when the class loads, so all events in one process share one session id.
	 */
	public static final String sessionId = UUID.randomUUID().toString();
	public static AtomicInteger requestCounter = new AtomicInteger(0);
	private static String logTag = ByteArrayStringDecoder.decode(new byte[]{}, 169);
	/**
	 * Flipped to true by the first init call and never reset in this class.
	 */
	public static final AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * Filled once by the static block below and consulted by reportEvent only while reporting is
	 * limited.
	 */
	private static final Set<String> allowedEventNames = new HashSet<>();

	static {
		allowedEventNames.add(ByteArrayStringDecoder.decode(new byte[]{}, 77));
		allowedEventNames.add(StringDecoder.decode(new byte[]{}, 121));
		allowedEventNames.add(StringDecoder.decode(new byte[]{}, 232));
		allowedEventNames.add(StringDecoder.decode(new byte[]{}, 161));
		allowedEventNames.add(StringDecoder.decode(new byte[]{}, 8));
		allowedEventNames.add(StringDecoder.decode(new byte[]{}, 14));
	}

	public static ReportListener getConfig() {
		return ReportSender.instance;
	}

	/**
	 * Exceptions from starting the facade are logged under logTag and swallowed, so callers never
	 * see them.
	 */
	public static void flushLogs() {
		try {
			RequestFacade.start(StringDecoder.decode(new byte[]{}, 130));
		} catch (Exception e) {
			LogUtils.e(logTag, e.getMessage());
		}
	}

	private static void initSdkConfig(final Context context, boolean isProxyInit) {
		if (context == null) {
			return;
		}
		// A non-positive or Integer.MAX_VALUE retry count falls back to 100. If the minimum count
		// then exceeds it, both fall back to 5..10. Example: max 0 and min 150 give 100, then 150
		// > 100, so the load range is 5..10. Max 50 and min 20 give a load range of 20..50 and
		// retry and realtime ranges of 1..50.
		int maxRetryCount = SdkContext.getSettings().getMaxRetryCount();
		if (maxRetryCount <= 0 || maxRetryCount == Integer.MAX_VALUE) {
			maxRetryCount = 100;
		}
		int spLoad = SdkContext.getSettings().getMinCount();
		if (spLoad > maxRetryCount) {
			maxRetryCount = 10;
			spLoad = 5;
		}
		boolean isOversea = SdkContext.getSettings().isOversea();
		RequestFacade.init(
				new RequestParams.Builder().setLoadRange(CountRange.of(spLoad, maxRetryCount))
						.setRetryRange(CountRange.of(1, maxRetryCount))
						.setRealtimeRange(CountRange.of(1, maxRetryCount))
						.setProxyInit(isProxyInit).setName(ByteArrayStringDecoder.decode(new byte[]{}, 209))
						.setContext(context).setConfig(new RequestConfigImpl())
						.setDatabaseProvider(DatabaseProvider.instance).setOversea(isOversea).build());
	}

	public static void init(final Context context, final boolean isProxyInit) {
		// Setup runs on the first call, which wins the compareAndSet. On later calls it runs
		// whenever RequestFacade.isReady returns true, so initSdkConfig can run more than once.
		// With a null context, initSdkConfig returns early but the stop is still scheduled.
		if (initialized.compareAndSet(false, true)
				|| RequestFacade.isReady(StringDecoder.decode(new byte[]{}, 15))) {
			initSdkConfig(context, isProxyInit);
			boolean isFastMode = AdSdkManager.getInstance().isFastMode();
			// The facade is stopped on the shared handler after 20000 ms in fast mode or 30000 ms
			// otherwise.
			HandlerHolder.getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					RequestFacade.stop(ByteArrayStringDecoder.decode(new byte[]{}, 47));
				}
			}, isFastMode ? 20000 : 30000);
		}
	}

	public static void disableLogging() {
		RequestFacade.setEnabled(false, ByteArrayStringDecoder.decode(new byte[]{}, 134));
	}

	public static void sendEvent(final JsonResponse event, final String tag, final int type) {
		if (RequestFacade.isReady(ByteArrayStringDecoder.decode(new byte[]{}, 126))) {
			init(SdkContext.getContext(), AdProcessHelper.isProxyInit());
		}
		// The limited switch is checked after init, so setup can still happen while the event
		// itself is dropped.
		if (SdkContext.getSettings().isLimited()) {
			return;
		}
		RequestFacade.dispatch(event, StringDecoder.decode(new byte[]{}, 11));
	}

	private static void writeEvent(final String source, final JsonResponse element) {
		// The element's name is set only when logging is enabled. A failure is logged at debug
		// level, and the element is dispatched without a name.
		if (SdkContext.getSettings().isLoggingEnabled()) {
			try {
				String appendRecentId = ReportHelper.appendRecentId(source);
				element.setName(appendRecentId);
			} catch (Exception e) {
				LogUtils.d(e.getMessage());
			}
		}
	}

	public static void reportEvent(final AdReportRecord record, final String eventName) {
		boolean switcher = SdkContext.getSettings().isLimited();
		// While reporting is limited, only the allowed events are sent
		if ((switcher) && (!allowedEventNames.contains(eventName))) {
			return;
		}
		// The record's request id becomes the element id. Filtered records get status 1 and others
		// status 2, all at level 0.
		JsonResponse element = new JsonResponse(record.getRequestId(), record);
		element.setStatus(record.isFiltered() ? (byte) 1 : (byte) 2);
		element.setLevel((byte) 0);
		writeEvent(record.getSource(), element);
		boolean isReady = RequestFacade.isReady(StringDecoder.decode(new byte[]{}, 79));
		if (isReady) {
			init(SdkContext.getContext(), AdProcessHelper.isProxyInit());
		}
		RequestFacade.dispatch(element, StringDecoder.decode(new byte[]{}, 31));

		// The service lookup may return null, in which case the event goes only to RequestFacade.
		PitayaService pitaya = AutoService.getService(PitayaService.class);
		if (pitaya != null) {
			pitaya.handleEvent(eventName, element);
		}
	}

	public static void flushEvents() {
		RequestFacade.setCallback(DatabaseProvider.instance, ByteArrayStringDecoder.decode(new byte[]{}, 89));
	}

	public static void uploadEvent(final String tag, final List<String> urls, final boolean needRetry,
								   final Map<String, String> headers, final JSONObject body) {
		// A null or empty URL list returns before any init or send.
		if (urls != null) {
			if (urls.size() == 0) {
				return;
			}
			urls.size();
		} else {
			return;
		}
		if (RequestFacade.isReady(ByteArrayStringDecoder.decode(new byte[]{}, 102))) {
			init(SdkContext.getContext(), AdProcessHelper.isProxyInit());
		}
		// Placeholders are filled with the device id from DeviceIdentity.getDeviceId(false) before
		// sending.
		List<String> replacedUrls = replaceUrlPlaceholders(urls, DeviceIdentity.getDeviceId(false));
		RequestFacade.sendData(ByteArrayStringDecoder.decode(new byte[]{}, 207), tag, replacedUrls, needRetry,
				headers, body);
	}

	public static List<String> replaceUrlPlaceholders(List<String> urls, String value) {
		// A null or empty list, or an empty value, returns the same list object unchanged.
		// Otherwise a new list is returned without null or empty entries. Example: ["", "a"] with
		// value "x" gives ["a"] when "a" contains neither marker.
		if (urls != null && urls.size() != 0) {
			if (TextUtils.isEmpty(value)) {
				return urls;
			}

			// The loop reads from a copy and writes into a separate result list, so the caller's
			// list is never modified.
			List<String> source = new ArrayList<>(urls);
			ArrayList<String> result = new ArrayList<>();
			for (int i = 0; i < source.size(); i++) {
				String url = source.get(i);
				if (!TextUtils.isEmpty(url)) {
					// Two tokens are replaced with the value only when the URL contains either of
					// two marker strings. Other URLs are kept as they are.
					if (url.contains(ByteArrayStringDecoder.decode(new byte[]{}, 252))
							|| url.contains(StringDecoder.decode(new byte[]{}, 17))) {
						url = url.replace(StringDecoder.decode(new byte[]{}, 241), value)
								.replace(StringDecoder.decode(new byte[]{}, 195), value);
					}
					result.add(url);
				}
			}
			urls = result;
		}
		return urls;
	}

	public static void sendEventByName(final String name) {
		// Same readiness check as the other send paths, then the name is handed to
		// RequestFacade.sendEvent.
		if (RequestFacade.isReady(ByteArrayStringDecoder.decode(new byte[]{}, 19))) {
			init(SdkContext.getContext(), AdProcessHelper.isProxyInit());
		}
		RequestFacade.sendEvent(ByteArrayStringDecoder.decode(new byte[]{}, 207), name);
	}
}
