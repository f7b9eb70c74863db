// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.context.DeviceUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.context;

public class DeviceUtils extends android.content.ContextWrapper {
    public DeviceUtils() { super(null); }
}
