// Stand-in for the ad SDK internal class lib.events.bus.SubscriberMethod (not in the tree): plain, only the members the SDK code here uses.
package lib.events.bus;

public class SubscriberMethod {
    public SubscriberMethod() { }
}
