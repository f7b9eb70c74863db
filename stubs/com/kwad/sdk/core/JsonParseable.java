// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.JsonParseable (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core;

public interface JsonParseable {
}
