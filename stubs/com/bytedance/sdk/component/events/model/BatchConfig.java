// Stand-in for the batch settings the Pangle ad SDK's event decoder hands the dispatcher (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.events.model;

public class BatchConfig {
    public BatchConfig() {}
    public int batchSize() { return 0; }
    public long flushDelayMs() { return 0; }
}
