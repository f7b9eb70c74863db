// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.ListenerChain (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class ListenerChain {
    public ListenerChain() { }
    public static void dispatch(java.util.PriorityQueue a0, java.lang.Object a1, IxviRo.iiIiiLiL11.iLiLLi1I.request.RequestCallback a2) { }
}
