/*
 * Uploads batches of Request2 events and feeds each outcome back into the TaskDispatcher's worker.
 * dispatch either takes the custom-uploader path or, through scheduleRequests, queues
 * executeRequests on an executor from the context's Decoder. executeRequests uploads the batch as
 * a request list (format 0) or as one JSON body. handleResult then folds the response into a
 * status code, and onUploadComplete, holding the caller's lock, uses that code to remove the
 * batch, set the dispatcher state and manage the delayed retry message 3. pendingUploads and
 * retryBackoff are counters shared across these threads.
 */
package com.bytedance.sdk.component.dispatch2;

import android.os.Handler;

import com.bytedance.sdk.component.events.model.Decoder;
import com.bytedance.sdk.component.eventlog.api.Listener;
import com.bytedance.sdk.component.event.api.Request2;
import com.bytedance.sdk.component.events.model.RequestContext;
import com.bytedance.sdk.component.request.RequestFacade;
import com.bytedance.sdk.component.eventlog.core.UploadManager;
import com.bytedance.sdk.component.dispatch.TaskDispatcher;
import com.bytedance.sdk.component.ei.s.strategy.RequestStatus;
import com.bytedance.sdk.component.ei.stats.report.CacheStats;
import com.bytedance.sdk.component.ei.stats.report.ReportHelper;
import com.bytedance.sdk.component.ei.stats.report.TaskLog;
import com.bytedance.sdk.component.request.sign.PriorityTask;
import com.stringcodec.runtime.alt.TextDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.support.builder.core.StringAppender;
import strings.support.decode.core.text.StringDecoder;

public class RequestDispatcher {
   private final TaskDispatcher taskDispatcher;
   private final RequestContext context;
   /**
    * Replaced with the TaskDispatcher's worker on every dispatch call and read only when a
    * completion arrives, so a later dispatch redirects completions still in flight.
    */
   private MessageDispatcher messageDispatcher;
   /**
    * Time in ms when the last 509 retry was scheduled; reset to 0 so the next 15 s gap check
    * passes at once.
    */
   private volatile long lastRetryTime = 0L;
   /**
    * Attempt count that scheduleRetry turns into a delay multiplier; cleared by
    * resetRetryIfRecovered.
    */
   public final AtomicInteger retryBackoff = new AtomicInteger(0);
   /**
    * Uploads handed off but not yet returned; incremented before scheduling, decremented in
    * executeRequests.
    */
   public final AtomicInteger pendingUploads = new AtomicInteger(0);

   public RequestDispatcher(RequestContext context, TaskDispatcher taskDispatcher) {
      this.context = context;
      this.taskDispatcher = taskDispatcher;
   }

   /**
    * The first request's format decides how the whole batch is sent. An empty list throws at
    * get(0) and ends in the catch below as a recorded failure.
    */
   private void executeRequests(List<Request2> requests, boolean skipResult, long startTime, int messageType, Object lock) {
      try {
         Request2 first = requests.get(0);
         CacheStats.record(TaskDispatcher.CacheSettings.uploadStart(), 1, this.context);

         CacheResult result;
         // Format 0 sends the list as is; only this path notifies listeners and appends the
         // response detail to the request logs.
         if (first.getFormat() == 0) {
            result = UploadManager.getUploader().upload(requests);
            this.notifyListeners(result, requests);
            if (result != null) {
               ReportHelper.appendRequestLogs(requests, (String) result.responseDetail, this.context);
            }
         } else {
            JSONObject body = new JSONObject();

            try {
               JSONArray events = new JSONArray();

               Iterator iterator;
               // The loop body is empty: each payload is added to the array in the update clause.
               for(iterator = requests.iterator(); iterator.hasNext(); events.put(((Request2)iterator.next()).getPayload())) {
               }

               body.put(StringDecoder.decode(new byte[0], 64), events);
            } catch (Exception e) {
               // A failure while building is only logged, and whatever body was built is still
               // uploaded.
               TaskLog.logErrorWithTag(TextDecoder.decode(new byte[0], 10), TextDecoder.decode(new byte[0], 198) + e.getMessage(), this.context);
            }

            result = UploadManager.getUploader().uploadJson(body);
         }

         // The count drops as soon as the upload call returns, before the result is handled.
         this.pendingUploads.decrementAndGet();
         this.handleResult(skipResult, result, requests, startTime, lock, messageType);
      } catch (Throwable e) {
         TaskLog.logErrorWithTag(StringDecoder.decode(new byte[0], 183), StringDecoder.decode(new byte[0], 12) + e.getMessage(), this.context);
         CacheStats.record(TaskDispatcher.CacheSettings.uploadFailure(), 1, this.context);
         this.pendingUploads.decrementAndGet();
      }

   }

   /**
    * Static entry point that the scheduled PriorityTask calls to run the batch.
    */
   public static void runRequests(RequestDispatcher dispatcher, List requests, boolean skipResult, long startTime, int messageType, Object lock) {
      dispatcher.executeRequests(requests, skipResult, startTime, messageType, lock);
   }

