/*
 * Sends tracking events to URLs over the network. report makes one CacheEntry per URL with a retry
 * budget of 5 and queues a SendTask on the config's executor. flushStore reloads every stored
 * entry and queues each one again. A SendTask checks the enable switch and the URL prefix, stores
 * an entry on its first attempt, fills URL placeholders and sends the request. It then deletes the
 * entry on success or decrements its retry count on failure, and passes a result JSON to the
 * config's onReportResult.
 */
package com.bytedance.sdk.component.cache.store;

import textguard.runtime.support.codec.impl.PlaceholderStub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.stringcodec.runtime.impl.StringDecoder;
import com.bytedance.sdk.component.track.api.Decoder;
import com.bytedance.sdk.component.track.api.RequestContext;
import com.bytedance.sdk.component.track.api.net.NetRequest;
import com.bytedance.sdk.component.track.api.net.NetResponse;
import com.bytedance.sdk.component.request.sign.PriorityTask;
import com.bytedance.sdk.component.utils.LogUtils;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter implements ReportSender {

	private final Context context;
	private final CacheStore store;
	/**
	 * The config (Decoder) and context are read from here again on every call, so later changes to
	 * the config are picked up.
	 */
	private RequestContext sdk;

	public EventReporter(CacheStore store, RequestContext sdk) {
		this.context = sdk.getContext();
		this.store = store;
		this.sdk = sdk;
	}

	public Context getContext() {
		// Falls back to the sdk's current context when none was captured at construction.
		return context == null ? sdk.getContext() : context;
	}

	/**
	 * A new instance is built on every call. On API 26 and above it tries the strong instance
	 * first and uses a default SecureRandom if that throws.
	 */
	private static Random getRandom() {
		Random random;
		if (Build.VERSION.SDK_INT >= 26) {
			try {
				random = SecureRandom.getInstanceStrong();
			} catch (Throwable t) {
				random = new SecureRandom();
			}
		} else {
			random = new SecureRandom();
		}
		return random;
	}

	@Override
	public void report(String eventType, List<String> urls, boolean reportBackup, Map<String, String> headers, JSONObject obj) {

		Decoder logCache = sdk.getConfig();
		// The event is dropped without notice when the config, context or executor is missing,
		// when reporting is disabled, or when there are no URLs.
		if (logCache == null || sdk.getContext() == null || logCache.getExecutor() == null)
			return;

		if (!logCache.isEnabled()) {
			return;
		}

		if (urls == null || urls.size() == 0) {
			return;
		}

		for (String url : urls) {
			// The token joins a random UUID, a decoded separator and the current milliseconds, so
			// each URL gets its own value.
			String token = UUID.randomUUID().toString() + PlaceholderStub.decode(new byte[]{}, 208) + System.currentTimeMillis();
			// The retry count starts at 5, which SendTask treats as "not yet attempted" and uses
			// to count attempts as 5 minus the count.
			CacheEntry obj2 = new CacheEntry(token, url, reportBackup, 5, obj, 1);
			// eventType is stored in the task's token field, which is the value
			// replacePlaceholders puts into URLs.
			SendTask task = new SendTask(obj2, eventType, headers);
			logCache.getExecutor().execute(task);
		}
	}

	@SuppressLint("StaticFieldLeak")
	public class SendTask extends PriorityTask {
		private final CacheEntry entry;
		private final String token;
		private final Map<String, String> extras;

		private SendTask(CacheEntry o, String t, Map<String, String> extras) {
			super(PlaceholderStub.decode(new byte[]{}, 46));
			this.entry = o;
			this.token = t;
			this.extras = extras;
		}

		@Override
		public void run() {
			Decoder logCache = sdk.getConfig();
			if (logCache == null)
				return;

			if (sdk.getContext() == null)
				return;

			if (!logCache.isEnabled()) {
				// 日志上传开关为关闭状态
				return;
			}

			if (!isSupportedUrl(entry.getUrl())) {
				// A URL without a supported prefix is reported with a message and is neither
				// stored nor deleted.
				reportResult(null, logCache, entry, entry.getUrl(), StringDecoder.decode(new byte[]{}, 223));
				return;
			}

			// A count of 0 means the retries are used up, so the entry is removed and reported.
			if (entry.getRetryCount() == 0) {
				store.delete(entry);

				reportResult(null, logCache, entry, entry.getUrl(), PlaceholderStub.decode(new byte[]{}, 85));
				return;
			}

			try {
				// An entry still at 5 has had no failed send, so it is inserted into the store
				// before the attempt and stays there until a success or exhaustion deletes it.
				if (entry.getRetryCount() == 5) {
					store.insert(entry);
				}

				// When the config reports it is not available, the entry stays stored with its
				// retry count unchanged.
				if (!logCache.isAvailable(EventReporter.this.getContext())) {
					reportResult(null, logCache, entry, entry.getUrl(), StringDecoder.decode(new byte[]{}, 94));
					return;
				}

				System.currentTimeMillis();

				String urlStr = entry.getUrl();
				// Placeholders are filled only in URL mode 0; in any other mode the stored URL is
				// sent as it is.
				if (logCache.getUrlMode() == 0) {
					urlStr = replacePlaceholders(entry.getUrl());
					if (entry.shouldReplaceRandom()) {
						urlStr = replaceRandomAndTime(urlStr);
					}
				}

				NetRequest request = logCache.createRequest();

				// With no request the task ends without calling onReportResult, and the entry's
				// count stays unchanged.
				if (request == null) {
					buildResult(null, this.entry, urlStr, StringDecoder.decode(new byte[]{}, 49));
					return;
				}

				request.addHeader(PlaceholderStub.decode(new byte[]{}, 35), logCache.getHeaderValue());
				request.addHeader(PlaceholderStub.decode(new byte[]{}, 244), PlaceholderStub.decode(new byte[]{}, 124));

				if (extras != null) {
					JSONObject items = new JSONObject();
					// Inside this loop, entry means the map entry and hides the field. Every extra
					// pair becomes one key of a JSON object that is sent as a single header.
					for (Map.Entry<String, String> entry : extras.entrySet()) {
						items.put(entry.getKey(), entry.getValue());
					}

					request.addHeader(StringDecoder.decode(new byte[]{}, 230), items.toString());
				}

				request.setUrl(urlStr);

				NetResponse response = null;
				try {
					// An exception from execute leaves response null, which follows the failure
					// path.
					response = request.execute();
				} catch (Throwable t) {
				}

				if (response != null && response.isSuccess()) {
					store.delete(entry);
					System.currentTimeMillis();

				} else {
					// A code of 8848 also deletes the stored entry, and the retry bookkeeping
					// below still runs.
					if (response != null && response.getCode() == 8848) {
						response.getTimestamp();
						store.delete(entry);
					}

					// For example, a fresh entry that fails goes from 5 to 4 and is updated; the
					// fifth failure brings it to 0 and deletes it.
					entry.setRetryCount(entry.getRetryCount() - 1);
					if (entry.getRetryCount() == 0) {
						store.delete(entry);
					} else {
						store.update(entry);
					}

					if (response != null) {
						response.getTimestamp();
						System.currentTimeMillis();
					} else {
						System.currentTimeMillis();
					}
				}

				// The result is reported on both success and failure, with a null monitor message.
				reportResult(response, logCache, this.entry, urlStr, null);
			} catch (Throwable tt) {
			}
		}

		/**
		 * 替换字符串中的占位符
		 */
		private String replacePlaceholders(String url) {
			// Two timestamp placeholders both receive the same millisecond value. The two token
			// placeholders are replaced only when the token is non-empty.
			if (!TextUtils.isEmpty(url)) {
				if (url.contains(StringDecoder.decode(new byte[]{}, 29)) || url.contains(PlaceholderStub.decode(new byte[]{}, 43))) {
					long ts = System.currentTimeMillis();
					url = url
							.replace(PlaceholderStub.decode(new byte[]{}, 237), String.valueOf(ts))
							.replace(PlaceholderStub.decode(new byte[]{}, 82), String.valueOf(ts));
				}
				if (url.contains(StringDecoder.decode(new byte[]{}, 54)) || url.contains(StringDecoder.decode(new byte[]{}, 104))) {
					if (!TextUtils.isEmpty(token)) {
						url = url
								.replace(PlaceholderStub.decode(new byte[]{}, 94), token)
								.replace(PlaceholderStub.decode(new byte[]{}, 250), token);
					}
				}
			}
			return url;
		}

		/**
		 * 替换字符串中的占位符
		 */
		public String replaceRandomAndTime(String url) {
			// The random long may be negative. If either replacement throws, the exception is
			// logged and the URL is returned with whatever was already replaced.
			if (!TextUtils.isEmpty(url)) {
				try {
					url = url.replace(StringDecoder.decode(new byte[]{}, 163), String.valueOf(getRandom().nextLong()));
					url = url.replace(PlaceholderStub.decode(new byte[]{}, 167), String.valueOf(System.currentTimeMillis()));
				} catch (Exception e) {
					LogUtils.logException(e);
				}
			}
			return url;
		}

		public boolean isSupportedUrl(String url) {
			// True only for a non-empty URL that starts with one of the two decoded prefixes.
			return !TextUtils.isEmpty(url) && (url.startsWith(StringDecoder.decode(new byte[]{}, 155)) || url.startsWith(StringDecoder.decode(new byte[]{}, 40)));
		}

		private void reportResult(NetResponse response, Decoder logCache, CacheEntry entry, String replacedUrl, String monitorMsg) {
			try {
				JSONObject result = buildResult(response, entry, replacedUrl, monitorMsg);
				// The JSON always comes from this task's own entry; every caller here passes that
				// same entry.
				logCache.onReportResult(this.entry.getJson(), result);
			} catch (Exception e) {
				LogUtils.logException(e);
			}
		}

		private JSONObject buildResult(NetResponse response, CacheEntry entry, String replacedUrl, String monitorMsg) {
			JSONObject obj = new JSONObject();
			if (entry == null)
				return obj;

			try {
				// Attempts are counted as 5 minus the retry count. After a first failure run has
				// already decremented the count to 4, so the report shows 1.
				obj.put(PlaceholderStub.decode(new byte[]{99, 104, 100, 104, 72, 109, 56, 79, 102, 55, 118, 117, 55, 75, 111, 61, 10}, 8), 5 - entry.getRetryCount());
				JSONObject json = entry.getJson();
				if (json != null) {
					String monitor = json.optString(PlaceholderStub.decode(new byte[]{}, 3), "");
					obj.put(PlaceholderStub.decode(new byte[]{}, 152), monitor);
				}

				obj.put(PlaceholderStub.decode(new byte[]{}, 94), replacedUrl);
				obj.put(PlaceholderStub.decode(new byte[]{}, 172), System.currentTimeMillis());
				obj.put(StringDecoder.decode(new byte[]{}, 159), monitorMsg);

				if (response != null) {
					obj.put(StringDecoder.decode(new byte[]{}, 191), response.getCode());
					String resBody = response.getBody();
					if (!TextUtils.isEmpty(resBody)) {
						// A response body longer than 5000 characters is cut to its first 5000.
						if (resBody.length() > 5000) {
							resBody = resBody.substring(0, 5000);
						}
						obj.put(StringDecoder.decode(new byte[]{}, 45), resBody);
					}

					// The success flag is 1 or 0 and is written only when a response exists.
					obj.put(StringDecoder.decode(new byte[]{}, 19), response.isSuccess() ? 1 : 0);
				}
			} catch (JSONException e) {
			}

			return obj;
		}
	}

	@Override
	public void flushStore(final String storeName) {
		Decoder _config = sdk.getConfig();
		if (_config == null)
			return;

		if (sdk.getContext() == null)
			return;

		if (!_config.isEnabled()) {
			// 日志上传开关为关闭状态
			return;
		}

		// queryAll runs on the executor thread, not on the caller's thread, and this task is given
		// priority 1.
		PriorityTask task = new PriorityTask(PlaceholderStub.decode(new byte[]{}, 208)) {
			@Override
			public void run() {
				List<CacheEntry> pendingEvents = store.queryAll();
				dispatchBatch(pendingEvents, storeName);
			}
		};
		task.setPriority(1);

		// Without an executor the task is built but never run.
		if (_config.getExecutor() != null) {
			_config.getExecutor().execute(task);
		}
	}

	/**
	 * Each stored entry gets its own SendTask with storeName as its token and no extra headers.
	 * The retry count loaded from the store decides whether the task sends, stores or deletes the
	 * entry.
	 */
	private void dispatchBatch(List<CacheEntry> events, String storeName) {
		if (events == null || events.size() == 0) {
			return;
		}

		Decoder config = sdk.getConfig();
		for (CacheEntry event : events) {
			if (config != null && config.getExecutor() != null) {
				SendTask task = new SendTask(event, storeName, null);
				config.getExecutor().execute(task);
			}
		}
	}
}
