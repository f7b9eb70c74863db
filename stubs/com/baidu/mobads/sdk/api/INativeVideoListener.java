// Stand-in for the Baidu Mobads SDK public API: INativeVideoListener, the playback callbacks of a native ad's video view.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
