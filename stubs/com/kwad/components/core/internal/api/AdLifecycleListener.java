// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.internal.api.AdLifecycleListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.internal.api;

public interface AdLifecycleListener {
    default void onAdClose(com.kwad.components.core.internal.api.AdInstance a0) { }
    default void onAdShow(com.kwad.components.core.internal.api.AdInstance a0) { }
}
