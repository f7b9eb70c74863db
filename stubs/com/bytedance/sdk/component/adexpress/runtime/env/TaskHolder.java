// Stand-in for the Pangle ad SDK's express-render task holder (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.adexpress.runtime.env;

public class TaskHolder {
    public TaskHolder() {}
    public android.os.Handler getMainHandler() { return null; }
}
