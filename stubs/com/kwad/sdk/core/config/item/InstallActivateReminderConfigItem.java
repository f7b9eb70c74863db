// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem {
    public InstallActivateReminderConfigItem() { }
    public static class InstallActivateReminderConfig implements com.kwad.sdk.core.JsonModel {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
        public InstallActivateReminderConfig() { }
    }
}
