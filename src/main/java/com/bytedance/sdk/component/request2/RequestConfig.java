/*
 * Holds HTTP client settings and creates instances through ConfigBuilder: three timeouts with
 * their units, interceptors, protocols, a host set and extras. When HttpCallFactory reports its
 * flag as enabled, the builder also keeps an HttpClient.HttpClientBuilder and mirrors most setters
 * into it. build then hands that client builder to HttpCallFactory.newCall; otherwise it passes
 * itself. getFactory and newCall return null in this class.
 */
package com.bytedance.sdk.component.request2;

import android.os.Bundle;

import com.bytedance.sdk.component.http.client.HttpClient;
import com.bytedance.sdk.component.http.client.NetInterceptor;
import com.bytedance.sdk.component.http.client.NetResponse;
import com.bytedance.sdk.component.s.vf.http.HttpCallFactory;
import com.bytedance.sdk.component.net.request2.http.impl.ChainAdapter;
import com.bytedance.sdk.component.net.http.impl.FailureListener;
import com.bytedance.sdk.component.net.request2.http.impl.FailureListenerAdapter;
import com.bytedance.sdk.component.net.request2.http.impl.ResponseAdapter;
import com.bytedance.sdk.component.net.request2.util.Util;
import com.textcodec.runtime.core.TextDecoder;

