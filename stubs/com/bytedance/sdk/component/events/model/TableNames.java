// Stand-in for the event table names the Pangle ad SDK's request context hands its database caches (ad services are not rebuilt): only the members called, defaults.
package com.bytedance.sdk.component.events.model;

public class TableNames {
    public TableNames() {}
    public java.lang.String getPrimaryTable() { return null; }
    public java.lang.String getSecondaryTable() { return null; }
}