   /**
    * With skipResult true the response is never mapped or passed on, so the batch is not removed
    * and a waiting lock is not notified.
    */
   public void dispatch(List<Request2> requests, boolean skipResult, String source, int messageType, Object lock, RequestStatus status) {
      this.messageDispatcher = this.taskDispatcher.getWorker();
      long startTime = System.currentTimeMillis();
      ReportHelper.reportBatchResult(requests, messageType, source, this.context);
      if (this.context.getCustomUploader() != null) {
         this.uploadWithCustomUploader(requests, skipResult, startTime, lock, messageType);
      } else {
         ReportHelper.attachSequence(requests, source, status);
         this.scheduleRequests(requests, skipResult, startTime, messageType, lock);
      }
   }

   /**
    * If there is no Decoder or the chosen executor is null, this returns without counting or
    * scheduling anything, and the batch gets no completion.
    */
   private void scheduleRequests(List<Request2> requests, boolean skipResult, long startTime, int messageType, Object lock) {
      Decoder decoder = this.context.getDecoder();
      if (decoder != null) {
         // Copies the arguments into final locals so the anonymous task can capture them.
         final List taskRequests = requests;
         final boolean taskSkipResult = skipResult;
         final long taskStartTime = startTime;
         final int taskMessageType = messageType;
         final Object taskLock = lock;
         Executor executor = decoder.getDefaultExecutor();
         // Priority requests run on their own executor
         if (requests.get(0).getPriority() == 1) {
            executor = decoder.getPriorityExecutor();
         }

         if (executor == null) {
            return;
         }

         this.pendingUploads.incrementAndGet();
         executor.execute(new PriorityTask(StringDecoder.decode(new byte[0], 97)) {
            @Override
            public void run() {
               RequestDispatcher.runRequests(RequestDispatcher.this, taskRequests, taskSkipResult, taskStartTime, taskMessageType, taskLock);
            }
         });
      }
   }

   /**
    * Runs only on a successful result. Each priority-1 request produces one onEvent per non-null
    * listener; for example, 3 requests with 1 of priority 1 and 2 listeners give 2 calls.
    */
   private void notifyListeners(CacheResult result, List<Request2> requests) {
      if (result != null && result.success) {
         List listeners = RequestFacade.getListeners();
         if (requests != null && listeners != null && listeners.size() != 0) {
            Iterator requestIterator = requests.iterator();

            while(requestIterator.hasNext()) {
               Request2 request = (Request2)requestIterator.next();
               if (request.getPriority() == 1) {
                  String requestBody = ReportHelper.getRequestBody(request, this.context);
                  String payloadField = ReportHelper.getPayloadField(request, this.context);
                  Iterator listenerIterator = listeners.iterator();

                  while(listenerIterator.hasNext()) {
                     Listener listener = (Listener)listenerIterator.next();
                     if (listener != null) {
                        listener.onEvent(requestBody, payloadField);
                     }
                  }
               }
            }

         }
      }
   }

   private void uploadWithCustomUploader(List<Request2> requests, boolean skipResult, long startTime, Object lock, int messageType) {
      // Counts the upload as in flight and records its start before trying it.
      this.pendingUploads.incrementAndGet();
      CacheStats.record(TaskDispatcher.CacheSettings.uploadStart(), 1, this.context);

      try {
         new Object() {
         };
      } catch (Exception e) {
         TaskLog.logErrorWithTag(TextDecoder.decode(new byte[0], 183), TextDecoder.decode(new byte[0], 160) + e.getMessage(), this.context);
         CacheStats.record(TaskDispatcher.CacheSettings.uploadFailure(), 1, this.context);
         this.pendingUploads.decrementAndGet();
      }
   }

   /**
    * Maps the result to a code: a network error gives -1, a negative code gives -2, 510 or 511
    * give -2, and a failed result in 500–508 or above 513 gives -2. For example, failed 503
    * becomes -2, failed 509 stays 509 and 200 stays 200. A null result gives -1.
    */
   private void handleResult(boolean skipResult, CacheResult result, List<Request2> requests, long startTime, Object lock, int messageType) {
      if (!skipResult) {
         if (result != null) {
            // Map transport failures and server errors to internal status codes
            int status = result.code;
            if (result.networkError) {
               status = -1;
            } else if (result.code < 0) {
               status = -2;
            }

            int finalStatus = status;
            if (status == 510 || status == 511) {
               finalStatus = -2;
            }

            if (!result.success && (finalStatus >= 500 && finalStatus < 509 || finalStatus > 513)) {
               finalStatus = -2;
            }

            if (requests != null) {
               int requestCount = requests.size();
               int pending = this.pendingUploads.get();
            }

            this.onUploadComplete(finalStatus, requests, startTime, lock, messageType, result);
         } else {
            this.onUploadComplete(-1, requests, startTime, lock, messageType, (CacheResult)null);
         }
      }

   }

