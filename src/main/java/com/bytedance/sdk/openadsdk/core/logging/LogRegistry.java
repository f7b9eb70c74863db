/*
 * Registers a handler supplied from outside either as a reflective method table or as a log sink.
 * A handler comes in one of two shapes, and isFunctionBridge tells them apart: a Function that
 * answers SparseArray requests keyed by negative integer codes, or a plain object carrying TTC and
 * TTM annotations. registerLogger reads the handler's source string and dispatchBySource routes it
 * by exact match. One route is registerMethods, which fills a new AdBridge stored in the shared
 * static AdBridge.bridgeInstance; the other is attachLogAdapter, which installs a
 * FunctionLogAdapter through LogAdapter. getRegistry hands that shared instance out, and
 * clearHandler sets it back to null.
 */
package com.bytedance.sdk.openadsdk.core.logging;

import app.util.decode.strings.bytes.ByteArrayStringDecoder;
import app.util.message.MessageHelper;

import android.util.SparseArray;

import com.runtime.text.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTC;
import com.bytedance.sdk.openadsdk.TTM;
import com.bytedance.sdk.openadsdk.api.TTILog;
import com.bytedance.sdk.openadsdk.bridge.AdBridge;
import com.bytedance.sdk.openadsdk.bridge.Bridge;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import java.lang.reflect.Method;
import java.util.function.Function;

public class LogRegistry {

    /**
     * Returns the shared bridge only when instanceName equals one decoded string and returns null
     * for any other name; a null instanceName throws NullPointerException because equals is called
     * on it.
     */
    public static Bridge getRegistry(String instanceName) {
        if (!instanceName.equals(ByteArrayStringDecoder.decode(new byte[]{}, 41))) {
            return null;
        }
        return AdBridge.bridgeInstance;
    }

    /**
     * Works out the handler's source string the same way registerLogger does, with request code
     * -8999923 for a Function or the TTC value otherwise, and drops the shared bridge only on a
     * match with one decoded string. Any Throwable while reading leaves annotationValue at its ""
     * default.
     */
    public static void clearHandler(Object handler) {
        String annotationValue = "";
        try {
            if (isFunctionBridge(handler)) {
                Function function = (Function) handler;
                SparseArray parameters = new SparseArray();
                // Key -99999987 carries the request code and -99999985 the expected result type;
                // every request built in this file uses this layout.
                parameters.put(-99999987, -8999923);
                parameters.put(-99999985, String.class);
                annotationValue = (String) function.apply(parameters);
            } else {
                // The annotation is checked here, and getAnnotationValue looks it up again; an
                // unannotated handler keeps the "" default.
                TTC annotation = handler.getClass().getAnnotation(TTC.class);
                if (annotation != null) {
                    annotationValue = getAnnotationValue(handler);
                }
            }
        } catch (Throwable ignored) {
        }

        if (annotationValue.equals(StringDecoder.decode(new byte[]{}, 149))) {
            AdBridge.bridgeInstance = null;
        }
    }

