// Stand-in for the ad SDK internal class IxviRo.iiIiiLiL11.iLiLLi1I.request.RequestTask (not in the tree): plain, only the members the SDK code here uses.
package IxviRo.iiIiiLiL11.iLiLLi1I.request;

public class RequestTask {
    public long delayMillis;
    public java.lang.Object id;
    public java.lang.Object uri;
    public RequestTask() { }
}
