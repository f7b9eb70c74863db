/*
 * Base controller for the screen classes in this package. It provides empty lifecycle hooks that
 * take an AdRequest, attach and detach methods that report through an AdError2 listener, and an
 * int-keyed store of temporary values held in a SparseArray for the controller's lifetime.
 */
package app.controller;

import ad.agent.AdError2;
import ad.agent.AdRequest;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.app.ad.view.PageView;

public class ScreenController2 {

    private boolean attached = false;
    private String screenName = "";
    private SparseArray<Object> values = new SparseArray<>();
    private String tag = ScreenController2.class.getSimpleName();
    /*
     绑定Controller对应View
     */
    public void bindView(PageView view) {
    }
    /*
     加载Controller对应View或者数据
     */
    public void attach(AdRequest request, AdError2 listener) {

        // The base version calls onError at once, so callers get an error unless a subclass
        // overrides attach; detach behaves the same way. A null listener throws.
        listener.onError();
    }
    /**
     * 卸载Controller对应View或者数据
     * 
     */
    public void detach(AdRequest request, AdError2 listener) {

        listener.onError();
    }
    /**
     * 界面开启时
     */
    public void onStart(AdRequest request) {
    }
    /**
     * 界面恢复时
     */
    public void onResume(AdRequest request) {
    }
    /**
     *  数据变化时
     */
    public void updateState(AdRequest request, Object extra) {
    }


    /*
     界面暂停时
     */
    public void onPause(AdRequest request) {
    }
    /*
     界面停止时
     */
    public void onStop(AdRequest request) {
    }
    /*
     界面销毁时
     */
    public void onDestroy(AdRequest request) {
    }
    /**
     * 绑定临时变量
     */
    public void put(int key, Object value) {
        // Replaces any value already stored under the same key.
        values.put(key, value);
    }

    /**
     * 获取临时变量
     */
    @Nullable
    public Object getValue(int key) {
        // Returns null for a key that was never put or has since been removed.
        return values.get(key);
    }

    /**
     * 删除临时变量
     */
    public void remove(int key) {
        values.remove(key);
    }

}
