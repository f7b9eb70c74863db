// Stand-in for com.bytedance.sdk.component.panglearmor.apk.signing.verify.scheme.cert.CertificateReader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.signing.verify.scheme.cert;

public class CertificateReader {
    public CertificateReader() {}
}
