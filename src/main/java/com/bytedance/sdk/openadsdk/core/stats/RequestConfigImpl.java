/*
 * Supplies the settings and services that the event-logging pipeline requests through the Decoder
 * interface. Some answers are fixed: batching on, debug off, single process, priority 0 and no
 * tracker. Others are read from the SDK settings (encryption, logging, mode) or taken from shared
 * components: the sub-handler looper, AdLogConfig executors, an HTTP-backed Request2 and
 * CipherUtils. RequestDispatcher passes a new instance to RequestFacade.init, so these answers
 * configure that pipeline. onReport filters upload results before they reach AdEventReporter, and
 * createEvent wraps a raw JSON object into a session-stamped JsonResponse.
 */
package com.bytedance.sdk.openadsdk.core.stats;

import app.StringDecoder.app.text.text.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Looper;

import com.stringcodec.text.util.StringDecoder;
import com.bytedance.sdk.component.adlog.api.Decoder;
import com.bytedance.sdk.component.adlog.api.DeviceInfoSource;
import com.bytedance.sdk.component.eventlog.core.LogEvent;
import com.bytedance.sdk.component.adlog.api.net.Request2;
import com.bytedance.sdk.component.adlog.core.RequestTracker;
import com.bytedance.sdk.component.response.JsonResponse;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.looper.LooperManager;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.settings.ModeSwitch;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestConfigImpl implements Decoder {
	@Override
	public boolean isBatchEnabled() {
		return true;
	}

	@Override
	public boolean isDebugEnabled() {
		return false;
	}

	@Override
	public String getVersion() {
		return AdUtils.getVersion();
	}

	@Override
	public boolean isModeOne() {
		return ModeSwitch.isModeOne();
	}

	@Override
	public RequestTracker getTracker() {
		return null;
	}

	@Override
	public boolean isMultiProcess() {
		return false;
	}

	@Override
	public Looper getLooper() {
		// Pipeline callbacks run on the looper of LooperManager's sub handler, not on the main
		// thread.
		return LooperManager.getInstance().getSubHandler().getLooper();
	}

	@Override
	public Request2 getRequest() {
		// Each call builds a new Request2Impl around the HTTP client held by the current manager.
		return new Request2Impl(AdManagerHolder.getInstance().getManager().getHttpClient());
	}

	@Override
	public boolean isEncryptEnabled() {
		return SdkContext.getSettings().isEncryptEnabled();
	}

	@Override
	public String getName() {
		return ByteArrayStringDecoder.decode(new byte[]{}, 208);
	}

	@Override
	public Executor getReportExecutor() {
		// Report work and getExecutorService share one AdLogConfig executor service.
		return getExecutorService();
	}

	public ExecutorService getExecutorService() {
		return AdLogConfig.getExecutorService();
	}

	@Override
	public Executor getExecutor() {
		return AdLogConfig.getExecutor();
	}

	@Override
	public boolean isLogEnabled() {
		return SdkContext.getSettings().isLoggingEnabled();
	}

	@Override
	public int getPriority() {
		return 0;
	}

	@Override
	public String encrypt(String value) {
		return CipherUtils.encrypt(value);
	}

	@Override
	public String decrypt(String value) {
		return CipherUtils.decrypt(value);
	}

	@Override
	public DeviceInfoSource getDeviceInfoSource() {
		// Device information always comes from the shared DeviceInfoRequest singleton.
		return DeviceInfoRequest.INSTANCE;
	}

	@Override
	public void onReport(final JSONObject event, final JSONObject response) {
		// A result is dropped only when debug mode is on and the response's flag equals 1. A null
		// response, or a missing key (optInt yields 0), still reaches AdEventReporter.
		boolean isDebug = SdkContext.getSettings().isDebugMode();
		boolean isRealTimeLog = response != null && response.optInt(StringDecoder.decode(new byte[]{}, 0)) == 1;
		if (isRealTimeLog && isDebug) {
			return;
		}
		AdEventReporter.reportFromObject(event, response);
	}

	@Override
	public boolean isNetworkAvailable(Context context) {
		return NetworkUtils.isNetworkAvailable(context);
	}

	@Override
	public LogEvent createEvent(JSONObject object) {
		try {
			// Every created event carries RequestDispatcher's process-wide sessionId. A
			// JSONException is only logged, and the event is still built.
			object.put(StringDecoder.decode(new byte[]{}, 129), true);
			object.put(StringDecoder.decode(new byte[]{}, 2), RequestDispatcher.sessionId);
		} catch (JSONException e) {
			LogUtils.logException(e);
		}

		// The full JSON text is stored in the AdReport through setIconUrl. The report's JSON then
		// becomes the payload of a JsonResponse keyed by a fresh random UUID.
		AdReport report = AdReport.create().setType(ByteArrayStringDecoder.decode(new byte[]{}, 65))
				.setIconUrl(object.toString());
		JsonResponse element = new JsonResponse(UUID.randomUUID().toString(), report.toJson());
		// reportEvent gives unfiltered records status 2 and level 0, so these events match that
		// status but use level 1.
		element.setType((byte) 0);
		element.setStatus((byte) 2);
		element.setLevel((byte) 1);
		return element;
	}
}
