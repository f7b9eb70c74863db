// Stand-in for com.bytedance.sdk.component.panglearmor.apk.integrity.CertificateInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor.apk.integrity;

public class CertificateInfo {
    public CertificateInfo() {}
    public CertificateInfo(java.lang.String a0, byte[] a1) {}
    public byte[] getEncoded() { return null; }
    public java.lang.Object getId() { return null; }
}
