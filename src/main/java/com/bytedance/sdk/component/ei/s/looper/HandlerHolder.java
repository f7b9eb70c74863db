/*
 * Provides one shared Android Handler for posting work, bound either to a Looper taken from the
 * first RequestContext or to a HandlerThread this class starts itself. getInstance builds the
 * single instance under a lock on the class. The constructor picks the mode: with a Looper it only
 * stores it, otherwise it starts a thread. getHandler then creates the Handler lazily under the
 * same class lock, and in thread mode replaces the thread whenever it has died.
 */
package com.bytedance.sdk.component.ei.s.looper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bytedance.sdk.component.events.model.RequestContext;
import com.protect.runtime.codec.StringDecoder;

import strings.protect.runtime.codec.text.TextDecoder;

public class HandlerHolder {

    private static int timeoutMs = 3000;

    private volatile HandlerThread handlerThread = null;

    private volatile Handler handler = null;
    private Looper looper = null;

    private static volatile HandlerHolder instance;

    /**
     * Only the config of the first call counts; every later call gets the same instance whatever
     * config it passes.
     */
    public static HandlerHolder getInstance(RequestContext config) {
        if (instance == null) {
            synchronized (HandlerHolder.class) {
                if (instance == null) {
                    instance = new HandlerHolder(config);
                }
            }
        }
        return instance;
    }

    private HandlerHolder(RequestContext config) {
        // A null anywhere in the chain config, thread config, looper selects thread mode.
        if (config == null || config.getThreadConfig() == null || config.getThreadConfig().getLooper() == null) {
            // The second argument is the thread priority, here 10.
            handlerThread =
                    new HandlerThread(TextDecoder.decode(new byte[]{}, 177), 10);
            handlerThread.start();
        } else {
            looper = config.getThreadConfig().getLooper();
        }

    }

    /**
     * A non-positive stored timeout is reset to 3000 ms before it is returned, so callers always
     * get a positive value.
     */
    public int getTimeout() {
        if (timeoutMs <= 0) {
            timeoutMs = 3000;
        }
        return timeoutMs;
    }

    // Uses the configured looper if there is one, else an own handler thread that is restarted once it has died.
    public Handler getHandler() {
        if (looper != null) {
            if (handler == null) {
                synchronized (HandlerHolder.class) {
                    if (handler == null) {
                        handler = new Handler(looper);
                    }
                }
            }
            return handler;
        }
        // Only reached in thread mode. When the thread is missing or dead, a new thread and a
        // Handler on its looper are created together, so a Handler bound to a dead looper is not
        // returned.
        if (handlerThread == null || !handlerThread.isAlive()) {
            synchronized (HandlerHolder.class) {
                if (handlerThread == null || !handlerThread.isAlive()) {
                    handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 131), -1);
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        // Covers the first call after the constructor started the thread, when no Handler exists
        // yet; HandlerThread.getLooper waits until the started thread has its looper.
        if (handler == null) {
            synchronized (HandlerHolder.class) {
                if (handler == null) {
                    handler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return handler;
    }

}
