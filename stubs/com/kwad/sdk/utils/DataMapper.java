// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.DataMapper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class DataMapper {
    public DataMapper() { }
    public static com.kwad.sdk.utils.DataMapper.ToJsonArrayValue toJsonArray(java.util.List a0) { return null; }
    public static class ToJsonArrayValue {
        public ToJsonArrayValue() { }
    }
}
