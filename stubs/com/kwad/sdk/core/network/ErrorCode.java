// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.ErrorCode (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class ErrorCode {
    public static com.kwad.sdk.core.network.ErrorCode AD_DATA_EMPTY;
    public static com.kwad.sdk.core.network.ErrorCode NETWORK_ERROR;
    public static com.kwad.sdk.core.network.ErrorCode NO_AD_DATA;
    public static com.kwad.sdk.core.network.ErrorCode NO_DATA;
    public static com.kwad.sdk.core.network.ErrorCode PARSE_ERROR;
    public static com.kwad.sdk.core.network.ErrorCode TIMEOUT;
    public int errorCode;
    public java.lang.String msg;
    public ErrorCode() { }
}