   /**
    * The whole update runs under the caller's lock. The early return also skips the notify at the
    * end.
    */
   private void onUploadComplete(int code, List<Request2> requests, long startTime, Object lock, int messageType, CacheResult result) {
      MessageDispatcher dispatcher = this.messageDispatcher;
      synchronized(lock) {
         if (requests == null || dispatcher == null) {
            return;
         }

         Handler handler = dispatcher.getHandler();
         ReportHelper.recordResponse(code, requests, startTime, this.context, result);
         // The loader removes the batch using the final code and the message type.
         dispatcher.getRequestLoader().removeBatch(code, requests, messageType);
         Decoder decoder = this.context.getDecoder();
         if (decoder != null) {
            decoder.onUploadFinished();
         }

         // Codes -2 and 0 set state 2. The retry reset runs only if the worker is running and the
         // first request is cacheable.
         if (code == -2 || code == 0) {
            if (decoder != null) {
               TaskLog.logErrorWithTag(StringDecoder.decode(new byte[0], 210), StringDecoder.decode(new byte[0], 183) + decoder.getStatus(this.context.getContext()) + StringDecoder.decode(new byte[0], 74) + code, this.context);
            }

            this.taskDispatcher.setState(2);
            this.resetRetryIfRecovered(handler, requests, dispatcher);
         } else if (code == -1 || code == 200) {
            // On -1 or 200, a paused dispatcher just gets message 72 sent to the worker; otherwise
            // state goes to 0 and the retry may be reset.
            if (this.taskDispatcher.isPaused()) {
               TaskLog.logErrorWithTag(StringDecoder.decode(new byte[0], 43), TextDecoder.decode(new byte[0], 107), this.context);
               dispatcher.sendMessage(72, StringDecoder.decode(new byte[0], 8));
            } else {
               this.taskDispatcher.setState(0);
               this.resetRetryIfRecovered(handler, requests, dispatcher);
            }
         } else if (code == 509 && ReportHelper.isFirstCacheable(requests, this.context)) {
            // Server asked to back off; schedule a delayed retry at most every 15 seconds
            this.taskDispatcher.setState(1);
            // The retry is throttled: if the last one was scheduled at t, a 509 at t+10000
            // schedules nothing, while one at t+15000 schedules a retry. Other codes, such as 512,
            // leave the state alone.
            if (!handler.hasMessages(3) && System.currentTimeMillis() - this.lastRetryTime >= 15000L) {
               this.lastRetryTime = System.currentTimeMillis();
               this.scheduleRetry(3, 15000L, handler);
            }
         }

         // Callers of type 72 wait on lock; notify needs the monitor, which the synchronized block
         // holds.
         if (messageType == 72) {
            lock.notify();
         }
      }
   }

   /**
    * When recovery is confirmed, this cancels any queued retry, clears the backoff and throttle
    * time, records a reset and sends message 72 to the worker.
    */
   private void resetRetryIfRecovered(Handler handler, List<Request2> requests, MessageDispatcher dispatcher) {
      boolean running = dispatcher.isRunning();
      boolean canRetry = ReportHelper.isFirstCacheable(requests, this.context);
      if (running && canRetry) {
         if (handler.hasMessages(3)) {
            handler.removeMessages(3);
         }

         this.retryBackoff.set(0);
         this.lastRetryTime = 0L;
         TaskLog.logErrorWithTag(StringDecoder.decode(new byte[0], 19), TextDecoder.decode(new byte[0], 92), this.context);
         CacheStats.record(TaskDispatcher.CacheSettings.retryReset(), 1, this.context);
         dispatcher.sendMessage(72, StringDecoder.decode(new byte[0], 29));
      }

   }

   /**
    * Only what == 3 is scheduled; other values and a null handler are just logged.
    */
   public void scheduleRetry(int what, long interval, Handler handler) {
      if (handler == null) {
         TaskLog.logErrorWithTag(TextDecoder.decode(new byte[0], 230), StringDecoder.decode(new byte[0], 46), this.context);
      } else {
         if (what == 3) {
            // Drops a queued retry so that only one message 3 is pending.
            if (handler.hasMessages(what)) {
               handler.removeMessages(what);
            }

            int attempt = this.retryBackoff.incrementAndGet();
            // Back off linearly, cycling through 1x to 4x the base interval
            long delay = ((attempt - 1) % 4 + 1) * interval;
            String tag = StringDecoder.decode(new byte[0], 206);
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[0], 158));
            builder.append(what);
            StringAppender.appendDecoded(new byte[0], 99, builder, attempt);
            // The delay is logged in whole seconds.
            TaskLog.logErrorWithTag(tag, builder.append(TextDecoder.decode(new byte[0], 150)).append(delay / 1000L).toString(), this.context);
            handler.sendEmptyMessageDelayed(what, delay);
         } else {
            TaskLog.logErrorWithTag(TextDecoder.decode(new byte[0], 34), StringDecoder.decode(new byte[0], 43), this.context);
         }
      }

   }
}
