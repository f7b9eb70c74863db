// Stand-in for the Tencent GDT ad SDK internal class com.qq.e.comm.managers.setting.GlobalSetting (not in the tree): plain, only the members the SDK code here uses.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public GlobalSetting() { }
    public static com.qq.e.comm.managers.setting.GlobalSetting.GetSettingsValue getSettings() { return null; }
    public static class GetSettingsValue {
        public GetSettingsValue() { }
        public void putOpt(java.lang.String a0, long a1) { }
    }
}
