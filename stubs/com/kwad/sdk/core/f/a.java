// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.f.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.f;

public interface a {
    default void J() { }
    default void S(int a0) { }
    default void bu() { }
    default void fc() { }
    default void g(java.lang.String a0) { }
    default void i(int a0, java.lang.String a1) { }
    default void initView() { }
    default void kV() { }
    default void lC() { }
    default void lD() { }
    default void lE() { }
    default void lF() { }
    default void lG() { }
    default void onClick(android.view.View a0) { }
    default void onCreate() { }
    default void onUnbind() { }
}
