package app.binding.mapper7;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.ads.contract.AdContext;
import app.ads.view.AdViewHost;

public interface LiveEventDispatcher {
    void dispatchStart( LifecycleOwner owner, String layoutName, AdContext adContext, AdViewHost adViewHost,  ViewEventListener viewEventListener);
    void dispatchStop( LifecycleOwner owner, String layoutName, AdContext adContext, ViewEventListener viewEventListener);
    void registerLayouts( Context context,  String... layoutNames);
    boolean isRegistered( String layoutName);
    void dispatchHide( LifecycleOwner owner, String layoutName,  ViewEventListener viewEventListener);
    void dispatchUpdate( LifecycleOwner owner, String layoutName,  ViewEventListener viewEventListener);

}