    // A handler may be a Function that answers SparseArray requests instead of carrying annotations.
    public static boolean isFunctionBridge(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof Function)) {
            return false;
        }
        // Sends request -99999986 expecting a SparseArray back, and counts the object as a bridge
        // only when entry -99999978 holds Boolean.TRUE. A null result, a missing entry, or any
        // Exception (logged, including a ClassCastException from an unexpected result type) yields
        // false.
        try {
            Function function = (Function) object;
            SparseArray parameters = new SparseArray();
            parameters.put(-99999987, -99999986);
            parameters.put(-99999985, SparseArray.class);
            SparseArray result = (SparseArray) function.apply(parameters);
            if (result != null) {
                Boolean annotated = (Boolean) result.get(-99999978);
                return annotated != null && annotated;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    /**
     * Accepts either a Class or an instance and returns "" for null or unannotated input, so
     * callers can call equals on the result without a null check.
     */
    private static String getAnnotationValue(Object object) {
        if (object == null) {
            return "";
        }
        TTC annotation;
        if (object instanceof Class) {
            annotation = (TTC) ((Class) object).getAnnotation(TTC.class);
        } else {
            annotation = object.getClass().getAnnotation(TTC.class);
        }
        if (annotation == null) {
            return "";
        }
        return annotation.value();
    }

    /**
     * For a Function handler it first asks for the logger object (-8999924) and, only if that is
     * non-null, asks for the source string (-8999923), keeping the Function for later requests.
     * Any other non-null object is itself the logger, and its TTC value is the source. Every
     * Throwable, including a NullPointerException from a null source inside dispatchBySource, is
     * caught and logged with the object and message, so registration never throws.
     */
    public static void registerLogger(Object object) {
        try {
            boolean isFunction = isFunctionBridge(object);
            if (isFunction) {
                Function function = (Function) object;
                SparseArray requestThemeEntity = new SparseArray();
                requestThemeEntity.put(-99999987, -8999924);
                requestThemeEntity.put(-99999985, Object.class);
                Object logger = function.apply(requestThemeEntity);
                if (logger != null) {
                    SparseArray componentName = new SparseArray();
                    componentName.put(-99999987, -8999923);
                    componentName.put(-99999985, String.class);
                    String source = (String) function.apply(componentName);
                    dispatchBySource(function, logger, source, true);
                }
            } else if (object != null) {
                dispatchBySource(null, object, getAnnotationValue(object), false);
            }
        } catch (Throwable e) {
            LogUtils.logMessage(ByteArrayStringDecoder.decode(new byte[]{}, 151),
                    StringDecoder.decode(new byte[]{}, 79) + object + StringDecoder.decode(new byte[]{}, 129)
                            + e.getMessage());
        }
    }

    /**
     * Routes by exact string match against two decoded strings. A source that matches neither
     * registers nothing, but the closing message is still logged.
     */
    private static void dispatchBySource(Function<SparseArray<Object>, Object> chaiInstance, Object logger,
                                         String source, boolean isFunction) {
        if (logger == null) {
            return;
        }
        if (source.equals(ByteArrayStringDecoder.decode(new byte[]{}, 36))) {
            registerMethods(chaiInstance, logger, isFunction);
        } else if (source.equals(StringDecoder.decode(new byte[]{}, 117))) {
            attachLogAdapter(chaiInstance, logger, isFunction);
        }
        LogUtils.logMessage(ByteArrayStringDecoder.decode(new byte[]{}, 71),
                StringDecoder.decode(new byte[]{}, 103) + logger + StringDecoder.decode(new byte[]{}, 131));
    }

    /**
     * Does nothing while logging is disabled. Otherwise the new AdBridge becomes the shared
     * instance before any method is added to it.
     */
    private static void registerMethods(Function<SparseArray<Object>, Object> chaiInstance, Object handler,
                                        boolean isFunction) {
        if (!LogUtils.isLoggingEnabled()) {
            return;
        }
        Bridge createEntryMap = new AdBridge();
        AdBridge.bridgeInstance = createEntryMap;
        // Only methods declared on the handler's own class are scanned; inherited methods are
        // never registered.
        Method[] componentDisplayName = handler.getClass().getDeclaredMethods();
        try {
            for (Method method : componentDisplayName) {
                if (isFunction) {
                    SparseArray<Object> bundleSafely = new SparseArray<>();
                    // For a Function handler the id of each method is asked for with request
                    // -8999909, passing the Method under -8999925; a null answer leaves that
                    // method out.
                    bundleSafely.put(-99999987, -8999909);
                    bundleSafely.put(-99999985, Integer.class);
                    bundleSafely.put(-8999925, method);
                    Integer apiId = (Integer) chaiInstance.apply(bundleSafely);
                    if (apiId != null) {
                        method.setAccessible(true);
                        createEntryMap.addMethod(apiId.intValue(), method);
                    }
                } else {
                    TTM exposeAnnotation = method.getAnnotation(TTM.class);
                    if (exposeAnnotation != null) {
                        method.setAccessible(true);
                        createEntryMap.addMethod(exposeAnnotation.value(), method);
                    }
                }
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
        createEntryMap.setTarget(handler);
    }

    /**
     * A Function handler is wrapped as is, while an annotated object is wrapped only if it
     * implements TTILog; other objects are ignored without a message.
     */
    private static void attachLogAdapter(Function<SparseArray<Object>, Object> chaiInstance, Object handler,
                                         boolean isFunction) {
        try {
            if (isFunction) {
                LogAdapter.setLogSink(new FunctionLogAdapter(chaiInstance), true);
            } else if (handler instanceof TTILog) {
                LogAdapter.setLogSink(new FunctionLogAdapter(handler), true);
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The logging calls that FunctionLogAdapter forwards, one method for each level plus flush2.
     */
    public interface LogSink {

        void flush2();

        void debug(String key, String methodName);

        void info(String key, String methodName);

        void warn(String key, String methodName);

        void warn(String key, String methodName, Throwable cause);

        void verbose(String key, String methodName);

        void error(String key, String methodName);

        void error(String key, String methodName, Throwable cause);

        void error(String key, Throwable cause);
    }

    /**
     * Each constructor sets exactly one of bridge or target, and every method checks both fields,
     * so each call reaches one destination. Levels map to command codes: verbose -8999900, debug
     * -8999901, info -8999902, warn -8999903, error -8999905. The three error overloads share
     * -8999905 and differ only in which of methodName and cause are null.
     */
    public static class FunctionLogAdapter implements LogSink {

        public Object target;
        public Function bridge;


        public FunctionLogAdapter(Function<SparseArray<Object>, Object> bridge) {
            this.bridge = bridge;
        }

        /**
         * The target is stored as a plain Object and cast to TTILog on each call, so a target of
         * another type fails only when a log method runs; attachLogAdapter passes only TTILog
         * instances.
         */
        public FunctionLogAdapter(Object entryList) {
            this.target = entryList;
        }

        @Override
        public void verbose(String key, String methodName) {
            if (bridge != null) {
                forward(-8999900, key, methodName, null);
            }
            if (target != null) {
                ((TTILog) target).v(key, methodName);
            }
        }

        @Override
        public void debug(String key, String methodName) {
            if (bridge != null) {
                forward(-8999901, key, methodName, null);
            }
            if (target != null) {
                ((TTILog) target).d(key, methodName);
            }
        }

        @Override
        public void info(String key, String methodName) {
            if (bridge != null) {
                forward(-8999902, key, methodName, null);
            }
            if (target != null) {
                ((TTILog) target).i(key, methodName);
            }
        }

        @Override
        public void warn(String key, String methodName) {
            if (bridge != null) {
                forward(-8999903, key, methodName, null);
            }
            if (target != null) {
                ((TTILog) target).w(key, methodName);
            }
        }

        @Override
        public void error(String key, String methodName) {
            if (bridge != null) {
                forward(-8999905, key, methodName, null);
            }
            if (target != null) {
                ((TTILog) target).e(key, methodName);
            }
        }

        @Override
        public void error(String key, String methodName, Throwable cause) {
            if (bridge != null) {
                forward(-8999905, key, methodName, cause);
            }
            if (target != null) {
                ((TTILog) target).e(key, methodName, cause);
            }
        }

        @Override
        public void error(String key, Throwable cause) {
            if (bridge != null) {
                forward(-8999905, key, null, cause);
            }
            if (target != null) {
                ((TTILog) target).e(key, cause);
            }
        }

        @Override
        public void warn(String key, String methodName, Throwable cause) {
            if (bridge != null) {
                forward(-8999903, key, methodName, cause);
            }
            if (target != null) {
                ((TTILog) target).w(key, methodName, cause);
            }
        }

        /**
         * Passes the command, the two header keys and Void.class to MessageHelper, as the layout
         * used elsewhere in this file requires. It then adds key, methodName and cause under
         * -8999920 to -8999922, storing null entries too, and ignores the Function's return value.
         */
        private void forward(int command, String key, String methodName, Throwable cause) {
            SparseArray parameters = new SparseArray();
            MessageHelper.putIntAndClassInSparse(command, parameters, -99999987, -99999985, Void.class);
            parameters.put(-8999920, key);
            parameters.put(-8999921, methodName);
            parameters.put(-8999922, cause);
            bridge.apply(parameters);
        }

        /**
         * Sends command -8999907 with no payload to a Function bridge, or calls flush on a TTILog
         * target.
         */
        @Override
        public void flush2() {
            if (bridge != null) {
                SparseArray parameters = new SparseArray();
                MessageHelper.putIntAndClassInSparse(-8999907, parameters, -99999987, -99999985,
                        Void.class);
                bridge.apply(parameters);
            }
            if (target != null) {
                ((TTILog) target).flush();
            }
        }
    }
}
