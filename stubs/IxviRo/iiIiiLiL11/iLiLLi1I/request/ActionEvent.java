// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.ActionEvent (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class ActionEvent {
    public java.lang.Object batch;
    public ActionEvent() { }
}
