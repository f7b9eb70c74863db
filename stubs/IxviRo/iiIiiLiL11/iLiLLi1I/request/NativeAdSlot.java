// Stand-in for the router library's request callback (not in the tree): told the result when a request is done.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class NativeAdSlot {
    public NativeAdSlot() { }
    public void dismiss(ActionEvent result) { }
    public static class pendingViews {
        public pendingViews() { }
        public void onResult(int a0, android.content.Intent a1) { }
    }
}
