// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.DelayedTaskRunnable (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class DelayedTaskRunnable implements java.lang.Runnable {
    public DelayedTaskRunnable() { }
    public DelayedTaskRunnable(IxviRo.iiIiiLiL11.iLiLLi1I.request.RequestTask a0) { }
    public void run() { }
}
