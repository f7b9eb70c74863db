// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.widget.ViewClickListener (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.widget;

public interface ViewClickListener {
    default void bindAdInfo() { }
    default void initView() { }
    default void onBind() { }
    default void onCardClick(android.view.View a0) { }
    default void onCardShow(android.view.View a0) { }
    default void onClick(android.view.View a0) { }
    default void onCreate() { }
    default void onDownloadFailed() { }
    default void onDownloadFinished() { }
    default void onDownloadStarted() { }
    default void onIdle() { }
    default void onInstallAction(boolean a0, int a1) { }
    default void onInstalled() { }
    default void onMaskClick(android.view.View a0) { }
    default void onPackageInstalled(java.lang.String a0) { }
    default void onPackageRemoved(java.lang.String a0) { }
    default void onPauseSensor() { }
    default void onPaused(int a0) { }
    default void onPosition(int a0) { }
    default void onProgressUpdate(int a0) { }
    default void onResumeSensor() { }
    default void onSecondaryClick(android.view.View a0) { }
    default void onShakeDetected(double a0) { }
    default void onStopSensor() { }
    default void onTipsClick(android.view.View a0) { }
    default void onUnbind() { }
    default void onViewClick(android.view.View a0) { }
    default void onWebViewEvent(com.kwad.sdk.core.webview.handler.model.CardTemplateData a0) { }
    default void reportAdImpression() { }
    default void setHintText(int a0, java.lang.String a1) { }
    default void showShakeView() { }
    default void startSensor() { }
    default void startShakeListening() { }
}
