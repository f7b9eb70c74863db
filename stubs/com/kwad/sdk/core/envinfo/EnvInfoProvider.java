// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.envinfo.EnvInfoProvider (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.envinfo;

public interface EnvInfoProvider {
    default java.lang.String getEnvInfo(android.content.Context a0) { return null; }
    default java.lang.String getPrefix() { return null; }
    default java.lang.String getUserAgent(android.content.Context a0) { return null; }
    default void setShowHeader(boolean a0) { }
}
