// Stand-in for the render monitor that com.bytedance.sdk.component.adexpress.timeout.RenderContext hands out, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): render reporting is an ad service, so errors are only logged.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderMonitor {
    public void onRenderError(int a0, java.lang.String a1) { android.util.Log.w("RenderMonitor", "render error " + a0 + ": " + a1); }
}
