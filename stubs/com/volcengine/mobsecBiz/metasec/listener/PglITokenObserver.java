// Stand-in for com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.volcengine.mobsecBiz.metasec.listener;

public interface PglITokenObserver {
    public default void onTokenLoaded(java.lang.String a0) {}
}
