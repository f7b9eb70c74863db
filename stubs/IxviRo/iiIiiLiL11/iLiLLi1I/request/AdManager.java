// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.AdManager (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class AdManager {
    public AdManager() { }
    public void setState(IxviRo.iiIiiLiL11.iLiLLi1I.request.UriRequest a0, int a1) { }
}
