// Stand-in for com.bytedance.sdk.component.events.model.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.events.model;

public class RequestContext {
    public RequestContext() {}
    public android.content.Context getContext() { return null; }
    public java.nio.charset.Charset getDataCodec() { return null; }
    public android.database.sqlite.SQLiteDatabase getDatabaseProvider() { return null; }
    public com.bytedance.sdk.component.events.model.Decoder getDecoder() { return null; }
    public java.lang.String getTag() { return null; }
}
