// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.response.model.BaseResultData (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.response.model;

public class BaseResultData {
    public BaseResultData() { }
}
