// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.cache.DbRecord (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.cache;

public interface DbRecord {
    default int compareTo(java.lang.Object a0) { return 0; }
    default android.content.ContentValues toContentValues() { return null; }
}
