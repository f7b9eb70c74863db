// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.AdRequest (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class AdRequest {
    public java.lang.String key;
    public java.lang.Object lifecycle;
    public java.lang.Object lifecycleObserver;
    public java.lang.Object lifecycleOwner;
    public AdRequest() { }
}
