// Stand-in for the Tencent GDT SDK class com.qq.e.ads.dfa.GDTApk (not served; the ad service is not rebuilt): an app package offered for install.
package com.qq.e.ads.dfa;

public class GDTApk {
}
