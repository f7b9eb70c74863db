/*
 * Immutable request descriptor built either through Builder, which always sets state 1, or through
 * create(), which records only a sign value and a caller-supplied state and leaves every other
 * field null. isInvalid() requires state 1 and non-empty appId and appKey, so any create() result
 * fails it. toString joins appId, appKey, sign, version and name with fixed separators.
 */
package com.bytedance.sdk.component.jsbridge;

import stringcodec.runtime.builder.support.StringBuilderDecoder;
import stringcodec.runtime.simple.keyed.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.textdecode.internal.core.StringDecoder;

public class RequestInfo {

    public final String name;
    public final String version;
    public final String appId;
    public final String appKey;
    public final String sign;
    public final String type;
    /**
     * 1 marks a builder-made record; create() stores whatever value it is given.
     */
    public final int state;
    public final String source;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Used only by create(); leaves the descriptive fields null.
     */
    private RequestInfo(String sign, int status) {
        this.name = null;
        this.version = null;
        this.appId = null;
        this.appKey = null;
        this.sign = sign;
        type = null;
        state = status;
        source = null;
    }

    public static RequestInfo create(String error, int status) {
        return new RequestInfo(error, status);
    }

    public static boolean isInvalid(RequestInfo info) {
        // E.g. create("x", 1) passes the state test but fails on the null appId, so it is still
        // invalid; a built record needs both appId and appKey set.
        if (info == null || info.state != 1 || TextUtils.isEmpty(info.appId) || TextUtils.isEmpty(info.appKey)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Null fields are appended by StringBuilder as the text "null".
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 99)).append(appId)
                .append(ByteArrayStringDecoder.decode(new byte[]{}, 36)).append(appKey)
                .append(ByteArrayStringDecoder.decode(new byte[]{}, 6)).append(sign)
                .append(ByteArrayStringDecoder.decode(new byte[]{}, 155)).append(version)
                .append(StringDecoder.decode(new byte[]{}, 39)).append(name);
        return StringBuilderDecoder.buildWith(new byte[]{}, 140, sb);
    }

    /**
     * Reads the builder through its static getters; state is fixed at 1 whatever the builder
     * holds.
     */
    private RequestInfo(Builder builder) {
        this.name = Builder.getAppKey(builder);
        this.version = Builder.getVersion(builder);
        this.appId = Builder.getName(builder);
        this.appKey = Builder.getAppId(builder);
        this.sign = Builder.getToken(builder);
        this.type = Builder.getSign(builder);
        state = 1;
        this.source = Builder.getType(builder);
    }

    /**
     * The private constructor means a builder comes only from RequestInfo.builder(). Setters
     * return this for chaining, and each build() call copies the current values into a new
     * RequestInfo.
     */
    public static final class Builder {

        private String appKey;
        private String version;
        private String appId;
        private String name;
        private String type;
        private String token;
        private String sign;

        /**
         * Static accessors that take the builder as an argument; the RequestInfo constructor uses
         * them to read its private fields.
         */
        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getVersion(Builder builder) {
            return builder.version;
        }

        public static String getAppId(Builder builder) {
            return builder.appId;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getSign(Builder builder) {
            return builder.sign;
        }

        private Builder() {
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public RequestInfo build() {
            return new RequestInfo(this);
        }
    }
}
