// Stand-in for com.bytedance.sdk.component.events.model.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class RequestContext {
    public RequestContext() {}
    public boolean getContext() { return false; }
    public java.lang.String getDataCodec() { return null; }
    public android.database.sqlite.SQLiteDatabase getDatabaseProvider() { return null; }
    public boolean getDecoder() { return false; }
    public java.lang.Object getTag() { return null; }
}
