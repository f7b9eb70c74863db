// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.ObserverRegistrar (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class ObserverRegistrar implements java.lang.Runnable {
    public ObserverRegistrar() { }
    public ObserverRegistrar(java.lang.Object a0, IxviRo.iiIiiLiL11.iLiLLi1I.request.AdRequest a1) { }
    public void run() { }
}
