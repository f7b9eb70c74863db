// Stand-in for the ad SDK internal class lib.system.stats.content.collector.UriQueryHelper (not in the tree): plain, only the members the SDK code here uses.
package lib.system.stats.content.collector;

public class UriQueryHelper {
    public java.lang.Object context;
    public UriQueryHelper() { }
    public UriQueryHelper(android.content.Context a0) { }
}
