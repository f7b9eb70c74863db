// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.OwnerBackgroundTask (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class OwnerBackgroundTask implements java.lang.Runnable {
    public OwnerBackgroundTask() { }
    public void run() { }
    public OwnerBackgroundTask(IxviRo.iiIiiLiL11.iLiLLi1I.request.ObserverOwner a0) { }
}
