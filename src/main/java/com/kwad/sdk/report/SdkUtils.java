/*
 * Shared helpers for the report package: a single background worker for tasks, a null-or-empty
 * list test, tagged logging, quiet closing of streams and connections, and the rounded reciprocal
 * used for event weights.
 */
package com.kwad.sdk.report;

import app.logging.tagged.LogManager;
import runtime.text.builder.helper.StringBuilderHelper;
import runtime.text.codec.bytes.impl.ByteArrayStringDecoder;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.stringcodec.core.impl.StringDecoder;
import com.kwad.sdk.utils.Task;

import java.io.Closeable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkUtils {
   private static final AtomicInteger threadCounter = new AtomicInteger(1);
   /**
    * One core thread, one maximum thread and an unbounded queue mean tasks run one at a time in
    * submission order and are never rejected for lack of capacity. This serialises RuleManager's
    * rule matching.
    */
   private static final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
      @Override
      public final Thread newThread(Runnable runnable) {
         ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
         StringBuilder nameBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 5));
         // Thread names end with a counter that starts at 1.
         nameBuilder.append(SdkUtils.getThreadCounter().getAndIncrement());
         Thread thread = new Thread(threadGroup, runnable, nameBuilder.toString(), 0L);
         // Threads are made non-daemon whatever the creating thread's daemon flag is.
         if(thread.isDaemon()) {
            thread.setDaemon(false);
         }

         return thread;
      }
   });
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());

   public static boolean isEmpty(@Nullable List<?> list) {
      // Treats null like an empty list, which lets the rule matchers read a missing filter list as
      // match-all.
      return list == null || list.isEmpty();
   }

   public static void execute(Task task) {
      executor.execute(task);
   }

   public static void logReport(String tag, String msg) {
      // The tag gets a fixed prefix and the message a fixed suffix before both reach LogManager.
      LogManager.log(prefixTag(tag), suffixTag(msg));
   }

   public static void onEvent() {
   }

   public static void onError() {
   }

   private static String emptyString() {
      return "";
   }

   private static String suffixTag(String msg) {
      StringBuilder builder = StringBuilderHelper.newBuilderWithString(msg);
      builder.append(ByteArrayStringDecoder.decode(new byte[]{}, 132));
      builder.append(emptyString());
      return builder.toString();
   }

   private static String prefixTag(String tag) {
      StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 36));
      builder.append(tag);
      return builder.toString();
   }

   public static void closeQuietly(Closeable closeable) {
      if(closeable != null) {
         // Any error from close is swallowed, so callers can use this during cleanup without their
         // own try block.
         try {
            closeable.close();
         } catch (Throwable e) {
         }
      }

   }

   public static void disconnect(URLConnection urlConnection) {
      try {
         // Other connection types are left untouched, and errors are swallowed.
         if(urlConnection instanceof HttpURLConnection) {
            ((HttpURLConnection)urlConnection).disconnect();
         }
      } catch (Throwable e) {
      }

   }

   // 1 / multip, rounded half-up to a whole number
   public static double reciprocal(double multip) {
      // Double.toString keeps the decimal form, so 0.1 divides as exactly 0.1 rather than as its
      // binary approximation. For example, multip 0.3 gives 1/0.3 = 3.33…, rounded to 3, and
      // multip 0 makes divide throw ArithmeticException.
      BigDecimal one = new BigDecimal(Double.toString(1.0D));
      BigDecimal divisor = new BigDecimal(Double.toString(multip));
      return one.divide(divisor, 0, RoundingMode.HALF_UP).doubleValue();
   }

   public static AtomicInteger getThreadCounter() {
      return threadCounter;
   }
}
