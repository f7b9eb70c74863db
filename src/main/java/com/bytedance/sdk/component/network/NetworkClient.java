/*
 * Builds one RequestConfig from a Builder's timeouts, interceptors, tags and failure listener,
 * then wraps that same config in every request object it creates. A Builder is filled with chained
 * setters, and build() runs the private constructor once, so the config does not change afterward.
 * init must run before warmUp. init stores the client id from ClientConfig, passes it to the
 * RequestMetrics created when retryOnFailure is on, and sets up the ClientRegistry entry for that
 * id. warmUp then starts the manager registered under the same id, depending on which process is
 * running.
 */
package com.bytedance.sdk.component.network;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Bundle;

import com.OOOo.o.O.ooO;
import com.bytedance.sdk.component.request2.Interceptor2;
import com.bytedance.sdk.component.request2.RequestConfig;
import com.bytedance.sdk.component.net.http.impl.FailureListener;
import com.bytedance.sdk.component.net.http.impl.FailureReporter;
import com.bytedance.sdk.component.config.ClientConfig;
import com.bytedance.sdk.component.config.ClientRegistry;
import com.bytedance.sdk.component.config.ReportScheduler;
import com.bytedance.sdk.component.config.RequestMetrics;
import com.bytedance.sdk.component.network2.Logger2;
import com.bytedance.sdk.component.request3.BytesRequest;
import com.bytedance.sdk.component.request3.DiskCacheLoader;
import com.bytedance.sdk.component.request3.HttpRequest;
import com.bytedance.sdk.component.request3.UriRequest;
import com.bytedance.sdk.component.utils.ProcessUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class NetworkClient {
  /**
   * Client id copied from ClientConfig in init; it stays 0 until init runs, and warmUp looks up
   * the manager by it.
   */
  private int id;
  /**
   * Created only when retryOnFailure is true, so init may find it null.
   */
  private RequestMetrics metrics;
  private RequestConfig httpClient;

  /**
   * Builder timeouts are already whole milliseconds, so each one is passed back with MILLISECONDS.
   */
  private NetworkClient(Builder builder) {
    RequestConfig.ConfigBuilder configBuilder = new RequestConfig.ConfigBuilder()
        .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
        .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
    // The metrics object goes to dns before the failure listener is passed to dns below, in that
    // order.
    if (builder.retryOnFailure) {
      metrics = new RequestMetrics();
      configBuilder.dns(metrics);
    }
    if (builder.interceptors != null && builder.interceptors.size() > 0) {
      for (Interceptor2 interceptor : builder.interceptors) {
        configBuilder.addInterceptor(interceptor);
      }
    }
    if (Builder.getExtras(builder) != null) {
      configBuilder.extras(Builder.getExtras(builder));
    }
    configBuilder.hostWhitelist(Builder.getTags(builder));
    // Without a failure listener on the builder, a new FailureReporter is used, so this dns call
    // always gets a non-null value.
    if (Builder.getInterceptor(builder) == null) {
      configBuilder.dns(new FailureReporter());
    } else {
      configBuilder.dns(Builder.getInterceptor(builder));
    }
    httpClient = configBuilder.build();
  }

  public static final class Builder {
    private Bundle extras;

    public boolean retryOnFailure = true;
    public final List<Interceptor2> interceptors = new ArrayList<>();

    /**
     * Each timeout defaults to 10000 ms, which is 10 seconds, until its setter runs.
     */
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int writeTimeout = 10000;

    private FailureListener interceptor;
    private Set<String> tags;



    public Builder writeTimeout(long timeout, TimeUnit unit) {
      writeTimeout = toMillis(ooO.iLiLLi1I(new byte[] {

      },232), timeout, unit);
      return this;
    }

    public Builder readTimeout(long timeout, TimeUnit unit) {
      readTimeout = toMillis(iLiLLi1I.iLiLLi1I(new byte[] {

      },64), timeout, unit);
      return this;
    }

    public Builder connectTimeout(long timeout, TimeUnit unit) {
      connectTimeout = toMillis(ooO.iLiLLi1I(new byte[] {

      },217), timeout, unit);
      return this;
    }

    public Builder retryOnFailure(boolean retryOnFailure) {
      this.retryOnFailure = retryOnFailure;
      return this;
    }

    public Builder addInterceptor(Interceptor2 interceptor2) {
      interceptors.add(interceptor2);
      return this;
    }

    public Builder setTags(Set<String> tags) {
      this.tags = tags;
      return this;
    }

    public static FailureListener getInterceptor(Builder builder) {
      return builder.interceptor;
    }

    public static Set getTags(Builder builder) {
      return builder.tags;
    }

    public static Bundle getExtras(Builder builder){
      return builder.extras;
    }

    /**
     * Converts duration to milliseconds and throws when it is negative, when unit is null, when it
     * exceeds Integer.MAX_VALUE ms, or when a positive duration rounds down to 0 ms. For example,
     * 500 MICROSECONDS gives 0 ms and throws, while 3 SECONDS gives 3000.
     */
    private static int toMillis(String name, long duration, TimeUnit unit) {
      if (duration < 0) {
        throw new IllegalArgumentException(IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[] {

        },51,IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(name)));
      }
      if (unit == null) {
        throw new NullPointerException(iLiLLi1I.iLiLLi1I(new byte[] {

        },6));
      }
      long millis = unit.toMillis(duration);
      if (millis > Integer.MAX_VALUE) {
        throw new IllegalArgumentException(IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[] {

        },184,IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(name)));
      }
      if (millis == 0 && duration > 0) {
        throw new IllegalArgumentException(IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i1LL1L1Ii1(new byte[] {

        },242,IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.i11L111il1L1(name)));
      }
      // The cast is exact because the range check above keeps millis within int.
      return (int) millis;
    }

    public NetworkClient build() {
      return new NetworkClient(this);
    }
  }

  public RequestConfig getHttpClient() {
    return httpClient;
  }

  /**
   * Each factory call builds a new request object around the same shared httpClient.
   */
  public BytesRequest createDispatcher() {
    return new BytesRequest(httpClient);
  }

  public UriRequest createCallFactory(){
    return new UriRequest(httpClient);
  }

  public DiskCacheLoader createConnectionPool() {
    return new DiskCacheLoader(httpClient);
  }

  public HttpRequest createRequestQueue() {
    return new HttpRequest(httpClient);
  }

  // 初始化
  public void init(Context context, boolean isDebug, ClientConfig clientConfig) {
    // Both arguments are required; the id and the registry setup below read clientConfig.
    if(context==null){
      throw new IllegalArgumentException(ooO.iLiLLi1I(new byte[] {

      },80));
    }
    if(clientConfig==null){
      throw new IllegalArgumentException(iLiLLi1I.iLiLLi1I(new byte[] {

      },180));
    }
    id = clientConfig.getId();
    RequestMetrics metrics1 = metrics;
    if (metrics1 != null) {
      metrics1.setId(id);
    }
    // The registry entry for this id gets the debug flag and the config before its init, which
    // also receives whether this is the main process.
    ClientRegistry.getInstance().getConfig(id).setDebug(isDebug);
    ClientRegistry.getInstance().getConfig(id).setClientConfig(clientConfig);
    ClientRegistry.getInstance().getConfig(id).init(context,ProcessUtils.isMainProcess(context));

  }

  public void warmUp(Context context, boolean isDebug) {
    // Reporting is switched on globally before any manager starts.
    ReportScheduler.setEnabled(true);
    // A process whose name ends with either suffix checked in isSubProcess, or any non-main
    // process in debug mode, starts its manager here. A non-main process then returns, and only
    // the main process reaches the final start.
    if (isSubProcess(context) || (!ProcessUtils.isMainProcess(context) && isDebug)) {
      ClientRegistry.getInstance().getManager(id, context).prepare();
      ClientRegistry.getInstance().getManager(id, context).start();
    }
    if (!ProcessUtils.isMainProcess(context)) {
      return;
    }
    ClientRegistry.getInstance().getManager(id, context).prepare();
    ClientRegistry.getInstance().getManager(id, context).start();
  }

  /**
   * 初始化日志
   */
  public static void initLogging() {
    // Sets the DEBUG level for Logger2 globally; it does not depend on any NetworkClient instance.
    Logger2.setLevel(Logger2.Level.DEBUG);

  }

  /**
   * True only when the process name is known and ends with one of two fixed suffixes; a null name
   * gives false.
   */
  private static boolean isSubProcess(Context context) {
    boolean isSubProcessPassive = false;
    String pn = ProcessUtils.getProcessName(context);
    if (null != pn) {
      isSubProcessPassive = pn.endsWith(iLiLLi1I.iLiLLi1I(new byte[] {

      },118)) || pn.endsWith(iLiLLi1I.iLiLLi1I(new byte[] {

      },66));
    }
    return isSubProcessPassive;
  }
}
