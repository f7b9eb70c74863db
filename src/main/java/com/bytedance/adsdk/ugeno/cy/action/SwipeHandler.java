/*
 * Detects a swipe on the target and fires the listener when it is long enough in the configured
 * direction. ACTION_DOWN stores the start point; ACTION_UP or ACTION_CANCEL measures the move in
 * dp along the direction, or as a straight line, and compares it with minDistance. dispatchLimited
 * caps how many times the action fires and blocks it once a timeout after the widget's attach time
 * has passed. When a swipe is blocked or too short and a TouchRecorder exists, the recorded events
 * are replayed to the target. Settings are reread from the attributes on every event.
 */
package com.bytedance.adsdk.ugeno.cy.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.m.timer.TouchRecorder;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.strings.codec.runtime.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import text.cipher.core.strings.decode.StringCipher;

/**
 * 滑动交互事件处理
 */
public class SwipeHandler extends BaseAction {

    // 滑动方向
    private String direction = StringDecoder.decode(new byte[]{}, 61);
    // 滑动最小距离
    private int minDistance = 0;
    /**
     * Integer.MAX_VALUE means unlimited; a value from the attributes is read only while the field
     * still holds MAX_VALUE.
     */
    private int remainingCount = Integer.MAX_VALUE;
    /**
     * Milliseconds after the target's attach timestamp during which swipes may fire; MAX_VALUE
     * means no limit.
     */
    private int timeoutMs = Integer.MAX_VALUE;
    /**
     * Only checkTimeout changes this, and only to false, so an expired handler stays disabled.
     */
    private AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Start point in pixels from the last ACTION_DOWN.
     */
    private float startX;
    private float startY;
    /**
     * Created lazily, and only when the target reports isShaking; it records events and replays
     * them when a swipe is not dispatched.
     */
    private TouchRecorder gestureListener;

    public SwipeHandler(Context context) {
        super(context);
    }

    /**
     * Replays instead of firing when the count is used up or the timeout has passed; otherwise
     * fires and decrements a finite count. Example: a count of 2 fires on two swipes, and the
     * third is replayed.
     */
    private void dispatchLimited(BaseWidget target) {
        if (remainingCount <= 0) {
            notifyListener(target);
            return;
        }
        if (!enabled.get()) {
            notifyListener(target);
            return;
        }
        listener.onAction(target, key, config.getParams());
        if (remainingCount != Integer.MAX_VALUE) {
            remainingCount--;
        }
    }

    /**
     * Without a recorder this does nothing, so blocked swipes are simply dropped.
     */
    private void notifyListener(BaseWidget target) {
        if (gestureListener != null) {
            gestureListener.replay(target);
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (args != null && args.length > 0) {
            // 获取滑动的方向和滑动的最小距离
            if (attributes != null) {
                // An empty direction attribute selects the default direction constant.
                direction = TextUtils.isEmpty(attributes.get(StringCipher.decode(new byte[]{}, 190)))
                        ? StringDecoder.decode(new byte[]{}, 191)
                        : attributes.get(StringDecoder.decode(new byte[]{}, 251));
                minDistance = IntParser.parse(attributes.get(StringDecoder.decode(new byte[]{}, 140)), 0);
                // Once a finite count has been decremented it is never MAX_VALUE again, so later
                // events do not reset it.
                if (remainingCount == Integer.MAX_VALUE) {
                    remainingCount = IntParser.parse(attributes.get(StringCipher.decode(new byte[]{}, 20)), Integer.MAX_VALUE);
                }
                if (timeoutMs == Integer.MAX_VALUE) {
                    timeoutMs = IntParser.parse(attributes.get(StringCipher.decode(new byte[]{}, 65)), Integer.MAX_VALUE);
                }
                enabled.get();
            }
            // Set up once; later events reuse the same recorder.
            if (target != null && target.isShaking() && gestureListener == null) {
                gestureListener = new TouchRecorder();
            }
            MotionEvent event = (MotionEvent) args[0];
            // Checked before the touch is handled, so the release that crosses the timeout is
            // already blocked. Example: timeout 3000, release 3500 ms after attach, replayed
            // instead of fired.
            checkTimeout();
            return handleTouch(target, event);
        }
        return false;
    }

    private void checkTimeout() {
        if (timeoutMs != Integer.MAX_VALUE && target != null) {
            if ((System.currentTimeMillis() - target.getAttachTimestamp()) >= timeoutMs) {
                enabled.set(false);
            }
        }
    }

    private boolean handleTouch(BaseWidget target, MotionEvent event) {
        if (gestureListener != null) {
            // Events the recorder has already seen are ignored and return false.
            if (gestureListener.isDuplicate(event)) return false;
            gestureListener.record(target, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // 记录开始的坐标位置
                startX = event.getX();
                startY = event.getY();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                float endX = event.getX();
                float endY = event.getY();
                int distance;
                // With no minimum distance, any release, including a cancel, dispatches without
                // measuring.
                if (minDistance == 0 && listener != null) {
                    dispatchLimited(target);
                    return true;
                } else {
                    // Pixel deltas become dp, so minDistance is in dp.
                    int dx = DensityUtils.pxToDp(context, endX - startX);
                    int dy = DensityUtils.pxToDp(context, endY - startY);
                    // 将方向映射为计算方式，未匹配时按直线距离计算
                    int directionType = -1;
                    // Picks a case by the string's hash, then confirms with equals; no match
                    // leaves -1, which measures straight-line distance.
                    switch (direction.hashCode()) {
                        case 3739:
                            if (direction.equals(StringDecoder.decode(new byte[]{}, 11))) {
                                directionType = 0;
                            }
                            break;
                        case 96673:
                            if (direction.equals(StringCipher.decode(new byte[]{}, 35))) {
                                directionType = 4;
                            }
                            break;
                        case 3089570:
                            if (direction.equals(StringDecoder.decode(new byte[]{}, 203))) {
                                directionType = 1;
                            }
                            break;
                        case 3317767:
                            if (direction.equals(StringDecoder.decode(new byte[]{}, 163))) {
                                directionType = 2;
                            }
                            break;
                        case 108511772:
                            if (direction.equals(StringDecoder.decode(new byte[]{}, 102))) {
                                directionType = 3;
                            }
                            break;
                        default:
                            break;
                    }
                    // Cases 0 and 2 negate dy and dx so movement toward smaller coordinates counts
                    // as positive; case 4 and no match both use the straight-line length, for
                    // example dx 30, dy 40 gives 50.
                    switch (directionType) {
                        case 0: {
                            distance = -dy;
                            break;
                        }
                        case 1: {
                            distance = dy;
                            break;
                        }
                        case 2: {
                            distance = -dx;
                            break;
                        }
                        case 3: {
                            distance = dx;
                            break;
                        }
                        default: {
                            distance = (int) (Math.abs(Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2))));
                            break;
                        }
                    }
                }
                // A move against the chosen direction gives a negative distance and fails.
                // Example: minDistance 20, case 3, dx -50 gives -50, so the gesture is replayed
                // and false returned.
                if (distance < minDistance) {
                    notifyListener(target);
                    return false;
                }
                if (listener != null) {
                    // Clears the start point before dispatching.
                    startX = startY = 0;
                    dispatchLimited(target);
                    return true;
                }
            }
        }
        // ACTION_DOWN, moves and releases with no listener all return true and consume the event.
        return true;
    }
}
