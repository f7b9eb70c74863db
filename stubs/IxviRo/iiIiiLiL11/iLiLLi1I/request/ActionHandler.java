// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionHandler (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class ActionHandler extends IxviRo.iiIiiLiL11.iLiLLi1I.request.NativeAdSlot {
    public ActionHandler() { }
}
