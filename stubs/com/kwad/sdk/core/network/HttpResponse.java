// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.network.HttpResponse (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.network;

public class HttpResponse {
    public java.lang.String body;
    public int code;
    public java.lang.Exception exception;
    public int httpCode;
    public java.lang.String responseText;
    public HttpResponse() { }
}
