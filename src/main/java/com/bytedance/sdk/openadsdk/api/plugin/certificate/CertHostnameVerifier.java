/*
 * Checks that a TLS peer's first certificate matches the requested host. verify takes that
 * certificate, and verifyHost picks a path by whether the host fits IP_PATTERN. IP hosts are
 * compared case-insensitively against iPAddress alternative names. Other hosts are compared
 * against dNSName entries using the wildcard rules in matchDnsName, and against a value from the
 * subject principal only when the certificate has no dNSName entries. An SSLException while
 * reading the peer chain makes the answer false, and a failure to parse the alternative names is
 * treated as having none.
 */
package com.bytedance.sdk.openadsdk.api.plugin.certificate;

import runtime.strings.primary.codec.impl.StringDecoder;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertHostnameVerifier implements HostnameVerifier {
    /**
     * Single shared instance. The private constructor stops others from being created, and the
     * verifier keeps no per-call state.
     */
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();
    private CertHostnameVerifier() {}
    
    private static final Pattern IP_PATTERN = Pattern.compile(
            com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 255));
    
    
    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            return verifyHost(host, cert);
        } catch (SSLException e) {
            return false;
        }
    }

    private boolean verifyHost(String host, X509Certificate cert) {
        return isIpAddress(host) ? this.matchIpSan(host, cert) : this.matchHostName(host, cert);
    }

    private static boolean isIpAddress(String host) {
        // matches() requires the whole host to fit the pattern, not just a substring of it.
        return IP_PATTERN.matcher(host).matches();
    }

    private boolean matchHostName(String host, X509Certificate cert) {
        // Lower-casing with Locale.US keeps the result the same under locales with special case
        // rules. The pattern is lower-cased the same way in matchDnsName.
        host = host.toLowerCase(Locale.US);
        // Subject alternative names of type 2 (dNSName)
        List<String> altNames = getSubjectAltNames(cert, 2);
        // hasDNS turns true as soon as any dNSName entry exists, even one that does not match, and
        // that disables the subject fallback below.
        boolean hasDNS = false;

        for(String altName : altNames) {
            hasDNS = true;
            if (this.matchDnsName(host, altName)) {
                return true;
            }
        }

        // Fall back to a value of the subject principal only when no DNS names are present
        if (!hasDNS) {
            X500Principal subjectPrincipal = cert.getSubjectX500Principal();
            String subjectValue = (new X500NameParser(subjectPrincipal)).findValue(StringDecoder.decode(new byte[]{}, 233));
            if (subjectValue != null) {
                return matchDnsName(host, subjectValue);
            }
        }

        return false;
    }

    private boolean matchIpSan(String host, X509Certificate cert) {
        // Subject alternative names of type 7 (iPAddress)
        List<String> altNames = getSubjectAltNames(cert, 7);

        for(String altName : altNames) {
            // The comparison is on literal text, so the same address written in another textual
            // form does not match.
            if (host.equalsIgnoreCase(altName)) {
                return true;
            }
        }

        return false;
    }

    private boolean matchDnsName(String host, String pattern) {
        // Both strings must be non-empty and pass the prefix and suffix checks built from decoded
        // constants. Any failure returns false before either string is normalized.
        if (host != null && host.length() != 0 && !host.startsWith(StringDecoder.decode(new byte[]{}, 30)) && !host.endsWith(StringDecoder.decode(new byte[]{}, 135)) && pattern != null && pattern.length() != 0 && !pattern.startsWith(StringDecoder.decode(new byte[]{}, 30)) && !pattern.endsWith(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 140))) {
            if (!host.endsWith(StringDecoder.decode(new byte[]{}, 245))) {
                // A '.' is appended when the host does not end with the decoded constant. The
                // pattern gets the same treatment below, so both are compared in one form.
                host = host + ".";
            }

            if (!pattern.endsWith(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 125))) {
                pattern = pattern + ".";
            }

            pattern = pattern.toLowerCase(Locale.US);
            // A pattern without the decoded marker needs an exact match. Otherwise the marker must
            // lead the pattern, and the character with code 42 may not appear again after index 0.
            if (!pattern.contains(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 2))) {
                return host.equals(pattern);
            } else if (!pattern.startsWith(com.strings.secondary.codec.StringDecoder.decode(new byte[]{}, 204)) || pattern.indexOf(42, 1) != -1) {
                return false;
            } else if (host.length() < pattern.length()) {
                return false;
            } else if (StringDecoder.decode(new byte[]{}, 73).equals(pattern)) {
                return false;
            } else {
                // Take suffix .example. (the pattern minus its first character). Host a.b.example.
                // gives suffixStartIndexInHost 3, and the '.' at index 1 before it fails the
                // match. Host b.example. gives index 1 with no earlier '.', so it matches.
                String suffix = pattern.substring(1);
                if (!host.endsWith(suffix)) {
                    return false;
                } else {
                    // The part of the host before the suffix must not contain a '.'
                    int suffixStartIndexInHost = host.length() - suffix.length();
                    return suffixStartIndexInHost <= 0 || host.lastIndexOf(46, suffixStartIndexInHost - 1) == -1;
                }
            }
        } else {
            return false;
        }
    }

    private static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList();

        try {
            // Each entry is a List whose item 0 is the Integer type code and whose item 1 is the
            // value, a String for types 2 and 7. Entries that are null or too short are skipped.
            Collection<?> entries = certificate.getSubjectAlternativeNames();
            if (entries == null) {
                return Collections.emptyList();
            } else {
                for (Object entry : entries) {
                    List<?> entryAsList = (List<?>) entry;
                    if (entryAsList != null && entryAsList.size() >= 2) {
                        Object altNameType = entryAsList.get(0);
                        if (altNameType != null) {
                            Integer altNameTypeInt = (Integer) altNameType;
                            if (altNameTypeInt == type) {
                                String altName = (String) entryAsList.get(1);
                                if (altName != null) {
                                    result.add(altName);
                                }
                            }
                        }
                    }
                }

                return result;
            }
        } catch (CertificateParsingException e) {
            // A parse failure is treated like a certificate with no alternative names, which for
            // host names still lets the subject fallback run.
            return Collections.emptyList();
        }
    }
}
