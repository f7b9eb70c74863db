/*
 * Holds a minimum and a maximum retry count, checked at construction so the maximum is never below
 * the minimum.
 */
package com.bytedance.sdk.component.policy;

import stringguard.runtime.codec.text.impl.StringDecoder;

public class RetryPolicy {

    private int maxRetries;
    private int minRetries;

    /**
     * Equal bounds such as (3, 3) are allowed; (5, 2) throws IllegalStateException before any
     * field is set.
     */
    public RetryPolicy(int min, int max, long time) {
        if (max < min) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 83));
        }
        this.minRetries = min;
        this.maxRetries = max;
    }

    /**
     * Bounds of 1 to 100, built through of.
     */
    public static RetryPolicy defaultPolicy() {
        return of(1, 100);
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getMinRetries() {
        return minRetries;
    }


    public static RetryPolicy of(int min, int max) {
        // 48 小时（毫秒）
        return new RetryPolicy(min, max, 172800000L);
    }
}
