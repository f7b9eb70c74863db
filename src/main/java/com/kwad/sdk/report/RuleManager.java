/*
 * Filters and samples reported page events against a JSON rule set, as a process-wide singleton.
 * Events passed to reportEvent before init are queued, then dispatched once init has stored the
 * device info provider, the callback and the parsed config. After init, events are dispatched at
 * once; events reported while paused or after a failed init are dropped. Dispatch runs on
 * SdkUtils' single worker thread. There findMatchingRule picks the first rule whose device filter,
 * context filter and weight all pass, stamps that weight on the event and hands the event to
 * ActionCache.
 */
package com.kwad.sdk.report;

import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.kwad.sdk.utils.Task;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class RuleManager {
   /**
    * Static, so once any init attempt throws, reportEvent stops queuing events for the rest of the
    * process.
    */
   private static final AtomicBoolean initFailed = new AtomicBoolean(false);
   // One sample value per process, compared against each rule's weight
   private static final float sampleRandom = (new Random()).nextFloat();
   private final AtomicBoolean initialized = new AtomicBoolean(false);
   private final AtomicBoolean paused = new AtomicBoolean(false);
   /**
    * Created lazily by addPendingEvent and set back to null after flushing, so null means nothing
    * is queued.
    */
   private List<ReportEvent> pendingEvents;
   private RuleConfig config;
   private DeviceInfoProvider deviceInfo;
   private ReportCallback callback;

   public RuleManager(byte unused) {
      this();
   }

   private RuleManager() {
   }

   public static RuleManager getInstance() {
      return RuleManager.SingletonHolder.get();
   }

   private void flushPending() {
      if(this.pendingEvents == null) {
         return;
      }

      // Dispatches queued events in the order they were reported. It runs only after initialized
      // is set, so new events go straight to dispatchEvent instead of this list.
      Iterator iterator = this.pendingEvents.iterator();

      while(iterator.hasNext()) {
         ReportEvent event = (ReportEvent)iterator.next();
         this.dispatchEvent(event);
      }

      this.pendingEvents.clear();
      this.pendingEvents = null;
   }

   public void init(String configString, DeviceInfoProvider deviceInfoProvider, ReportCallback cb) {
      // A second call after a successful init does nothing. After a failed init, initialized is
      // still false, so init can run again.
      if(this.initialized.get()) {
         return;
      }

      try {
         StringBuilder builder = new StringBuilder();
         builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 79));
         builder.append(sampleRandom);
         SdkUtils.onEvent();
         // deviceInfo and callback must be stored before flushPending, because dispatchEvent drops
         // any event while either is null.
         this.deviceInfo = deviceInfoProvider;
         this.callback = cb;
         // parseConfig returns null instead of throwing on an empty or invalid string. Init still
         // succeeds, but dispatchEvent then drops every later event.
         this.config = parseConfig(configString);
         this.initialized.set(true);
         this.flushPending();
      } catch (Throwable e) {
         // Marks the failure for the whole process. initialized stays false, and events reported
         // afterwards are neither queued nor dispatched.
         initFailed.set(true);
         SdkUtils.onError();
      }

   }

   public void retryPending() {
      if(this.initialized.get() && this.config != null) {
         SdkUtils.onEvent();
         ActionCache.flushIfDue();
      }
   }

   public synchronized void pause() {
      this.paused.set(true);
   }

   public synchronized void resume() {
      this.paused.set(false);
   }

   public DeviceInfoProvider getDeviceInfo() {
      return this.deviceInfo;
   }

   public ReportCallback getCallback() {
      return this.callback;
   }

   /**
    * Needs a parsed config. Before init, or when parsing failed, config is null and this call
    * throws.
    */
   public long getIntervalTime() {
      return this.config.getIntervalTime();
   }

   public void reportEvent(final String appId, final String pageName, final String keyword) {
      try {
         // All three values must be non-empty, and matchKeyword relies on keyword being non-null.
         if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(pageName) || TextUtils.isEmpty(keyword)) {
            return;
         }

         // While paused, events are dropped, not queued.
         if(this.paused.get()) {
            SdkUtils.onEvent();
            return;
         }

         final ReportEvent event = ReportEvent.create().withAppId(appId).withPageName(pageName).withKeyword(keyword);
         if(this.initialized.get()) {
            this.dispatchEvent(event);
            return;
         }

         // Before init, events are queued, unless an earlier init attempt failed, in which case
         // they are dropped.
         if(!initFailed.get()) {
            SdkUtils.onEvent();
            this.addPendingEvent(event);
         }
      } catch (Throwable e) {
         SdkUtils.onError();
      }

   }

   private void addPendingEvent(ReportEvent event) {
      // A CopyOnWriteArrayList lets flushPending iterate a snapshot even if another thread adds an
      // event meanwhile.
      if(this.pendingEvents == null) {
         this.pendingEvents = new CopyOnWriteArrayList();
      }

      this.pendingEvents.add(event);
   }

   private void dispatchEvent(final ReportEvent event) {
      // Without rules, device info or a callback, the event is silently dropped. Matching happens
      // later on the single worker thread, so the caching in isDeviceMatched also happens on that
      // thread.
      if(this.config != null && !SdkUtils.isEmpty(this.config.rules) && this.deviceInfo != null && this.callback != null) {
         SdkUtils.execute(new Task() {
            @Override
            public final void doTask() {
               RuleItem rule = findMatchingRule(config, event);
               if(rule == null) {
                  return;
               }

               // Stores the chosen rule's weight on the event, where it later feeds the 1/weight
               // value in ReportEvent.toJson. Rules of type 2 pass true to ActionCache.
               event.withWeight(rule.weight);
               ActionCache.addAction(event, rule.type == 2);
            }
         });
      }

   }

   private RuleItem findMatchingRule(RuleConfig ruleConfig, ReportEvent event) {
      List rules = ruleConfig.rules;
      if(SdkUtils.isEmpty(rules)) {
         return null;
      } else {
         Iterator iterator = rules.iterator();

         while(iterator.hasNext()) {
            RuleItem rule = (RuleItem)iterator.next();
            // Rules are tried in list order, and the first one that passes every check wins.
            if(this.isDeviceMatched(rule.deviceFilter) && this.isContextMatched(rule.contextFilter, event)) {
               double weight = rule.weight;
               // sampleRandom lies in [0, 1), so weight acts as a threshold. With a sample of
               // 0.42, a matching rule of weight 0.3 is skipped and a later matching rule of
               // weight 0.5 is returned. A weight of 1 or more always passes; 0 or NaN never does.
               if(weight > 0.0D && sampleRandom <= weight) {
                  return rule;
               }
            }
         }

         return null;
      }
   }

   private boolean isDeviceMatched(RuleItem.DeviceFilter deviceFilter) {
      // The device checks do not depend on the event, so the first result is cached in the
      // filter's state and reused for every later event.
      if(deviceFilter.state != RuleItem.DeviceFilter.STATE_UNSET) {
         return deviceFilter.isEnabled();
      } else {
         deviceFilter.setEnabled(this.matchAppId(deviceFilter) && this.matchSdkVersion(deviceFilter) && this.matchDeviceId(deviceFilter));
         return deviceFilter.isEnabled();
      }
   }

   private static boolean matchEventType(RuleItem.ContextFilter contextFilter, String eventType) {
      List eventTypes = contextFilter.eventTypes;
      // A null or empty list places no restriction. Otherwise the value must exactly equal one
      // entry.
      if(SdkUtils.isEmpty(eventTypes)) {
         return true;
      } else {
         Iterator iterator = eventTypes.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            candidate = (String)iterator.next();
         } while(!TextUtils.equals(eventType, candidate));

         return true;
      }
   }

   private static boolean matchPage(RuleItem.ContextFilter contextFilter, String pageName) {
      List pageNames = contextFilter.pageNames;
      if(SdkUtils.isEmpty(pageNames)) {
         return true;
      } else {
         Iterator iterator = pageNames.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            candidate = (String)iterator.next();
         } while(!TextUtils.equals(pageName, candidate));

         return true;
      }
   }

   private static boolean matchKeyword(RuleItem.ContextFilter contextFilter, String keyword) {
      List keywords = contextFilter.keywords;
      if(SdkUtils.isEmpty(keywords)) {
         return true;
      } else {
         Iterator iterator = keywords.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            // Unlike the other matchers, this is a substring test: the keyword "red shoes" passes
            // the entry "shoe", and an empty entry passes every keyword.
            candidate = (String)iterator.next();
         } while(!keyword.contains(candidate));

         return true;
      }
   }

   private boolean isContextMatched(RuleItem.ContextFilter contextFilter, ReportEvent event) {
      // The filter's eventTypes list is checked against the event's appId.
      return matchEventType(contextFilter, event.appId) && matchPage(contextFilter, event.pageName) && matchKeyword(contextFilter, event.keyword);
   }

   private boolean matchAppId(RuleItem.DeviceFilter deviceFilter) {
      List appIds = deviceFilter.appIds;
      // Compares the entries with the device provider's app id, not with the event's appId.
      if(SdkUtils.isEmpty(appIds)) {
         return true;
      } else {
         Iterator iterator = appIds.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            candidate = (String)iterator.next();
         } while(!TextUtils.equals(this.deviceInfo.getAppId(), candidate));

         return true;
      }
   }

   private boolean matchSdkVersion(RuleItem.DeviceFilter deviceFilter) {
      List sdkVersions = deviceFilter.sdkVersions;
      if(SdkUtils.isEmpty(sdkVersions)) {
         return true;
      } else {
         Iterator iterator = sdkVersions.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            candidate = (String)iterator.next();
         } while(!TextUtils.equals(this.deviceInfo.getSdkVersion(), candidate));

         return true;
      }
   }

   private boolean matchDeviceId(RuleItem.DeviceFilter deviceFilter) {
      // Reads the four identifiers once. An entry passes if it equals any of them, and the first
      // such entry ends the search.
      String androidId = this.deviceInfo.getAndroidId();
      String deviceId = this.deviceInfo.getDeviceId();
      String imei = this.deviceInfo.getImei();
      String oaid = this.deviceInfo.getOaid();
      List deviceIds = deviceFilter.deviceIds;
      if(SdkUtils.isEmpty(deviceIds)) {
         return true;
      } else {
         Iterator iterator = deviceIds.iterator();

         String candidate;
         do {
            if(!iterator.hasNext()) {
               return false;
            }

            candidate = (String)iterator.next();
            if(TextUtils.equals(candidate, androidId)) {
               return true;
            }

            if(TextUtils.equals(candidate, deviceId)) {
               return true;
            }

            if(TextUtils.equals(candidate, imei)) {
               return true;
            }
         } while(!TextUtils.equals(candidate, oaid));

         return true;
      }
   }

   private static RuleConfig parseConfig(String configString) {
      RuleConfig ruleConfig;
      invalid: {
         try {
            // Empty input and any parse error both give null, and parse errors also go to
            // SdkUtils.onError, so callers never see an exception.
            if(TextUtils.isEmpty(configString)) {
               break invalid;
            }

            JSONObject json = new JSONObject(configString);
            ruleConfig = new RuleConfig();
            ruleConfig.parseJson(json);
         } catch (Throwable e) {
            SdkUtils.onError();
            break invalid;
         }

         return ruleConfig;
      }

      return null;
   }

   /**
    * The instance is created when this holder class is first initialised, which the JVM does once
    * and thread-safely.
    */
   public static final class SingletonHolder {
      private static final RuleManager instance = new RuleManager((byte) 0);

      public static RuleManager get() {
         return instance;
      }
   }
}
