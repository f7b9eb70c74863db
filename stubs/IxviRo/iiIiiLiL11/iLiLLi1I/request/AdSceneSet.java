// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.AdSceneSet (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class AdSceneSet implements java.lang.Runnable {
    public AdSceneSet() { }
    public AdSceneSet(IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionEvent a0) { }
    public void run() { }
}
