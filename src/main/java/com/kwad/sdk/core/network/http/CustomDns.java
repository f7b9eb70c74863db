/*
 * Resolves host names for OkHttp by first asking IpDirectHelper.getDirectIp for a direct address
 * for the host and resolving that, and falls back to the system resolver when no direct value
 * exists or it resolves to nothing.
 */
package com.kwad.sdk.core.network.http;

import encodedtext.support.core.decode.impl.PlaceholderStub;

import android.text.TextUtils;

import com.encodedtext.runtime.util.StringDecoder;
import com.kwad.sdk.core.log.Logger2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public final class CustomDns implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override
    public final List<InetAddress> lookup(String str) throws UnknownHostException {
        String directIp = com.kwad.sdk.ip.direct.IpDirectHelper.getDirectIp(str);
        if (!TextUtils.isEmpty(directIp)) {
            // The direct value is resolved in place of the host. An empty result drops back to a
            // normal system lookup of the original host name.
            List asList = Arrays.asList(InetAddress.getAllByName(directIp));
            if (asList == null || asList.isEmpty()) {
                return SYSTEM.lookup(str);
            }
            Logger2.d(PlaceholderStub.decode(new byte[]{}, 155), StringDecoder.decode(new byte[]{}, 133) + asList);
            return asList;
        }
        Logger2.d(PlaceholderStub.decode(new byte[]{}, 103), StringDecoder.decode(new byte[]{}, 248) + Dns.SYSTEM.lookup(str));
        return SYSTEM.lookup(str);
    }
}
