// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.report.RewardReportUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.report;

public class RewardReportUtils {
    public RewardReportUtils() {}
    public static java.lang.Object formatFlag(boolean a0) { return null; }
}
