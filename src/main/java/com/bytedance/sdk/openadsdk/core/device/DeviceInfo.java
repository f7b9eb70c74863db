/*
 * Grades the device's hardware into performance tiers and keeps the results in a
 * shared-preferences store named by getKey. runChecks is the entry point: when an SdkContext flag
 * is on and a stored timestamp is missing or at least 15552000000 ms (180 days) old, evaluateLevel
 * joins a memory tier and a CPU tier into one level, reports them and saves them. reportDeviceInfo
 * sends the device model to a remote endpoint and stores the number it returns. The CPU helpers
 * read small files byte by byte, parse the leading digits, and turn failures into -1 instead of
 * exceptions.
 */
package com.bytedance.sdk.openadsdk.core.device;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.SharedPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.net.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.pitaya.StatsStore;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.url.AdUrls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo implements StatsStore {
   private static volatile DeviceInfo instance;

   /**
    * Divides the highest frequency by 1000 and buckets it: up to 1600 gives 0, up to 2000 gives 1,
    * up to 2500 gives 2, and above that gives 3. For example, 2200000 becomes 2200, which is tier
    * 2. A failed read of -1 becomes 0 under integer division, so it falls in tier 0.
    */
   private static int getCpuLevel() {
      int freq = getMaxCpuFreq() / 1000;
      int level;
      if (freq <= 1600) {
         level = 0;
      } else if (freq <= 2000) {
         level = 1;
      } else if (freq <= 2500) {
         level = 2;
      } else {
         level = 3;
      }

      return level;
   }

   /**
    * Encodes a fixed entry plus Build.MODEL with CipherUtils and sends it as a query parameter to
    * an AdUrls address. A successful body whose status field is 200 stores the current time and
    * the returned double, then reports the double. Any other status stores a fixed marker instead.
    * A null or unsuccessful response stores nothing, and an exception is logged and reported as
    * -1.
    */
   private void reportDeviceInfo() {
      try {
         UriRequest request = AdManagerHolder.getInstance().getManager().newRequest();
         JSONObject params = new JSONObject();
         params.put(ooO.iLiLLi1I(new byte[]{}, 159),
               iLiLLi1I.iLiLLi1I(new byte[]{}, 173));
         params.put(ooO.iLiLLi1I(new byte[]{}, 230), Build.MODEL);
         request.setUrl(Uri.parse(AdUrls.getBaseUrl(ooO.iLiLLi1I(new byte[]{}, 54))).buildUpon()
               .appendQueryParameter(iLiLLi1I.iLiLLi1I(new byte[]{}, 239), iLiLLi1I.iLiLLi1I(new byte[]{}, 97))
               .appendQueryParameter(ooO.iLiLLi1I(new byte[]{}, 92),
                     CipherUtils.encode(params.toString())).toString());
         CacheResponse response = request.execute();
         if (response != null && response.isSuccessful()) {
            JSONObject body = new JSONObject(response.getBody());
            if (body.optInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 150)) == 200) {
               double value = body.optDouble(ooO.iLiLLi1I(new byte[]{}, 185));
               this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 169),
                     String.valueOf(System.currentTimeMillis()));
               this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 113), String.valueOf(value));
               JSONObject event = new JSONObject();
               event.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 54), value);
               AdEventReporter.getInstance().reportJsonAlt2(event);
               return;
            }
            this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 165),
                  iLiLLi1I.iLiLLi1I(new byte[]{}, 234));
         }
      } catch (Exception e) {
         LogUtils.error((Throwable) e);
         JSONObject event = new JSONObject();
         try {
            event.put(ooO.iLiLLi1I(new byte[]{}, 12), -1);
            AdEventReporter.getInstance().reportJsonAlt2(event);
         } catch (JSONException e1) {
            LogUtils.error(e1);
         }
      }
   }

   /**
    * Visits core indices from 0 up to getCpuCount and keeps the largest number read. When the
    * count is -1 the loop never runs, so the fallback below is used.
    */
   public static int getMaxCpuFreq() {
      // Any IOException leaves this at -1.
      int result = -1;
      try {
         int maxFreq = -1;
         for (int cpu = 0; cpu < getCpuCount(); cpu++) {
            String path = new StringBuilder(iLiLLi1I.iLiLLi1I(new byte[]{}, 30)).append(cpu)
                  .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 79)).toString();
            File file = new File(path);
            if (file.exists() && file.canRead()) {
               byte[] buffer = new byte[128];
               FileInputStream stream = new FileInputStream(file);
               try {
                  stream.read(buffer);
                  int length;
                  // Counts leading digit bytes to find where the number ends. If no digits are
                  // found, parseInt gets an empty string and throws NumberFormatException, and
                  // that core is skipped.
                  for (length = 0; Character.isDigit(buffer[length]) && length < 128; ++length) {
                  }

                  int freq = Integer.parseInt(new String(buffer, 0, length));
                  if (freq > maxFreq) {
                     maxFreq = freq;
                  }
               } catch (NumberFormatException e) {
                  // not a number: this core is skipped
               } finally {
                  stream.close();
               }
            }
         }

         // No per-core value found: fall back to the value read from the stream
         if (maxFreq == -1) {
            // The fallback takes the number after a key line through readValueFromStream and
            // multiplies it by 1000 to match the per-core units, so 1800 becomes 1800000. A -1
            // from the parser gives -1000, which does not replace -1, so the method still returns
            // -1.
            FileInputStream stream = new FileInputStream(iLiLLi1I.iLiLLi1I(new byte[]{}, 47));
            int value;
            try {
               value = readValueFromStream(iLiLLi1I.iLiLLi1I(new byte[]{}, 235), stream);
            } finally {
               stream.close();
            }

            int freq = value * 1000;
            if (freq > maxFreq) {
               maxFreq = freq;
            }
         }
         result = maxFreq;
      } catch (IOException e) {
      }

      return result;
   }

   /**
    * Tries two files in turn through readFileInt. If both give -1, it counts the directory entries
    * accepted by cpuDirFilter. A SecurityException or a null listing leaves -1.
    */
   public static int getCpuCount() {
      int count = -1;
      try {
         int value = readFileInt(iLiLLi1I.iLiLLi1I(new byte[]{}, 253));
         if (value == -1) {
            value = readFileInt(ooO.iLiLLi1I(new byte[]{}, 39));
         }
         count = value == -1
               ? new File(ooO.iLiLLi1I(new byte[]{}, 164)).listFiles(cpuDirFilter).length : value;
      } catch (SecurityException | NullPointerException e) {
      }

      return count;
   }

   public static DeviceInfo getInstance() {
      if (instance == null) {
         synchronized (DeviceInfo.class) {
            if (instance == null) {
               instance = new DeviceInfo();
            }
         }
      }
      return instance;
   }

   /**
    * Memory tier 0 or 1, or CPU tier 0, gives 2. Memory tier 2 with a CPU tier above 0 gives 1. A
    * memory tier above 2 gives 0 when the CPU tier is above 1 and gives 1 otherwise. For example,
    * memory tier 4 with CPU tier 1 gives 1.
    */
   private int evaluateLevel() {
      int memoryLevel = getMemoryLevel(SdkContext.getContext());
      int cpuLevel = getCpuLevel();
      int level;
      if (memoryLevel != 0 && memoryLevel != 1 && cpuLevel != 0) {
         if (memoryLevel != 2 || cpuLevel <= 0) {
            if (memoryLevel <= 2) {
               level = -1000;
            } else if (cpuLevel > 1) {
               level = 0;
            } else {
               level = 1;
            }
         } else {
            level = 1;
         }
      } else {
         level = 2;
      }

      // Stores both tiers and the evaluation time, then reports the tiers and the combined level
      // as one event. If a JSONException occurs while the event is being filled, it is logged and
      // the partly filled event is still reported.
      this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 212), String.valueOf(memoryLevel));
      this.putValue(ooO.iLiLLi1I(new byte[]{}, 36), String.valueOf(cpuLevel));
      this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 138), String.valueOf(System.currentTimeMillis()));
      JSONObject event = new JSONObject();

      try {
         event.put(ooO.iLiLLi1I(new byte[]{}, 204), memoryLevel);
         event.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 249), cpuLevel);
         event.put(ooO.iLiLLi1I(new byte[]{}, 164), level);
      } catch (JSONException e) {
         LogUtils.error(e);
      }

      AdEventReporter.getInstance().reportJsonEvent(event);
      // saveLevel both stores the level and passes it to ConfigStore, so the two always get the
      // same value.
      this.saveLevel(level);
      return level;
   }

   /**
    * Fills an ActivityManager.MemoryInfo and returns totalMem, the total memory in bytes. That
    * field needs API 16, which is why the method carries the annotation.
    */
   @TargetApi(16)
   public static long getTotalMemory(Context context) {
      ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
      ((ActivityManager) context.getSystemService(iLiLLi1I.iLiLLi1I(new byte[]{}, 146))).getMemoryInfo(info);
      return info.totalMem;
   }

   /**
    * The two checks are independent. Each runs only when its own SdkContext flag is on and its own
    * timestamp is stale.
    */
   public void runChecks() {
      if (SdkContext.getInstance().isMtEnabled() && this.isCpuStale()) {
         this.evaluateLevel();
      }

      if (SdkContext.getInstance().isTEnabled() && this.isMemoryStale()) {
         this.reportDeviceInfo();
      }

   }

   /**
    * An empty stored value, meaning never written, counts as stale. Otherwise the value becomes
    * stale once 180 days have passed. A stored value that is not a number makes parseLong throw.
    */
   public boolean isMemoryStale() {
      String timestamp = this.getValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 7));
      if (timestamp.isEmpty()) {
         return true;
      }
      return System.currentTimeMillis() - Long.parseLong(timestamp) >= 15552000000L;
   }

   /**
    * Uses the same rule as isMemoryStale, applied to a different stored key.
    */
   public boolean isCpuStale() {
      String timestamp = this.getValue(ooO.iLiLLi1I(new byte[]{}, 253));
      if (timestamp.isEmpty()) {
         return true;
      }
      return System.currentTimeMillis() - Long.parseLong(timestamp) >= 15552000000L;
   }

   // Finds a line starting with the given key and parses the first number after it
   private static int readValueFromStream(String key, FileInputStream stream) {
      // Only the first read, of up to 1024 bytes, is searched, so a key that appears later is not
      // found.
      byte[] buffer = new byte[1024];
      try {
         int read = stream.read(buffer);
         for (int start = 0; start < read; start++) {
            // A match may start at offset 0 or just after a newline byte (10); after a newline,
            // start moves past it.
            if (buffer[start] == 10 || start == 0) {
               if (buffer[start] == 10) {
                  start++;
               }

               for (int pos = start; pos < read; pos++) {
                  int offset = pos - start;
                  if (buffer[pos] != key.charAt(offset)) {
                     break;
                  }

                  if (offset == key.length() - 1) {
                     // The match succeeds once the last key character agrees. Digits are then
                     // taken from that position, so a line made of the key followed by ": 1800"
                     // yields 1800.
                     return parseDigits(buffer, pos);
                  }
               }
            }
         }
      } catch (IOException | NumberFormatException e) {
         LogUtils.error(e);
      }

      return -1;
   }

   /**
    * For a line that matches the pattern, the number from the third character on is parsed and
    * increased by one. For example, a matching line whose third character onward reads 7 returns
    * 8. A null or non-matching line gives -1.
    */
   private static int parseCpuIndex(String line) {
      if (line != null && line.matches(iLiLLi1I.iLiLLi1I(new byte[]{}, 186))) {
         return Integer.valueOf(line.substring(2)).intValue() + 1;
      }

      return -1;
   }

   /**
    * Scans from start to the end of the line for the first digit, then extends over the digits
    * that follow and parses that run. If no digit appears before a newline or the end of the
    * buffer, it returns -1.
    */
   private static int parseDigits(byte[] buffer, int start) {
      for (; start < buffer.length && buffer[start] != 10; start++) {
         if (Character.isDigit(buffer[start])) {
            int end;
            for (end = start + 1; end < buffer.length && Character.isDigit(buffer[end]); end++) {
            }
            // The String constructor with a high byte of 0 turns each byte into one char, so ASCII
            // digits parse directly.
            return Integer.parseInt(new String(buffer, 0, start, end - start));
         }
      }

      return -1;
   }

   /**
    * Reads only the first line. A missing or unreadable file gives -1.
    */
   private static int readFileInt(String path) {
      try (InputStream stream = new FileInputStream(path)) {
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
         String line = reader.readLine();
         reader.close();
         return parseCpuIndex(line);
      } catch (IOException e) {
         return -1;
      }
   }

   /**
    * Used by getCpuCount to count core entries in a directory when neither count file gives a
    * value.
    */
   private static final FileFilter cpuDirFilter;

   /**
    * Converts bytes to MiB by dividing by 1048576, then buckets: up to 2000 gives 0, up to 3000
    * gives 1, up to 4000 gives 2, up to 6000 gives 3, and above that gives 4. For example, about
    * 5632 MiB gives 3.
    */
   private static int getMemoryLevel(Context context) {
      long megabytes = getTotalMemory(context) / 1048576L;
      int level;
      if (megabytes <= 2000L) {
         level = 0;
      } else if (megabytes <= 3000L) {
         level = 1;
      } else if (megabytes <= 4000L) {
         level = 2;
      } else if (megabytes <= 6000L) {
         level = 3;
      } else {
         level = 4;
      }

      return level;
   }

   @Override
   public String getKey() {
      return ooO.iLiLLi1I(new byte[]{}, 151);
   }

   @Override
   public String getValue(String key) {
      // An absent key returns an empty string, which the staleness checks treat as never recorded.
      return SharedPrefs.get(this.getKey()).getString(key, "");
   }

   @Override
   public void putValue(String key, String value) {
      SharedPrefs.get(this.getKey()).putString(key, value);
   }

   private void saveLevel(int level) {
      this.putValue(iLiLLi1I.iLiLLi1I(new byte[]{}, 219), String.valueOf(level));
      ConfigStore.getInstance().setOrientation(level);
   }

   static {
      cpuDirFilter = new FileFilter() {
         @Override
         public boolean accept(File file) {
            String name = file.getName();
            // Accepts a name with the prefix only if every character from index 3 on is a digit. A
            // name with nothing after index 3 passes the loop and is accepted.
            if (name.startsWith(ooO.iLiLLi1I(new byte[]{}, 234))) {
               for (int index = 3; index < name.length(); ++index) {
                  if (!Character.isDigit(name.charAt(index))) {
                     return false;
                  }
               }

               return true;
            } else {
               return false;
            }
         }
      };
   }
}
