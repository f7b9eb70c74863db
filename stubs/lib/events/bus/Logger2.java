// Stand-in for the ad SDK internal class lib.events.bus.Logger2 (not in the tree): plain, only the members the SDK code here uses.
package lib.events.bus;

public interface Logger2 {
    default void log(java.util.logging.Level a0, java.lang.String a1) { }
    default void log(java.util.logging.Level a0, java.lang.String a1, java.lang.Throwable a2) { }
}
