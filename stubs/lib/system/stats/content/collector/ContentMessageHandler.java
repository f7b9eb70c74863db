// Stand-in for the ad SDK internal class lib.system.stats.content.collector.ContentMessageHandler (not in the tree): plain, only the members the SDK code here uses.
package lib.system.stats.content.collector;

public class ContentMessageHandler extends android.os.Handler {
    public ContentMessageHandler() { }
    public ContentMessageHandler(android.os.Looper a0) { }
}