import stringguard.runtime.decoder.core.impl.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RequestConfig extends BaseConfig implements Cloneable {
    /**
     * Used as the default only by the ConfigBuilder(String) constructor. The no-argument builder
     * leaves protocols null until protocols() is called.
     */
    public static final List<Protocol> PROTOCOLS = Util.immutableList(new Protocol[]{Protocol.HTTP_2, Protocol.HTTP_1_1});
    public List<Interceptor2> interceptors;
    public long connectTimeout;
    public long writeTimeout;
    public long readTimeout;
    public TimeUnit connectTimeoutUnit;
    public TimeUnit writeTimeoutUnit;
    public TimeUnit readTimeoutUnit;
    public List<Protocol> protocols;
    public Set<String> hostWhitelist;
    public HttpClient.HttpClientBuilder frameworkBuilder;
    public Bundle extras;

    /**
     * Uses a fresh builder, so each timeout defaults to 10000 ms, protocols stay null and the
     * interceptor list is empty.
     */
    public RequestConfig() {
        this(new ConfigBuilder());
    }

    public ConfigBuilder newBuilder() {
        return new ConfigBuilder(this);
    }

    public NetCall getFactory() {
        return null;
    }

    public Call2 newCall(Request2 request) {
        return null;
    }

    /**
     * Shares the builder's interceptor list instead of copying it, so interceptors added to that
     * builder later also appear here. Extras and the mirrored client builder are not carried over.
     */
    public RequestConfig(ConfigBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.readTimeout = builder.readTimeout;
        this.connectTimeoutUnit = builder.connectTimeoutUnit;
        this.writeTimeoutUnit = builder.writeTimeoutUnit;
        this.readTimeoutUnit = builder.readTimeoutUnit;

        this.interceptors = builder.interceptors;
        this.protocols = builder.protocols;
        this.hostWhitelist = builder.hostWhitelist;
    }

    /**
     * Takes the timeouts and host set from the client builder and keeps that builder as
     * frameworkBuilder. Interceptors and protocols stay null on this path.
     */
    public RequestConfig(HttpClient.HttpClientBuilder builder) {

        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.readTimeout = builder.readTimeout;
        this.connectTimeoutUnit = builder.connectTimeoutUnit;
        this.writeTimeoutUnit = builder.writeTimeoutUnit;
        this.readTimeoutUnit = builder.readTimeoutUnit;
        this.hostWhitelist = builder.hostWhitelist;

        this.frameworkBuilder = builder;
    }

    /**
     * Mutable settings that build turns into a RequestConfig through HttpCallFactory. Each timeout
     * starts at 10000, and each constructor sets the units.
     */
    public static final class ConfigBuilder {
        public final List<Interceptor2> interceptors = new ArrayList<>();
        public long connectTimeout = 10000L;
        public TimeUnit connectTimeoutUnit;
        public long writeTimeout = 10000L;
        public TimeUnit writeTimeoutUnit;
        public long readTimeout = 10000L;
        public TimeUnit readTimeoutUnit;
        public List<Protocol> protocols;
        public Set<String> hostWhitelist;
        public Bundle extras;
        public FailureListener dns;

        private HttpClient.HttpClientBuilder frameworkBuilder;

        public ConfigBuilder() {

            this.connectTimeoutUnit = TimeUnit.MILLISECONDS;
            this.writeTimeoutUnit = TimeUnit.MILLISECONDS;
            this.readTimeoutUnit = TimeUnit.MILLISECONDS;


            // The mirror builder is created only if the factory flag is on at construction. Most
            // setters later check both the flag and this field before forwarding.
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                this.frameworkBuilder = new HttpClient.HttpClientBuilder();
            }
        }

        /**
         * The tag argument is not used. This constructor differs from the no-argument one only in
         * defaulting protocols to HTTP/2 then HTTP/1.1.
         */
        public ConfigBuilder(String tag) {
            this.connectTimeoutUnit = TimeUnit.MILLISECONDS;
            this.writeTimeoutUnit = TimeUnit.MILLISECONDS;
            this.readTimeoutUnit = TimeUnit.MILLISECONDS;

            this.protocols = PROTOCOLS;

            if (HttpCallFactory.getInstance().isLogEnabled()) {
                this.frameworkBuilder = new HttpClient.HttpClientBuilder();
            }
        }

        public ConfigBuilder(RequestConfig client) {
            this.connectTimeoutUnit = TimeUnit.MILLISECONDS;
            this.writeTimeoutUnit = TimeUnit.MILLISECONDS;
            this.readTimeoutUnit = TimeUnit.MILLISECONDS;

            this.connectTimeout = client.connectTimeout;
            this.connectTimeoutUnit = client.connectTimeoutUnit;

            this.writeTimeout = client.writeTimeout;
            this.writeTimeoutUnit = client.writeTimeoutUnit;

            this.readTimeout = client.readTimeout;
            this.readTimeoutUnit = client.readTimeoutUnit;


            this.protocols = client.protocols;

            this.hostWhitelist = client.hostWhitelist;

            // With the flag on, the source config's client builder object is reused, not copied,
            // so the block below also overwrites timeouts, units, host set and extras on that
            // shared object. Timeouts are narrowed with an int cast, so values above
            // Integer.MAX_VALUE wrap. The source's interceptors, extras and dns are not copied
            // into this builder's own fields.
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                this.frameworkBuilder = client.frameworkBuilder;
            }

            if (this.frameworkBuilder != null) {
                this.frameworkBuilder.connectTimeout = (int) client.connectTimeout;
                this.frameworkBuilder.connectTimeoutUnit = client.connectTimeoutUnit;

                this.frameworkBuilder.writeTimeout = (int) client.writeTimeout;
                this.frameworkBuilder.writeTimeoutUnit = client.writeTimeoutUnit;

                this.frameworkBuilder.readTimeout = (int) client.readTimeout;
                this.frameworkBuilder.readTimeoutUnit = client.readTimeoutUnit;

                this.frameworkBuilder.hostWhitelist = client.hostWhitelist;

                this.frameworkBuilder.extras = client.extras;
            }

        }

        /**
         * Stores the value and unit, and when mirroring forwards the same pair to the client
         * builder, so both stay in step.
         */
        public ConfigBuilder readTimeout(long time, TimeUnit unit) {
            this.readTimeout = time;
            this.readTimeoutUnit = unit;
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                if (frameworkBuilder != null) {
                    this.frameworkBuilder.readTimeout(this.readTimeout, this.readTimeoutUnit);
                }
            }
            return this;
        }

        public ConfigBuilder writeTimeout(long time, TimeUnit unit) {
            this.writeTimeout = time;
            this.writeTimeoutUnit = unit;
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                if (frameworkBuilder != null) {
                    this.frameworkBuilder.writeTimeout(this.writeTimeout, this.writeTimeoutUnit);
                }
            }
            return this;
        }

        public ConfigBuilder connectTimeout(long time, TimeUnit unit) {
            this.connectTimeout = time;
            this.connectTimeoutUnit = unit;
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                if (frameworkBuilder != null) {
                    this.frameworkBuilder.connectTimeout(this.connectTimeout, this.connectTimeoutUnit);
                }
            }
            return this;
        }

        public ConfigBuilder dns(FailureListener dns) {
            this.dns = dns;
            if (HttpCallFactory.getInstance().isLogEnabled()) {
                if (frameworkBuilder != null) {
                    this.frameworkBuilder.dns(new FailureListenerAdapter(this.dns));
                }
            }
            return this;
        }

        /**
         * Unlike the timeout setters, this setter and hostWhitelist forward whenever a client
         * builder exists, without checking the factory flag again.
         */
        public ConfigBuilder extras(Bundle bundle) {
            this.extras = bundle;
            if (frameworkBuilder != null) {
                this.frameworkBuilder.extras = this.extras;
            }
            return this;
        }


        /**
         * Validates a copy of the list. HTTP/1.1 must be present, and H2_PRIOR_KNOWLEDGE or null
         * entries throw IllegalArgumentException. The first HTTP/1.0 entry is then removed: for
         * example, [HTTP_1_0, HTTP_1_1] becomes an unmodifiable [HTTP_1_1]. The result is not
         * forwarded to the client builder.
         */
        public ConfigBuilder protocols(List<Protocol> protocols) {

            ArrayList<Protocol> sortedProtocols = new ArrayList<>(protocols);
            if (!sortedProtocols.contains(Protocol.HTTP_1_1)) {
                throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 97) + sortedProtocols);
            }
            if (sortedProtocols.contains(Protocol.H2_PRIOR_KNOWLEDGE)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 243) + sortedProtocols);
            }
            if (sortedProtocols.contains(null)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 183));
            }

            sortedProtocols.remove(Protocol.HTTP_1_0);

            this.protocols = Collections.unmodifiableList(sortedProtocols);
            return this;
        }


        public ConfigBuilder hostWhitelist(Set<String> hostWhitelist) {
            this.hostWhitelist = hostWhitelist;
            if (frameworkBuilder != null) {
                this.frameworkBuilder.hostWhitelist(this.hostWhitelist);
            }
            return this;
        }

        public ConfigBuilder addInterceptor(Interceptor2 interceptor) {
            interceptors.add(interceptor);

            if (HttpCallFactory.getInstance().isLogEnabled()) {
                if (frameworkBuilder != null) {
                    // The chain is wrapped in a ChainAdapter, and the interceptor's result must be
                    // a ResponseAdapter, whose response field is returned. Any other return type
                    // throws ClassCastException.
                    frameworkBuilder.addInterceptor(new NetInterceptor() {
                        @Override
                        public NetResponse intercept(Chain chain) throws IOException {
                            return ((ResponseAdapter) interceptor.intercept(new ChainAdapter(chain))).response;
                        }
                    });
                }
            }

            return this;
        }

        /**
         * With the flag on, only the mirrored client builder reaches HttpCallFactory. Settings
         * held only here, such as protocols, are not passed on.
         */
        public RequestConfig build() {

            if (HttpCallFactory.getInstance().isLogEnabled()) {
                return HttpCallFactory.newCall(frameworkBuilder);
            }

            return HttpCallFactory.newCall(this);
        }
    }

}
