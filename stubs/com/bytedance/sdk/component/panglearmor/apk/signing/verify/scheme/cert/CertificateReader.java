// Stand-in for com.bytedance.sdk.component.panglearmor.apk.signing.verify.scheme.cert.CertificateReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.signing.verify.scheme.cert;

public class CertificateReader {
    public CertificateReader() {}
    public static java.util.Collection<? extends com.bytedance.sdk.component.panglearmor.apk.integrity.CertificateInfo> read(com.bytedance.sdk.component.panglearmor.apk.integrity.ByteSource a0, java.lang.Object a1) { return null; }
}
