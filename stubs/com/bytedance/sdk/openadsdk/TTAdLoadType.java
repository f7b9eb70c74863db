// Stand-in for the Pangle (CSJ) ad SDK public API: TTAdLoadType.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType { UNKNOWN, LOAD, PRELOAD }
