// Stand-in for com.bykv.vk.openvk.component.video.api.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bykv.vk.openvk.component.video.api;

public class vf_2 {
    public vf_2() {}
    public boolean b() { return false; }
    public boolean d() { return false; }
    public boolean g() { return false; }
    public boolean p() { return false; }
    public void qv() {}
    public boolean v() { return false; }
    public void vf(float a0) {}
    public boolean x() { return false; }
}
