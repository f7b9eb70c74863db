// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.AdRequest (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class AdRequest {
    public java.lang.String key;
    public IxviRo.iiIiiLiL11.iLiLLi1I.request.AdRequest.LifecycleValue lifecycle;
    public IxviRo.iiIiiLiL11.iLiLLi1I.request.AdRequest.LifecycleObserverValue lifecycleObserver;
    public java.lang.Object lifecycleOwner;
    public AdRequest() { }
    public static class LifecycleObserverValue {
        public LifecycleObserverValue() { }
        public void removeObserver(androidx.lifecycle.LifecycleObserver a0) { }
    }
    public static class LifecycleValue {
        public LifecycleValue() { }
        public void addObserver(androidx.lifecycle.LifecycleObserver a0) { }
    }
}
