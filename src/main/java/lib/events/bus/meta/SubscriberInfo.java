/*
 * Exposes a subscriber class, its subscriber methods and a further SubscriberInfo.
 */
package lib.events.bus.meta;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {

    Class<?> getSubscriberClass();

    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

}
