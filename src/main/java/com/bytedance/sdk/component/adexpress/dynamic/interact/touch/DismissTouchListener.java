/*
 * Turns a touch gesture on a view into a single dismiss call. The down position is stored, and on
 * release the callback fires either at once or only when the finger travelled more than the slop
 * distance, converted from pixels to dp. Every event is consumed.
 */
package com.bytedance.sdk.component.adexpress.dynamic.interact.touch;

import app.guard.strings.cipher.core.StringDecoder;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.interact.DismissListener;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.shield.text.codec.TextDecoder;

public class DismissTouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    /**
     * Compared in dp against the converted straight-line travel; the test is strictly greater, so
     * a move of exactly 10 dp does not fire.
     */
    private final int touchSlop = 10; // 滑动距离门限值（dp），超过这个距离才触发回调
    private final DismissListener callback;
    private final boolean closeOnTap;//false就是抬起即触发回调，true就是只有滑动距离超过门限值才会触发回调

    /**
     * 构造方法
     *
     * @param callback   触发时执行的回调接口
     * @param closeOnTap false:抬起即触发;true:只有滑动距离超过门限值时才触发
     */
    public DismissTouchListener(DismissListener callback, boolean closeOnTap) {
        this.callback = callback;
        this.closeOnTap = closeOnTap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                downX = event.getX();//取出点击的X坐标
                downY = event.getY();
                StringDecoder.decode(new byte[]{}, 164);
                TextDecoder.decode(new byte[]{}, 77);
                break;
            case MotionEvent.ACTION_UP://抬起
                upX = event.getX();//取出点击的X坐标
                upY = event.getY();

                StringDecoder.decode(new byte[]{}, 57);
                TextDecoder.decode(new byte[]{}, 141);
                // With closeOnTap false and a callback present, any release dismisses and the
                // break skips the distance check; with no callback it falls through, and the check
                // also does nothing.
                if (!closeOnTap) {
                    if (callback != null) {
                        callback.dismiss();
                        break;
                    }
                }
                // 计算触摸距离（换算为dp）
                float offset = (float) Math.sqrt((upX - downX) * (upX - downX) + (upY - downY) * (upY - downY));
                TextDecoder.decode(new byte[]{}, 16);
                offset = DisplayUtils.pxToDp(AdContextHolder.getContext(), Math.abs(offset));
                TextDecoder.decode(new byte[]{}, 51);
                StringDecoder.decode(new byte[]{}, 162);
                StringDecoder.decode(new byte[]{}, 4);

                if (offset > touchSlop) {//如果滑动距离超过门限值
                    //执行传入的callback的回调
                    if (callback != null) {
                        callback.dismiss();
                    }
                }

                break;
            default:
                break;
        }

        // Returning true for ACTION_DOWN is what makes Android keep delivering the ACTION_UP of
        // the same gesture to this listener.
        return true;
    }
}
