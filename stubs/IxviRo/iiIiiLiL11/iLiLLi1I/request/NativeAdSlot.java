// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.NativeAdSlot (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class NativeAdSlot {
    public NativeAdSlot() { }
    public static class pendingViews {
        public pendingViews() { }
        public void onResult(int a0, android.content.Intent a1) { }
    }
}
