/*
 * Keeps one process-wide dispatcher that passes each reported event to every registered listener
 * in registration order. addListener and dispatch both lock the listener list, and dispatch holds
 * that lock while it calls the listeners, so a registration from another thread waits until the
 * current dispatch has finished. A listener that throws does not stop the listeners after it.
 * EventCodes and the key fields give callers numeric codes and event names to pass in.
 */
package com.bytedance.pangle.event;

import guard.runtime.text.codec.basic.StringDecoder;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.x;
import com.shield.strings.table.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventDispatcher {

    /**
     * The list is its own lock for both addListener and dispatch. Nothing in this class removes
     * entries, so every listener stays registered for the life of the process.
     */
    private final List<EventListener2> listeners = new ArrayList<>();
    /**
     * These are mutable public static ints, not constants, so any caller can reassign a code and
     * every later reader sees the new value.
     */
    public static class EventCodes {
        public static int CODE_NEG_TWO = -2;
        public static int CODE_NEG_ONE = -1;
        public static int CODE_ONE = 1;
        public static int CODE_TWO = 2;
        public static int CODE_12000 = 12000;
        public static int CODE_12001 = 12001;
        public static int CODE_12002 = 12002;
        public static int CODE_12003 = 12003;
        public static int CODE_12004 = 12004;
        public static int CODE_21000 = 21000;
        public static int CODE_21001 = 21001;
        public static int CODE_21002 = 21002;
        public static int CODE_30000 = 30000;
        public static int CODE_31000 = 31000;
        public static int CODE_32000 = 32000;
        public static int CODE_32001 = 32001;
        public static int CODE_32002 = 32002;
        public static int CODE_32003 = 32003;
        public static int CODE_32004 = 32004;
        public static int CODE_32005 = 32005;
        public static int CODE_32006 = 32006;
        public static int CODE_32007 = 32007;
        public static int CODE_32008 = 32008;
        public static int CODE_32999 = 32999;
        public static int CODE_40000 = 40000;
        public static int CODE_41000 = 41000;
        public static int CODE_42000 = 42000;
        public static int CODE_20000 = 20000;
        public static int CODE_22000 = 22000;
        public static int CODE_22001 = 22001;
        public static int CODE_22002 = 22002;
        public static int CODE_22999 = 22999;
        public static int CODE_50000 = 50000;
        public static int CODE_50004 = 50004;
        // PluginInstaller's install reports (start, then success or failure)
        public static int INSTALL_START = 60000;
        public static int INSTALL_SUCCESS = 60001;
        public static int INSTALL_FAILED = 60002;
    }

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile EventDispatcher instance;
    /**
     * These keys are computed once, when the class is initialized; only the last two are plain
     * literals.
     */
    public static String keyFirst = StringDecoder.decode(new byte[]{}, 177);
    public static String keySecond = StringDecoder.decode(new byte[]{}, 7);
    public static String keyThird = StringDecoder.decode(new byte[]{}, 76);
    public static String keyFourth = TextDecoder.decode(new byte[]{}, 167);
    public static String keyFifth = TextDecoder.decode(new byte[]{}, 194);
    public static String keySixth = TextDecoder.decode(new byte[]{}, 3);
    public static String keySeventh = TextDecoder.decode(new byte[]{}, 117);
    public static String keyEighth = StringDecoder.decode(new byte[]{}, 218);
    public static String keyNinth = StringDecoder.decode(new byte[]{}, 60);
    public static String keyTenth = StringDecoder.decode(new byte[]{}, 11);
    public static String keyInstallStart = "plugin_install_start";
    public static String keyInstallResult = "plugin_install_result";

    private EventDispatcher() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice for each event.
     */
    public void addListener(@NonNull EventListener2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Passes the same four arguments, unchanged and possibly null, to each listener in turn; no
     * result is collected.
     */
    public void dispatch(String event, JSONObject custom, JSONObject options, JSONObject eventEx) {
        synchronized (listeners) {
            for (EventListener2 listener : listeners) {
                // The catch is per listener, so a Throwable from one is handed to x.vf and the
                // loop goes on to the next listener.
                try {
                    listener.onEvent(event, custom, options, eventEx);
                } catch (Throwable e) {
                    x.vf(e);
                }
            }
        }
    }
}
