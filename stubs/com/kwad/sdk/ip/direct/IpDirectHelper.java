// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.ip.direct.IpDirectHelper (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.ip.direct;

public class IpDirectHelper {
    public IpDirectHelper() { }
    public static java.lang.String getDirectIp(java.lang.String a0) throws java.net.UnknownHostException { return null; }
}
