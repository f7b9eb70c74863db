// Stand-in for com.bytedance.sdk.component.report.api.upload.Uploader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.report.api.upload;

public class Uploader {
    public Uploader() {}
}
