/*
 * Wraps an APK delegate that is built asynchronously and queues load requests made before it
 * exists. The constructor runs gating checks; if they pass, it sets enabled and schedules work on
 * the a.g executor, which then posts to the main looper to build the delegate from the POFactory.
 * loadGDTApk either counts a pending request or forwards it to the delegate, and the pending count
 * is drained once the delegate is built. startInstall forwards only when a delegate exists.
 */
package com.qq.e.ads.dfa;

import app.strings.app.PlaceholderStub.PlaceholderStub.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.shared.text.codec.StringDecoder;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

public class GDTApkManager {

  public Context context;

  // Set once the context has passed the SDK checks
  public boolean enabled = false;
  public boolean delegateReady = false;
  // Loads requested before the delegate was ready
  public AtomicInteger pendingLoads = new AtomicInteger(0);

  public DFA apkDelegate;

  public GDTApkManager(Context context, final IGDTApkListener listener) {
    boolean dfaSpi = a.b().d();
    // If any check fails, the constructor returns early, enabled stays false, and every later
    // loadGDTApk call does nothing.
    if (!dfaSpi) return;

    String spi = a.b().a();
    boolean valid = !TextUtils.isEmpty(spi) && context != null;
    if (!valid) {
      GDTLogger.e(ByteArrayStringDecoder.decode(new byte[]{}, 27));
      return;
    }

    boolean sdkValid = com.qq.e.comm.a.a(context);
    if (!sdkValid) {
      GDTLogger.e(ByteArrayStringDecoder.decode(new byte[]{}, 205));
      return;
    }

    enabled = true;
    this.context = context;

    a.g.execute(new Runnable() {
      @Override
      public void run() {
        try {
          final POFactory factory = a.b().c().getPOFactory();
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              try {
                // If the factory is null, no delegate is built, but the finally block still marks
                // it ready, so later loads log an error instead of queuing.
                if (null != factory) {
                  apkDelegate = a.b().c().getPOFactory().getGDTApkDelegate(listener);
                  delegateReady = true;
                  // Each counted pending load is replayed once: with two pending, getAndDecrement
                  // yields 2 and then 1, and stops at 0.
                  while (pendingLoads.getAndDecrement() > 0) {
                    loadGDTApk();
                  }
                }
              } catch (Throwable t) {
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 96), t);
              }finally {
                delegateReady = true;
              }
            }
          });
        } catch (Throwable t) {
          GDTLogger.e(ByteArrayStringDecoder.decode(new byte[]{}, 182), t);
        }
      }
    });
  }

  public final void loadGDTApk() {
    if (!enabled) {
      return;
    }
    if (!delegateReady) {
      pendingLoads.incrementAndGet();
    } else {
      if (this.apkDelegate != null) {
        this.apkDelegate.loadGDTApk();
      } else {
        GDTLogger.e(StringDecoder.decode(new byte[]{}, 160));
      }

    }
  }

  public final void startInstall(GDTApk info) {
    if (this.apkDelegate != null) {
      this.apkDelegate.startInstall(this.context, info);
    }
  }
}
