/*
 * Runs plugin service objects inside the host process and emulates start, stop, bind and unbind
 * for them, keyed by the Intent's ComponentName. The public entry points move work onto the main
 * looper: a call already on the main thread runs the synchronized worker methods directly, any
 * other call is posted to mainHandler, and a start or bind that arrives before Zeus.hasInit()
 * waits in pendingTasks until flushPendingTasks posts it. A service instance is built from its
 * plugin's class loader on the first start or bind of its component and is kept in services.
 * tryDestroyService then uses the started, stop-requested and connection tables to decide when it
 * is torn down.
 */
package com.bytedance.pangle.service.vf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.cy_2;
import com.bytedance.pangle.ei_2;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.sdk.openadsdk.api.x;
import com.guard.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import shield.text.decoder.runtime.bytes.ByteStringDecoder;

public class vf extends cy_2.vf {
   /**
    * volatile is required by the double-checked locking in getInstance, so that a thread which
    * sees a non-null instance also sees it fully constructed.
    */
   private static volatile vf instance;

   public static vf getInstance() {
      if (instance == null) {
         synchronized (vf.class) {
            if (instance == null) {
               instance = new vf();
            }
         }
      }

      return instance;
   }

   private vf() {
      // Every change to the component tables is funnelled through this main-looper handler, so
      // those changes happen on a single thread.
      mainHandler = new Handler(Looper.getMainLooper());
   }
   /**
    * Holds the onBind result for each component. A null result is cached as well, so later binds
    * to that component add no connection until destroyService removes the entry.
    */
   private final HashMap<ComponentName, IBinder> binders = new HashMap();
   /**
    * A key is present only while its set holds at least one connection. The set is created holding
    * its first connection, and unbindConnection removes the key as soon as the set becomes empty.
    */
   private final HashMap<ComponentName, s> connections = new HashMap();
   /**
    * Stores the Intent each connection was bound with, so that the same Intent can be passed to
    * onUnbind when the last connection leaves.
    */
   private final vf.vf_2<Intent> intentsByConnection = new vf.vf_2();
   private final HashMap<ComponentName, com.bytedance.pangle.service.vf_2> services = new HashMap();
   private final HashSet<ComponentName> startedComponents = new HashSet();
   /**
    * Holds started components whose stop was requested while connections still held them;
    * tryDestroyService checks this set on each later unbind.
    */
   private final HashSet<ComponentName> stopRequested = new HashSet();
   /**
    * Holds start and bind calls made before Zeus.hasInit(), kept in call order.
    */
   private final List<Runnable> pendingTasks = new ArrayList();
   private final Handler mainHandler;
   /**
    * Loads the plugin, creates the component's class through the plugin's class loader with its
    * no-arg constructor, casts it to the service type and attaches the plugin. Any exception is
    * reported, for example a missing class, a wrong type or an inaccessible constructor, and null
    * is returned. The report includes whether loadPlugin had succeeded before the failure.
    */
   private com.bytedance.pangle.service.vf_2 createService(final Intent intent, String pluginName) {
      ComponentName name = intent.getComponent();
      Plugin plugin = PluginManager.getInstance().getPlugin(pluginName);
      boolean success = false;
      try {
         success = Zeus.loadPlugin(pluginName);
         com.bytedance.pangle.service.vf_2 pluginService = (com.bytedance.pangle.service.vf_2)plugin.mClassLoader.loadClass(name.getClassName()).newInstance();
         pluginService.attach(plugin);
         return pluginService;
      } catch (Exception e) {
         ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 14), ByteStringDecoder.decode(new byte[]{}, 222) + success, e);
         return null;
      }
   }

   /**
    * When creation fails, the component is still returned but is not marked started. Each start
    * calls onStartCommand with flags 0 and startId 0, while onCreate runs only once per instance.
    */
   private synchronized ComponentName startServiceLocked(Intent intent, String pluginName) {
      ComponentName component = intent.getComponent();
      if (!this.services.containsKey(component)) {
         com.bytedance.pangle.service.vf_2 service = this.createAndInitService(intent, pluginName);
         if (service == null) {
            return component;
         }

         this.services.put(component, service);
      }

      this.startedComponents.add(component);
      com.bytedance.pangle.service.vf_2 startedService = this.services.get(component);
      if (startedService != null) {
         startedService.onStartCommand(intent, 0, 0);
      }

      return component;
   }

   /**
    * onCreate runs before the caller stores the instance in services, so a failed creation leaves
    * no entry behind.
    */
   private com.bytedance.pangle.service.vf_2 createAndInitService(final Intent intent, final String pluginName) {
      com.bytedance.pangle.service.vf_2 service = this.createService(intent, pluginName);
      if (service != null) {
         service.onCreate();
      }

      return service;
   }

   // A started service is destroyed only after a stop request and once no connections remain;
   // a bound-only service is destroyed as soon as its last connection is gone.
   private boolean tryDestroyService(ComponentName name) {
      if (this.startedComponents.contains(name)) {
         // Example: a started service with one bound connection gets a stop request; this returns
         // false because connections still has its key. When that connection is later unbound, the
         // key is removed and this check destroys the service.
         if (this.stopRequested.contains(name) && !this.connections.containsKey(name)) {
            this.destroyService(name);
            return true;
         }

         return false;
      } else if (this.connections.get(name) == null) {
         this.destroyService(name);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Clears the component from the service, binder, started and stop-requested tables before
    * onDestroy runs. The connection tables are left untouched, because callers reach this only
    * once no connections remain.
    */
   private void destroyService(ComponentName name) {
      com.bytedance.pangle.service.vf_2 service = this.services.remove(name);
      this.stopRequested.remove(name);
      this.binders.remove(name);
      this.startedComponents.remove(name);
      if (service != null) {
         service.onDestroy();
      }

   }

   /**
    * For a component that is not in services, nothing is recorded and false is returned. Otherwise
    * the result reports whether the service was destroyed by this call.
    */
   public synchronized boolean requestStop(ComponentName name) {
      if (this.services.containsKey(name)) {
         this.stopRequested.add(name);
         return this.tryDestroyService(name);
      } else {
         return false;
      }
   }

   /**
    * Returns false only when the service cannot be created; when onBind gave null, it still
    * returns true but adds no connection.
    */
   private synchronized boolean bindServiceLocked(Intent intent, ei_2 connection, int flags, String pluginName) throws RemoteException {
      ComponentName component = intent.getComponent();
      if (!this.services.containsKey(component)) {
         com.bytedance.pangle.service.vf_2 service = this.createAndInitService(intent, pluginName);
         if (service == null) {
            return false;
         }

         this.services.put(component, service);
      }

      com.bytedance.pangle.service.vf_2 boundService = this.services.get(component);
      if (!this.binders.containsKey(component)) {
         this.binders.put(component, boundService.onBind(intent));
      }

      IBinder iBinder = this.binders.get(component);
      if (iBinder != null) {
         s newConnections;
         if (this.connections.containsKey(component)) {
            // The duplicate test matches by equality or by vf() identity. A connection that is
            // already registered is neither added again nor notified again.
            if (!this.connections.get(component).contains(connection)) {
               this.connections.get(component).add(connection);
               this.intentsByConnection.put(connection, intent);
               connection.vf(component, iBinder);
            }
         } else {
            newConnections = new s();
            newConnections.add(connection);
            this.connections.put(component, newConnections);
            this.intentsByConnection.put(connection, intent);
            connection.vf(component, iBinder);
         }
      }

      return true;
   }

   /**
    * Handles only the first component whose set contains the connection, and returns quietly when
    * no component has it.
    */
   private synchronized void unbindConnection(ei_2 connection) {
      Iterator iterator = this.connections.keySet().iterator();

      ComponentName key;
      s connections;
      do {
         if (!iterator.hasNext()) {
            return;
         }

         key = (ComponentName)iterator.next();
         connections = this.connections.get(key);
      } while(!connections.contains(connection));

      connections.remove(connection);
      Intent intent = this.intentsByConnection.remove(connection);
      // Example: A and B are bound to a service that was never started. Unbinding A leaves {B},
      // with no onUnbind and no destroy. Unbinding B empties the set, calls onUnbind with B's
      // stored Intent, removes the key, and tryDestroyService then destroys the service.
      if (connections.size() == 0) {
         this.connections.remove(key);
         com.bytedance.pangle.service.vf_2 service = this.services.get(key);
         if (service != null) {
            service.onUnbind(intent);
         }
      }

      this.tryDestroyService(key);
   }

   /**
    * Posts each queued task to the main thread in the order it was added, skipping null entries,
    * and then empties the queue. The tasks run later, on the main looper.
    */
   public void flushPendingTasks() {
      Iterator runnable = this.pendingTasks.iterator();

      while(runnable.hasNext()) {
         Runnable task = (Runnable)runnable.next();
         if (task != null) {
            mainHandler.post(task);
         }
      }

      this.pendingTasks.clear();
   }

   @Override
   public IBinder asBinder() {
      return null;
   }

   @Override
   public ComponentName startService(final Intent intent, final String pluginName) {
      if (Zeus.hasInit()) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            return this.startServiceLocked(intent, pluginName);
         }

         mainHandler.post(new Runnable() {
            @Override
            public void run() {
               com.bytedance.pangle.service.vf.vf.startServiceInternal(vf.this, intent, pluginName);
            }
         });
      } else {
         // Queued until Zeus is initialised; see flushPendingTasks().
         this.pendingTasks.add(new Runnable() {
            @Override
            public void run() {
               com.bytedance.pangle.service.vf.vf.startServiceInternal(vf.this, intent, pluginName);
            }
         });
      }

      return intent.getComponent();
   }

   public static ComponentName startServiceInternal(vf manager, Intent intent, String pluginName) {
      return manager.startServiceLocked(intent, pluginName);
   }

   @Override
   public boolean stopService(final Intent intent, String pluginName) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         getInstance().requestStop(intent.getComponent());
      } else {
         mainHandler.post(new Runnable() {
            @Override
            public void run() {
               com.bytedance.pangle.service.vf.vf.getInstance().requestStop(intent.getComponent());
            }
         });
      }

      return true;
   }

   @Override
   public boolean bindService(final Intent intent, final ei_2 connection, final int flags, final String pluginName) throws RemoteException {
      if (Zeus.hasInit()) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            return this.bindServiceLocked(intent, connection, flags, pluginName);
         }

         mainHandler.post(new Runnable() {
            @Override
            public void run() {
               try {
                  com.bytedance.pangle.service.vf.vf.bindServiceInternal(vf.this, intent, connection, flags, pluginName);
               } catch (RemoteException e) {
                  ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 166), e);
               }

            }
         });
      } else {
         // Queued until Zeus is initialised; see flushPendingTasks().
         this.pendingTasks.add(new Runnable() {
            @Override
            public void run() {
               try {
                  com.bytedance.pangle.service.vf.vf.bindServiceInternal(vf.this, intent, connection, flags, pluginName);
               } catch (RemoteException e) {
                  ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 188), ByteStringDecoder.decode(new byte[]{}, 84), e);
               }

            }
         });
      }

      return true;
   }

   @Override
   public void unbindService(final ei_2 connection) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
         this.unbindConnection(connection);
      } else {
         this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
               com.bytedance.pangle.service.vf.vf.unbindServiceInternal(vf.this, connection);
            }
         });
      }

   }

   /**
    * Static hop used by the posted runnable, so that the work ends in the synchronized worker
    * method.
    */
   public static void unbindServiceInternal(vf manager, ei_2 connection) {
      manager.unbindConnection(connection);
   }

   public static boolean bindServiceInternal(vf manager, Intent intent, ei_2 connection, int flags, String pluginName) throws RemoteException {
      return manager.bindServiceLocked(intent, connection, flags, pluginName);
   }

   // Keys match by equality or by the binder their connections report.
   public class vf_2<T> extends HashMap<ei_2, T> {
      @Override
      public boolean containsKey(@Nullable Object key) {
         // When direct lookup misses, each key is scanned and its vf() result is compared by
         // reference with the probe's vf() result. A RemoteException from one candidate is passed
         // to x.vf, and the scan moves on to the next key.
         boolean found = super.containsKey(key);
         if (found) {
            return true;
         } else if (!(key instanceof ei_2)) {
            return false;
         } else {
            Iterator iterator = this.keySet().iterator();

            ei_2 candidate;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               candidate = (ei_2)iterator.next();

               try {
                  if (candidate.vf() == ((ei_2)key).vf()) {
                     return true;
                  }
               } catch (RemoteException e) {
                  x.vf(e);
               }
            } while(true);
         }
      }

      @Override
      @Nullable
      public T remove(@Nullable Object key) {
         // When direct removal finds nothing, the first key whose vf() result is the same object
         // as the probe's is removed instead.
         T target = super.remove(key);
         if (target != null) {
            return target;
         } else {
            Iterator iterator = this.keySet().iterator();

            ei_2 candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = (ei_2)iterator.next();

               try {
                  if (candidate.vf() == ((ei_2)key).vf()) {
                     break;
                  }
               } catch (RemoteException e) {
                  x.vf(e);
               }
            } while(target == null);

            return super.remove(candidate);
         }
      }
   }

   // Elements match by equality or by the binder their connections report.
   public class s extends HashSet<ei_2> {
      @Override
      public boolean contains(@Nullable Object o) {
         // Falls back to a linear scan that matches elements by the reference identity of their
         // vf() results, so the check takes time proportional to the set's size.
         boolean found = super.contains(o);
         if (found) {
            return true;
         } else if (!(o instanceof ei_2)) {
            return false;
         } else {
            Iterator iterator = this.iterator();

            ei_2 candidate;
            do {
               if (!iterator.hasNext()) {
                  return false;
               }

               candidate = (ei_2)iterator.next();

               try {
                  if (candidate.vf() == ((ei_2)o).vf()) {
                     return true;
                  }
               } catch (RemoteException e) {
                  x.vf(e);
               }
            } while(true);
         }
      }

      @Override
      public boolean remove(@Nullable Object o) {
         // When direct removal fails, the first element whose vf() result matches the probe's by
         // reference is removed.
         boolean removed = super.remove(o);
         if (removed) {
            return true;
         } else {
            Iterator iterator = this.iterator();

            ei_2 candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = (ei_2)iterator.next();

               try {
                  if (candidate.vf() == ((ei_2)o).vf()) {
                     break;
                  }
               } catch (RemoteException e) {
                  x.vf(e);
               }
            } while(true);

            return super.remove(candidate);
         }
      }
   }
}
