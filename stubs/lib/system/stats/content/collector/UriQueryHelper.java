// Stand-in for the ad SDK internal class lib.system.stats.content.collector.UriQueryHelper (not in the tree): plain, only the members the SDK code here uses.
package lib.system.stats.content.collector;

public class UriQueryHelper {
    public lib.system.stats.content.collector.UriQueryHelper.ContextValue context;
    public UriQueryHelper() { }
    public UriQueryHelper(android.content.Context a0) { }
    public static class ContextValue {
        public ContextValue() { }
        public lib.system.stats.content.collector.UriQueryHelper.ContextValue.GetContentResolverValue getContentResolver() { return null; }
        public static class GetContentResolverValue {
            public GetContentResolverValue() { }
            public int bulkInsert(android.net.Uri a0, android.content.ContentValues[] a1) { return 0; }
        }
    }
}
