/*
 * Picks a direct IP address for the SDK's configured host from server-supplied recommended, backup
 * and other IP lists. updateDnsInfo stores the lists and posts work to a background HandlerThread,
 * where loadNodes measures each IP with DirectIpTester and keeps those under a latency threshold;
 * pickNode or useFastestBackup then sets currentNode and type. getHostIp hands out that IP only
 * while the feature is enabled, the host matches, no second network change has been seen and at
 * most three resets have happened. requestRefresh posts a reset that drops the current IP, selects
 * another and re-measures. All state is static and shared between callers and the handler thread.
 */
package com.kwad.sdk.ip.direct;

import guard.runtime.strings.internal.impl.StringDecoder;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.textguard.codec.table.TextDecoder;
import app.util.message.MessageHelper;
import com.kwad.sdk.SdkConfig;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AdBrowseService;
import com.kwad.sdk.service.api.ContextService;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpDnsManager {
   /**
    * -1 means not yet loaded; initLatencyThreshold sets it once, from AdBrowseService or else 200,
    * and every later measurement is compared against it.
    */
   private static int latencyThreshold = -1;
   private static volatile boolean enabled;
   /**
    * The node whose IP getIp returns; null before the first selection and right after
    * removeCurrentNode.
    */
   private static IpResult currentNode;
   private static HandlerThread handlerThread;
   private static Handler handler;
   /**
    * The three source lists are replaced wholesale by updateDnsInfo, and removeCurrentIp deletes
    * entries from them so a dropped IP is not measured again.
    */
   private static List<HttpDnsInfo.IpInfo> recommendList = new CopyOnWriteArrayList<>();
   private static List<HttpDnsInfo.IpInfo> backUpList = new CopyOnWriteArrayList<>();
   private static List<HttpDnsInfo.IpInfo> otherList = new CopyOnWriteArrayList<>();
   /**
    * Measured results: recommendNodes and backUpNodes hold only IPs below the threshold, while
    * nodeQueue is filled from otherList only when both are empty.
    */
   private static List<IpResult> recommendNodes = new CopyOnWriteArrayList<>();
   private static List<IpResult> backUpNodes = new CopyOnWriteArrayList<>();
   private static PriorityBlockingQueue<IpResult> nodeQueue = new PriorityBlockingQueue<>();
   /**
    * Counts resets made by resetConnection; nothing here lowers it, so once it passes 3,
    * canRequest refuses for the rest of the process.
    */
   private static AtomicInteger requestCount = new AtomicInteger(0);
   /**
    * True while loadNodes is measuring; sendRefreshMessage skips posting and a nested loadNodes
    * skips measuring while it is set.
    */
   private static volatile boolean updating = false;
   private static float recommendAvgLatency = -1.0F;
   private static float backUpAvgLatency = -1.0F;
   private static float otherBestLatency = -1.0F;
   /**
    * 0 = no node, 1 = recommended, 2 = weighted backup, 3 = head of nodeQueue.
    */
   private static int type = 0;
   private static volatile boolean pendingSwitch = false;
   private static volatile boolean networkChanged = false;
   private static NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {
      @Override
      public final void onNetworkStateChange(NetworkMonitor.NetworkState networkState) {
         Logger2.d(StringDecoder.decode(new byte[]{}, 11), TextDecoder.decode(new byte[]{}, 180));
         // The first notification is ignored; any later network change blocks direct IP use.
         if (HttpDnsManager.networkChanged) {
            // Nothing here clears this flag, so after the second network notification canRequest
            // blocks every lookup.
            HttpDnsManager.pendingSwitch = true;
            Logger2.d(StringDecoder.decode(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 127));
         } else {
            HttpDnsManager.networkChanged = true;
         }
      }
   };
   private static Runnable refreshRunnable = new Runnable() {
      @Override
      public final void run() {
         HttpDnsManager.refreshNodes();
      }
   };

   public static int getType() {
      return type;
   }

   /**
    * Only measured results are dropped; the source IpInfo lists are kept so they can be measured
    * again.
    */
   private static void clear() {
      recommendNodes.clear();
      backUpNodes.clear();
      nodeQueue.clear();
   }

   private static boolean isHostMismatch(String host) {
      // The decoded prefix joined to host must equal SdkConfig.getHost() exactly, so callers pass
      // the host without that prefix; any difference disables direct IP for the lookup.
      boolean isMismatch = !TextUtils.equals((new StringBuilder(TextDecoder.decode(new byte[]{}, 104))).append(host).toString(), SdkConfig.getHost());
      if (isMismatch) {
         Logger2.d(StringDecoder.decode(new byte[]{}, 98), (new StringBuilder(TextDecoder.decode(new byte[]{}, 145))).append(SdkConfig.getHost()).append(StringDecoder.decode(new byte[]{}, 190)).append(host).toString());
      }

      return isMismatch;
   }

   public static void updateDnsInfo(HttpDnsInfo httpDnsInfo) {
      if (httpDnsInfo != null) {
         AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
         if (adBrowseService == null) {
            Logger2.w(TextDecoder.decode(new byte[]{}, 170), TextDecoder.decode(new byte[]{}, 90));
         } else {
            boolean enable = adBrowseService.isIpDirectEnabled();
            // The flag is updated even when the lists turn out empty, so a disabled server setting
            // stops getHostIp and requestRefresh at once.
            enabled = enable;
            MessageHelper.logBooleanMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 145)), enable, (TextDecoder.decode(new byte[]{}, 94)));
            if (enable) {
               Logger2.d(TextDecoder.decode(new byte[]{}, 223), httpDnsInfo.toString());
               recommendList = httpDnsInfo.recommendList;
               backUpList = httpDnsInfo.backUpList;
               otherList = httpDnsInfo.otherList;
               // With all three lists empty, no thread is started and no refresh is posted.
               if (!recommendList.isEmpty() || !backUpList.isEmpty() || !otherList.isEmpty()) {
                  // init must run first so that handler exists; otherwise sendRefreshMessage finds
                  // it null and does nothing.
                  init();
                  sendRefreshMessage();
                  return;
               }

               Logger2.w(TextDecoder.decode(new byte[]{}, 60), TextDecoder.decode(new byte[]{}, 28));
            }
         }
      }
   }

   private static void loadNodes() {
      initLatencyThreshold();
      List<HttpDnsInfo.IpInfo> oldRecommendList = recommendList;
      List<HttpDnsInfo.IpInfo> oldBackUpList = backUpList;
      // Results are cleared before the updating check, so a call made during a measurement still
      // empties the node lists without refilling them.
      clear();
      if (updating) {
         Logger2.d(TextDecoder.decode(new byte[]{}, 31), StringDecoder.decode(new byte[]{}, 200));
      } else {
         Logger2.d(StringDecoder.decode(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 53));
         updating = true;
         updateRecommendAvg(oldRecommendList);
         updateBackUpAvg(oldBackUpList);
         // otherList is only measured as a last resort, when neither recommended nor backup IPs
         // passed the threshold, and only if the service allows it.
         if (!recommendNodes.isEmpty() || !backUpNodes.isEmpty()) {
            updating = false;
            Logger2.d(TextDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 100));
         } else {
            AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
            if (adBrowseService == null) {
               updating = false;
            } else if (!adBrowseService.isIpDirectOtherEnabled()) {
               Logger2.d(StringDecoder.decode(new byte[]{}, 38), StringDecoder.decode(new byte[]{}, 224));
               updating = false;
            } else {
               loadOtherNodes();
               updating = false;
               Logger2.d(TextDecoder.decode(new byte[]{}, 164), TextDecoder.decode(new byte[]{}, 100));
            }
         }
      }
   }

   private static void initLatencyThreshold() {
      if (latencyThreshold != -1) {
         return;
      }
      AdBrowseService adBrowseService = ServiceProvider.get(AdBrowseService.class);
      if (adBrowseService != null) {
         latencyThreshold = adBrowseService.getIpDirectThreshold();
      } else {
         latencyThreshold = 200;
      }

   }

   private static void updateRecommendAvg(List<HttpDnsInfo.IpInfo> ipInfos) {
      fillNodes(ipInfos, recommendNodes);
      if (!recommendNodes.isEmpty()) {
         float recommendSum = 0.0F;

         for (IpResult ipResult : recommendNodes) {
            recommendSum += ipResult.getLatency();
         }

         // Plain mean, e.g. kept latencies 40 and 60 give 50. If no node passed, the previous
         // average is left in place.
         recommendAvgLatency = recommendSum / (float) recommendNodes.size();
      }
   }

   private static void updateBackUpAvg(List<HttpDnsInfo.IpInfo> ipInfos) {
      fillNodes(ipInfos, backUpNodes);
      if (!backUpNodes.isEmpty()) {
         int backUpTotal = 0;
         float backUpSum = 0.0F;

         for (IpResult ipResult : backUpNodes) {
            if (ipResult != null) {
               backUpTotal += ipResult.getWeight();
               backUpSum += (float) ipResult.getWeight() * ipResult.getLatency();
            }
         }

         if (backUpTotal != 0) {
            // Weight-averaged latency, e.g. weights 1 and 3 with latencies 100 and 20 give (100 +
            // 60) / 4 = 40; a zero total weight keeps the old value.
            backUpAvgLatency = backUpSum / (float) backUpTotal;
         }
      }
   }

   /**
    * Unlike fillNodes, successful results are queued without a threshold check; useFastestBackup
    * applies the threshold when it reads the head.
    */
   private static void loadOtherNodes() {
      List<HttpDnsInfo.IpInfo> otherNodes = otherList;
      if (!otherNodes.isEmpty()) {
         for (HttpDnsInfo.IpInfo ipInfo : otherNodes) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
               IpResult ipResult = DirectIpTester.measure(ipInfo.ip, latencyThreshold);
               if (ipResult.isSuccess()) {
                  nodeQueue.offer(ipResult);
               }
            }
         }

         // The head is the first element under IpResult's natural ordering, which the priority
         // queue uses.
         IpResult bestNode = nodeQueue.peek();
         if (bestNode != null) {
            otherBestLatency = bestNode.getLatency();
         }

      }
   }

   /**
    * The weight is copied before the success check, and only results strictly below the threshold
    * are kept, e.g. with threshold 200 a latency of 200 is rejected.
    */
   private static void fillNodes(List<HttpDnsInfo.IpInfo> ipInfos, List<IpResult> results) {
      if (ipInfos != null) {
         for (HttpDnsInfo.IpInfo ipInfo : ipInfos) {
            if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
               Logger2.d(StringDecoder.decode(new byte[]{}, 109), ipInfo.toString());
               IpResult ipResult = DirectIpTester.measure(ipInfo.ip, latencyThreshold);
               ipResult.setWeight(ipInfo.weight);
               if (ipResult.isSuccess() && ipResult.getLatency() < (float) latencyThreshold) {
                  results.add(ipResult);
               }
            }
         }

      }
   }

   public static void refreshNodes() {
      loadNodes();
   }

   public static void selectCurrentNode() {
      selectNodeWithFallback();
   }

   /**
    * Recommended and backup nodes are tried first; the other-list queue is used only when both
    * yield nothing.
    */
   private static void selectNodeWithFallback() {
      if (!pickNode()) {
         useFastestBackup();
      }

   }

   private static void useFastestBackup() {
      if (!nodeQueue.isEmpty()) {
         IpResult bestNode = nodeQueue.peek();
         // If the head is not under the threshold, currentNode and type stay as they were.
         if (bestNode.getLatency() < (float) latencyThreshold) {
            currentNode = bestNode;
            Logger2.d(TextDecoder.decode(new byte[]{}, 54), StringDecoder.decode(new byte[]{}, 234) + currentNode);
            type = 3;
         }
      }

   }

   private static boolean pickNode() {
      List<IpResult> recommends = recommendNodes;
      List<IpResult> backUps = backUpNodes;
      if (!recommends.isEmpty()) {
         // Recommended nodes are chosen uniformly at random, ignoring their weights.
         currentNode = recommends.get((new Random()).nextInt(recommends.size()));
         Logger2.d(StringDecoder.decode(new byte[]{}, 172), (new StringBuilder(StringDecoder.decode(new byte[]{}, 101))).append(currentNode).toString());
         type = 1;
         return true;
      } else if (!backUps.isEmpty()) {
         // Weighted random choice among the backup nodes
         Random random = new Random();
         int totalWeight = 0;

         for (IpResult backUp : backUps) {
            if (backUp != null) {
               totalWeight += backUp.getWeight();
            }
         }

         if (totalWeight <= 0) {
            return false;
         } else {
            // Each weight owns a slice of [0, totalWeight); e.g. weights 1 and 3 with randomValue
            // 2 give 2 - 1 = 1, then 1 - 3 = -2, so index 1 is chosen.
            int randomValue = random.nextInt(totalWeight);
            int selectedIndex = 0;

            // Null entries subtract nothing but still advance the index, so they cannot be
            // selected while the positions of the others stay aligned with backUps.
            for (int i = 0; i < backUps.size(); ++i) {
               if (backUps.get(i) != null) {
                  randomValue -= backUps.get(i).getWeight();
               }

               if (randomValue < 0) {
                  selectedIndex = i;
                  break;
               }
            }

            currentNode = backUps.get(selectedIndex);
            Logger2.d(TextDecoder.decode(new byte[]{}, 246), (new StringBuilder(TextDecoder.decode(new byte[]{}, 97))).append(currentNode).toString());
            type = 2;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Only has an effect once a node has been handed out; the reset itself runs on the handler
    * thread as message 2.
    */
   public static void requestRefresh() {
      if (enabled) {
         IpResult node = currentNode;
         if (node != null && !TextUtils.isEmpty(node.getIp())) {
            Handler currentHandler = handler;
            if (currentHandler != null) {
               currentHandler.obtainMessage(2).sendToTarget();
            }

         }
      }
   }

   /**
    * Order matters: the failed IP is removed from the source lists and the measured nodes before a
    * new node is chosen from the remaining measured ones, and only then are the lists re-measured,
    * which does not change currentNode.
    */
   public static void resetConnection() {
      increaseRequestCount();
      removeCurrentIp();
      removeCurrentNode();
      // Reset so that a failed selection leaves type at 0 rather than reporting the dropped node's
      // kind.
      type = 0;
      selectNodeWithFallback();
      loadNodes();
   }

   /**
    * Posts message 1, which re-measures and then selects; skipped while a measurement is running.
    */
   private static void sendRefreshMessage() {
      if (!updating) {
         Handler currentHandler = handler;
         if (currentHandler != null) {
            currentHandler.obtainMessage(1).sendToTarget();
         }

      }
   }

   public static String getIp() {
      IpResult node = currentNode;
      // An empty string, not null, signals that no node is selected.
      return node != null ? node.getIp() : "";
   }

   public static float getRecommendAvgLatency() {
      return recommendAvgLatency;
   }

   public static float getBackUpAvgLatency() {
      return backUpAvgLatency;
   }

   public static float getOtherBestLatency() {
      return otherBestLatency;
   }

   private static boolean canRequest() {
      if (pendingSwitch) {
         Logger2.d(StringDecoder.decode(new byte[]{}, 204), TextDecoder.decode(new byte[]{}, 133));
         return false;
      } else {
         int currentRequestCount = requestCount.get();
         MessageHelper.logIntMessage((new StringBuilder(StringDecoder.decode(new byte[]{}, 221))), currentRequestCount, TextDecoder.decode(new byte[]{}, 45));
         // Allows counts 0 to 3; e.g. after the fourth reset the count is 4 and every lookup
         // returns an empty string.
         return currentRequestCount <= 3;
      }
   }

   private static void increaseRequestCount() {
      requestCount.getAndIncrement();
      Logger2.d(StringDecoder.decode(new byte[]{}, 131), (new StringBuilder(StringDecoder.decode(new byte[]{}, 160))).append(requestCount.intValue()).toString());
   }

   /**
    * Returns the selected IP only when every gate passes; each refusal returns an empty string so
    * callers fall back to normal resolution, and an empty string is also returned when no node is
    * selected yet.
    */
   @Nullable
   public static String getHostIp(String host) {
      if (!enabled) {
         Logger2.d(StringDecoder.decode(new byte[]{}, 68), TextDecoder.decode(new byte[]{}, 46));
         return "";
      } else if (isHostMismatch(host)) {
         String suffix = StringDecoder.decode(new byte[]{}, 66);
         MessageHelper.logAppendedMessage(new StringBuilder(TextDecoder.decode(new byte[]{}, 17)), host, suffix);
         return "";
      } else if (!canRequest()) {
         Logger2.d(TextDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 53));
         return "";
      } else {
         String ip = getIp();
         MessageHelper.logAppendedMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 190)), ip, StringDecoder.decode(new byte[]{}, 90));
         return ip;
      }
   }

   /**
    * Only the first IpInfo matching the current IP is removed from each list; duplicates of the
    * same IP remain and may be measured again.
    */
   private static void removeCurrentIp() {
      IpResult node = currentNode;
      String currentIp = node == null ? "" : node.getIp();
      if (!TextUtils.isEmpty(currentIp)) {
         HttpDnsInfo.IpInfo foundRecommend = null;

         for (HttpDnsInfo.IpInfo info : recommendList) {
            if (info != null && TextUtils.equals(currentIp, info.ip)) {
               foundRecommend = info;
               break;
            }
         }

         if (foundRecommend != null) {
            recommendList.remove(foundRecommend);
         }

         HttpDnsInfo.IpInfo foundBackUp = null;

         for (HttpDnsInfo.IpInfo info : backUpList) {
            if (info != null && TextUtils.equals(currentIp, info.ip)) {
               foundBackUp = info;
               break;
            }
         }

         if (foundBackUp != null) {
            backUpList.remove(foundBackUp);
         }

         HttpDnsInfo.IpInfo foundOther = null;

         for (HttpDnsInfo.IpInfo info : otherList) {
            if (info != null && TextUtils.equals(currentIp, info.ip)) {
               foundOther = info;
               break;
            }
         }

         if (foundOther != null) {
            otherList.remove(foundOther);
         }

      }
   }

   /**
    * Removes by object identity from both measured lists, then by IP from the backup list so a
    * different IpResult for the same address is also dropped.
    */
   private static void removeCurrentNode() {
      if (currentNode != null) {
         List<IpResult> recommends = recommendNodes;
         if (recommends != null && !recommends.isEmpty() && recommendNodes.contains(currentNode)) {
            recommendNodes.remove(currentNode);
            Logger2.d(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 9) + currentNode);
         }

         List<IpResult> backUps = backUpNodes;
         if (backUps != null && !backUps.isEmpty()) {
            if (backUpNodes.contains(currentNode)) {
               backUpNodes.remove(currentNode);
               Logger2.d(StringDecoder.decode(new byte[]{}, 173), TextDecoder.decode(new byte[]{}, 221) + currentNode);
            }

            IpResult matchedNode = null;

            for (IpResult node : backUpNodes) {
               if (node != null && TextUtils.equals(node.getIp(), currentNode.getIp())) {
                  matchedNode = node;
                  Logger2.d(StringDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 178) + matchedNode.getIp());
                  break;
               }
            }

            if (matchedNode != null) {
               backUpNodes.remove(matchedNode);
               Logger2.d(TextDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 126) + matchedNode);
            }
         }

         IpResult headNode = nodeQueue.peek();
         // Only the queue head is checked, by identity; a matching node deeper in the queue stays.
         if (headNode != null && headNode == currentNode) {
            nodeQueue.poll();
         }

         currentNode = null;
      }
   }

   /**
    * Runs once per process: the thread, handler and network listener are created on the first
    * non-empty update and reused afterwards.
    */
   private static void init() {
      if (handlerThread == null) {
         handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 132));
         handlerThread.start();
         handler = new Handler(handlerThread.getLooper()) {
            @Override
            public final void handleMessage(@NonNull Message message) {
               // Message 1 refreshes then selects; message 2 resets. Both run serially on the
               // single handler thread.
               switch (message.what) {
                  case 1:
                     refreshNodes();
                     selectCurrentNode();
                     break;
                  case 2:
                     resetConnection();
                     break;
                  default:
               }

            }
         };
         // Without a ContextService no network listener is registered, so pendingSwitch cannot
         // become true.
         ContextService service = ServiceProvider.get(ContextService.class);
         if (service != null) {
            NetworkMonitor.getInstance().register(service.getContext(), networkListener);
         }

      }
   }
}
