/*
 * Fires the listener on release only when the finger was held at least longPressDelay. ACTION_DOWN
 * posts message 1102 on a main-looper handler after the delay; when it arrives handleMessage sets
 * pressed. ACTION_UP fires onAction only if pressed is set, then clears the flag and the pending
 * message, while ACTION_CANCEL just resets both. A tap shorter than the delay therefore fires
 * nothing.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.bytedance.adsdk.ugeno.resource.SafeHandler;

import text.cipher.core.strings.decode.StringCipher;

/**
 * 触摸交互事件处理
 */
public class TapHandler extends BaseAction implements SafeHandler.MessageCallback {

    // 所持有的延迟器
    private Handler handler;
    // 判断是否按下的 Flag 标志
    private boolean pressed;
    // 延迟时间用以判断是否为长按
    private int longPressDelay = 500;

    public TapHandler(Context context){
        super(context);
        handler = new SafeHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args != null && args.length > 0) {
            MotionEvent event = (MotionEvent) args[0];
            // Reread on each event, with 500 ms as the default handed to the parser.
            longPressDelay = IntParser.parse(attributes.get(StringCipher.decode(new byte[]{}, 205)), 500); // 默认长按时间值
            return handleTouch(target, event);
        }
        return false;
    }

    private boolean handleTouch(BaseWidget target, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Example: with 500 ms, lifting at 700 ms fires on release; lifting at 200 ms does
                // not.
                handler.sendEmptyMessageDelayed(1102, longPressDelay);
                break;
            }
            case MotionEvent.ACTION_UP: {
                // pressed is true only if message 1102 arrived before this release.
                if (pressed && listener != null) {
                    listener.onAction(this.target, key, config.getParams());
                    pressed = false;
                    if (handler != null) {
                        handler.removeMessages(1102);
                    }
                    return true;
                }
                if (handler != null) {
                    handler.removeMessages(1102);
                }
                pressed = false;
                // A short tap returns false, leaving the release unconsumed.
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (handler != null) {
                    handler.removeMessages(1102);
                }
                pressed = false;
                break;
            }
        }
        // ACTION_DOWN, ACTION_CANCEL and other actions return true and consume the event.
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1102: {
                // Marks that the hold time has passed; the action itself waits for ACTION_UP.
                pressed = true;
                if (handler != null) {
                    handler.removeMessages(1102);
                }
                break;
            }
        }
    }
}
