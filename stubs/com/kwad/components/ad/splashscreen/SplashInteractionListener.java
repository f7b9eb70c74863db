// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.splashscreen.SplashInteractionListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.splashscreen;

public interface SplashInteractionListener {
    default void bindAdInfo() { }
    default void initView() { }
    default void onClick(android.view.View a0) { }
    default void onMaskClick(android.view.View a0) { }
    default void onPauseSensor() { }
    default void onPosition(int a0) { }
    default void onResumeSensor() { }
    default void onShakeDetected(double a0) { }
    default void onStopSensor() { }
    default void onUnbind() { }
    default void onViewClick(android.view.View a0) { }
    default void reportAdImpression() { }
    default void setHintText(int a0, java.lang.String a1) { }
    default void showShakeView() { }
    default void startSensor() { }
    default void startShakeListening() { }
}
