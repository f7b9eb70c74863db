package app.binding.mapper7;

import app.ui.ads.sdk.core.overlay.model.LoadConfig;

public interface ViewEventListener {
    void onAttach(LoadConfig loadConfig);
    void onDetach(LoadConfig loadConfig);
    void onBind(LoadConfig loadConfig);
    void onRecycle(LoadConfig loadConfig);
    void onCreate(LoadConfig loadConfig);
    void onDestroy(LoadConfig loadConfig);
    void onStart(LoadConfig loadConfig);
    void onStop(LoadConfig loadConfig);
    void onResume(LoadConfig loadConfig);
    void onPause(LoadConfig loadConfig);
    void onShow(LoadConfig loadConfig);
    void onHide(LoadConfig loadConfig);
    void onUpdate(LoadConfig loadConfig);
    void onRefresh(LoadConfig loadConfig);
}
