/*
 * Exposes a table of named JSON request handlers and four sensor listeners, all tied to one host
 * object that is held only through a weak reference. The constructor takes the host's context,
 * wraps the host, and fills the table; dispatch then looks up a name, runs that handler and
 * returns its reply. Most handlers resolve the host on every call, answer with a status of -1 when
 * it is gone, and otherwise call into the host and answer with 1. The sensor handlers start and
 * stop the listeners through SensorHelper, and each running listener packs three axis values into
 * a JSONObject and pushes it to the host with sendEvent. The orientation listener keeps its
 * intermediate readings in SensorHelper's static arrays.
 */
package com.bytedance.sdk.openadsdk.device;

import app.strings.app.codec.codec.ByteArrayStringDecoder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.textcodec.decode.impl.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按名称把消息分发给已注册的处理器，并把传感器数据转发给宿主
 */
public class SensorJsBridge {

    /**
     * Contract for one table entry: it receives the caller's params object, which can be null
     * because dispatch passes it through unchanged, and returns the reply. Anything it throws,
     * checked or not, is caught in dispatch, so a handler may let JSONException or a host failure
     * escape and the caller then simply receives null.
     */
    public interface Handler2 {
        JSONObject handle(JSONObject params) throws Throwable;
    }

    /**
     * Held weakly so that this bridge, and the listeners and handlers it owns, do not keep the
     * host alive. Once the host is collected, resolveHost yields null and every host-dependent
     * handler and listener falls back to its -1 reply or its early return instead of failing.
     */
    private WeakReference<EventCallback> hostRef;

    /**
     * Captured once in the constructor and held strongly, unlike the host. Every register,
     * unregister and vibrate call uses it, so sensor handlers keep working after the host itself
     * has been collected.
     */
    private Context context;

    /**
     * Filled only by registerHandlers during construction and read by dispatch and
     * getHandlerNames. Because it is a map, a second put with an equal key replaces the earlier
     * handler, so for any name the last registration in registerHandlers is the one dispatch runs.
     */
    private Map<String, Handler2> handlers = new HashMap<>();

    /**
     * The host must not be null, since getContext is called on it before anything else. Field
     * initializers run before this body, so by the time registerHandlers is called the map and all
     * four listener fields already exist and the handler closures can refer to them.
     */
    public SensorJsBridge(EventCallback host) {
        context = host.getContext();
        hostRef = new WeakReference<>(host);
        registerHandlers();
    }

    /**
     * Returns null in two cases that callers treat the same way: the reference field was never
     * set, or the referent has been cleared by the collector. Each caller calls it again on every
     * use rather than caching the result, so a host that disappears between calls is noticed at
     * the next call.
     */
    private EventCallback resolveHost() {
        if (hostRef == null) {
            return null;
        }
        return hostRef.get();
    }

    /**
     * Two-step lookup that yields null when the host is gone or when the host's getMethod returns
     * null. The handlers that use it only test the result for null and never call anything on it,
     * so their reply tells the caller whether both steps succeeded.
     */
    private Method resolveHandler() {
        EventCallback host = resolveHost();
        if (host == null) {
            return null;
        }
        return host.getMethod();
    }

    /**
     * Stops all four sensor feeds in one call, using the context taken at construction. Unlike the
     * per-sensor stop handlers it has no try/catch, so anything thrown by SensorHelper reaches the
     * caller, and a throw from one call skips the remaining unregistrations.
     */
    public void unregisterSensors() {
        SensorHelper.unregisterSensorListener(context, accelerometerListener);
        SensorHelper.unregisterSensorListener(context, gyroscopeListener);
        SensorHelper.unregisterSensorListener(context, linearAccelListener);
        SensorHelper.unregisterSensorListener(context, orientationListener);
    }


    /**
     * Returns the map's live key view, not a copy, so it reflects the table at the moment it is
     * iterated and removing an element through it removes that handler. Iteration order follows
     * HashMap hashing, not the order of registration.
     */
    public Set<String> getHandlerNames() {
        return handlers.keySet();
    }

    /**
     * Three possible outcomes for a caller: the handler's own JSONObject, a fresh object holding
     * only a -1 status when no handler is registered under that name, or null when the handler
     * threw. A null funcName is a plain map miss and lands in the -1 case.
     */
    public JSONObject dispatch(String funcName, JSONObject params) {
        try {
            Handler2 handler = handlers.get(funcName);
            // The lookup miss is answered without calling any handler, so the caller can tell an
            // unknown name (an object with -1) apart from a failing handler (null).
            if (handler == null) {
                JSONObject result = new JSONObject();
                result.put(ByteArrayStringDecoder.decode(new byte[]{}, 230), -1);
                return result;
            }
            return handler.handle(params);
        } catch (Throwable e) {
            // The throwable is logged and then dropped; control falls through to the return below,
            // so every exception from a handler, including a NullPointerException from a host
            // method returning null, becomes a null reply.
            Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 163), ByteArrayStringDecoder.decode(new byte[]{}, 228), e);
        }
        return null;
    }

    /**
     * Forwards raw accelerometer readings to the host while registered through the start handler.
     * Each event yields one sendEvent call with three axis fields; nothing is buffered or
     * throttled here, so the event rate is whatever rate SensorHelper registered with.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Guards against events from other sensor types in case this listener is ever
            // registered for more than one sensor; anything else is ignored silently.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                EventCallback host = resolveHost();
                if (host == null) {
                    return;
                }
                // SensorEvent values for this type are in metres per second squared along the
                // device's x, y and z axes, indexes 0 to 2, and they are sent unchanged.
                final float x = sensorEvent.values[0];
                final float y = sensorEvent.values[1];
                final float z = sensorEvent.values[2];
                // JSON building and the host callback are wrapped so that no exception escapes
                // onto the sensor callback thread; a failure just drops that single sample.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 24), x);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 31), y);
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 47), z);
                    host.sendEvent(StringDecoder.decode(new byte[]{}, 5), jsonObject);
                } catch (Throwable e) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * Forwards gyroscope rates to the host, converted from radians per second to degrees per
     * second before sending. Only events of the gyroscope type pass the check below, and samples
     * are dropped while no host is reachable.
     */
    private SensorEventListener gyroscopeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                EventCallback host = resolveHost();
                if (host == null) {
                    return; // 没有上下文的情况不进行传感器值的计算
                }
                // Math.toDegrees multiplies by 180/pi, so a reading of 1.0 rad/s is sent as about
                // 57.3 and 3.14159 as about 180.0; the double result is narrowed to float before
                // it is stored.
                float x = (float) Math.toDegrees(sensorEvent.values[0]);
                float y = (float) Math.toDegrees(sensorEvent.values[1]);
                float z = (float) Math.toDegrees(sensorEvent.values[2]);
                try {
                    JSONObject jsonObject = new JSONObject();
                    // As in the other listeners, building the JSON and calling sendEvent sit
                    // inside a try whose catch discards the error, so one bad sample cannot break
                    // later ones.
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 119), x);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 162), y);
                    jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 67), z);
                    host.sendEvent(StringDecoder.decode(new byte[]{}, 100), jsonObject);
                } catch (Throwable e) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };


    /**
     * 方向（加速度 + 地磁）的监听
     */
    private SensorEventListener orientationListener = new SensorEventListener() {

        // Registered for both accelerometer and magnetic field events, and each event updates its
        // own shared array before a full recomputation. The recomputation runs on every event of
        // either type, always pairing the newest value of that type with the last stored value of
        // the other, so before both sensors have reported once one input still holds its earlier
        // contents.
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The copy length comes from SensorHelper's array, not from the event, so only as
                // many values as that array holds are taken. These copies sit outside any try, and
                // any throw here propagates out of onSensorChanged.
                System.arraycopy(event.values, 0, SensorHelper.accelerometerValues, 0,
                        SensorHelper.accelerometerValues.length);
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, SensorHelper.geomagneticValues, 0,
                        SensorHelper.geomagneticValues.length);
            }
            // 由加速度和地磁数据计算旋转矩阵
            SensorManager.getRotationMatrix(SensorHelper.rotationMatrix, null, SensorHelper.accelerometerValues,
                    SensorHelper.geomagneticValues);
            // 得到方位角、俯仰角和横滚角
            SensorManager.getOrientation(SensorHelper.rotationMatrix, SensorHelper.orientationValues);

            // The host check comes after the computation, so the shared arrays keep being
            // refreshed even while nobody receives the result.
            EventCallback host = resolveHost();
            if (host == null) {
                return;
            }
            // getOrientation writes azimuth, pitch and roll in radians to indexes 0, 1 and 2, and
            // they are sent without conversion, unlike the gyroscope listener. An azimuth of a
            // quarter turn therefore arrives as about 1.5708. data is the shared array itself, so
            // the three values are read into locals right away.
            final float[] data = SensorHelper.orientationValues;
            final float x = data[0];
            final float y = data[1];
            final float z = data[2];
            // Send failures are swallowed here too; because the arrays were already updated above,
            // a lost send does not lose state for the next event.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, 182), x);
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 225), y);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 49), z);
                host.sendEvent(StringDecoder.decode(new byte[]{}, 180), jsonObject);
            } catch (Throwable e) {
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    /**
     * 线性加速度传感器的监听
     */
    private SensorEventListener linearAccelListener = new SensorEventListener() {
        // Forwards linear acceleration, which the platform reports with gravity removed, so a
        // device lying still sends values near zero rather than about 9.8 on one axis. The flow
        // matches the accelerometer listener: a type check, a host check, then three axis fields
        // and one sendEvent.
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                EventCallback host = resolveHost();
                if (host == null) {
                    return; // 没有上下文的情况不进行传感器值的计算
                }
                // Values are in metres per second squared, taken from indexes 0 to 2 and sent as
                // they are.
                final float x = event.values[0];
                final float y = event.values[1];
                final float z = event.values[2];
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 100), x);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 102), y);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 74), z);
                    host.sendEvent(StringDecoder.decode(new byte[]{}, 73), jsonObject);
                } catch (Throwable e) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Called once from the constructor. Each entry follows one reply convention: a status field
     * set to 1 on success and -1 when the host, the params or the SensorHelper call is missing or
     * fails. Host-facing entries resolve the host freshly per call, and sensor entries also add
     * e.toString() on failure. Registration order matters only where two entries use equal keys,
     * because the later put wins.
     */
    private void registerHandlers() {
        // Returns the host's own optional-info object with a success status added, a fresh object
        // with -1 when the host returns null, or a fresh -1 object when the host is gone.
        handlers.put(StringDecoder.decode(new byte[]{}, 68), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {

                EventCallback host = resolveHost();
                if (host != null) {
                    JSONObject values = host.getOptionalInfo();
                    if (values != null) {
                        // The status is written into the object the host handed back, not a copy,
                        // so if the host keeps that reference it will see the added field as well.
                        values.put(StringDecoder.decode(new byte[]{}, 129), 1);
                    } else {
                        values = new JSONObject();
                        values.put(ByteArrayStringDecoder.decode(new byte[]{}, 121), -1);
                    }
                    return values;
                } else {
                    JSONObject values = new JSONObject();
                    values.put(StringDecoder.decode(new byte[]{}, 15), -1);
                    return values;
                }
            }
        });

        // Builds a descriptive reply: three fixed fields, the list of every registered handler
        // name, then host-supplied fields and any extra key-value pairs from the host. The fixed
        // fields and the name list are filled before the host is looked up, so they are present
        // even when the host is gone.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 102), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 61), 1);
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 42), ByteArrayStringDecoder.decode(new byte[]{}, 13));
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 30), ByteArrayStringDecoder.decode(new byte[]{}, 183));
                JSONArray handlerArray = new JSONArray();
                // Names are read at call time through getHandlerNames, so the list contains every
                // entry the map holds then, this one included, in HashMap iteration order rather
                // than registration order.
                for (String name : getHandlerNames()) {
                    handlerArray.put(name);
                }
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 167), handlerArray);
                EventCallback host = resolveHost();
                if (host == null) {
                    // Without a host the reply still carries status 1 and the name list; only the
                    // host-derived fields are missing. Callers therefore cannot use this status
                    // alone to learn whether a host is attached.
                    return returnValue;
                }
                returnValue.put(StringDecoder.decode(new byte[]{}, 126), host.getHostValue());
                returnValue.put(StringDecoder.decode(new byte[]{}, 241), host.getHostLabel());
                returnValue.put(StringDecoder.decode(new byte[]{}, 96), host.getHostKey());
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 204), host.getHostText());
                returnValue.put(StringDecoder.decode(new byte[]{}, 78), host.getHostTag());
                // The extra pairs are written last, so a key equal to one of the fields above
                // overwrites it, since JSONObject.put replaces existing keys. The map is iterated
                // directly, so a null map throws here and dispatch then returns null.
                Map<String, String> callbackKv = host.getExtraInfo();
                for (String key : callbackKv.keySet()) {
                    returnValue.put(key, callbackKv.get(key));
                }
                return returnValue;
            }
        });

        // Constant reply built from fixed values only; it reads neither the params nor the host,
        // so it answers the same way whether or not a host is attached.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                returnValue.put(StringDecoder.decode(new byte[]{}, 245), 1);
                returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 74), ByteArrayStringDecoder.decode(new byte[]{}, 132));
                returnValue.put(StringDecoder.decode(new byte[]{}, 142), StringDecoder.decode(new byte[]{}, 227));
                returnValue.put(StringDecoder.decode(new byte[]{}, 247), StringDecoder.decode(new byte[]{}, 105));
                return returnValue;
            }
        });

        // Reports only whether resolveHandler finds something: -1 when the host is gone or the
        // host has no value from getMethod, 1 otherwise. No call is made on the result.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 79), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnValue = new JSONObject();
                if (method == null) {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 71), -1);
                } else {
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 211), 1);
                }
                return returnValue;
            }
        });

        // Same availability probe as the previous entry under another name; the params are ignored
        // and only the null test on resolveHandler decides the status.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 26), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnValue = new JSONObject();
                if (method == null) {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 21), -1);
                } else {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 231), 1);
                }
                return returnValue;
            }
        });

        // Adds the host's feature flag next to a success status; when the host is gone only the -1
        // status is present and no flag field is written at all.
        handlers.put(StringDecoder.decode(new byte[]{}, 250), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnValue = new JSONObject();
                if (host == null) {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 164), -1);
                } else {
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 91), 1);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 144), host.getFeatureFlag());
                }
                return returnValue;
            }
        });

        // Same shape as the feature-flag entry but for the host's support flag, so callers should
        // check the status before reading the flag field, since it is missing on -1.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 217), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnValue = new JSONObject();
                if (host == null) {
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 9), -1);
                } else {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 54), 1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 12), host.getSupportFlag());
                }
                return returnValue;
            }
        });

        // Returns the host's status object itself with a success field added. buildStatus must not
        // return null: put on null throws, and dispatch turns that into a null reply.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 91), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnValue = new JSONObject();
                if (host == null) {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 88), -1);
                } else {
                    JSONObject result = host.buildStatus();
                    result.put(StringDecoder.decode(new byte[]{}, 188), 1);
                    return result;
                }
                return returnValue;
            }
        });

        // 传感器相关的
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 245), new Handler2() {
            // Starts the accelerometer feed. The interval defaults to 2 when params are null or
            // lack the field; optInt also falls back to 2 when the value is not a number, and it
            // converts a numeric string, so a value of "5" passes 5. What the interval means is up
            // to SensorHelper.
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    int interval = 2;
                    if (message != null) {
                        interval = message.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 188), 2);
                    }
                    SensorHelper.registerAccelerometer(context, accelerometerListener, interval);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 44), 1);
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 208), ByteArrayStringDecoder.decode(new byte[]{}, 74), e);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 171), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 240), e.toString());
                }
                return returnValue;
            }
        });

        // Stops only the accelerometer listener. The orientation listener also receives
        // accelerometer events but is a separate listener, so it keeps running until its own stop
        // entry or unregisterSensors is used.
        handlers.put(StringDecoder.decode(new byte[]{}, 182), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.unregisterSensorListener(context, accelerometerListener);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 208), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 221), ByteArrayStringDecoder.decode(new byte[]{}, 28), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 217), -1);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 168), e.toString());
                }
                return returnValue;
            }
        });

        // Starts the gyroscope feed with the same interval rule as the accelerometer entry: 2
        // unless the params carry a numeric field under this key. The params object is only read,
        // never stored.
        handlers.put(StringDecoder.decode(new byte[]{}, 82), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    int interval = 2;
                    if (message != null) {
                        interval = message.optInt(StringDecoder.decode(new byte[]{}, 108), 2);
                    }
                    SensorHelper.registerGyroscope(context, gyroscopeListener, interval);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 105), 1);
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 204), ByteArrayStringDecoder.decode(new byte[]{}, 106), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 14), -1);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 116), e.toString());
                }
                return returnValue;
            }
        });

        // Stops the gyroscope listener only; on failure the reply carries -1 and the exception
        // text, and the other listeners are untouched.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 202), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.unregisterSensorListener(context, gyroscopeListener);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 29), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 43), ByteArrayStringDecoder.decode(new byte[]{}, 233), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 82), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 98), e.toString());
                }
                return returnValue;
            }
        });

        // Starts the linear-acceleration feed; the interval falls back to 2 for null params, a
        // missing field or a non-numeric value, exactly as in the other start entries.
        handlers.put(StringDecoder.decode(new byte[]{}, 229), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    int interval = 2;
                    if (message != null) {
                        interval = message.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 8), 2);
                    }
                    SensorHelper.registerLinearAcceleration(context, linearAccelListener, interval);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 248), 1);
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 131), ByteArrayStringDecoder.decode(new byte[]{}, 111), e);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 162), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 93), e.toString());
                }
                return returnValue;
            }
        });

        // Stops the linear-acceleration listener; the reply shape matches the other stop entries,
        // with 1 on success and -1 plus e.toString() on failure.
        handlers.put(StringDecoder.decode(new byte[]{}, 144), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.unregisterSensorListener(context, linearAccelListener);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 14), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 138), ByteArrayStringDecoder.decode(new byte[]{}, 164), e);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 210), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 74), e.toString());
                }
                return returnValue;
            }
        });

        // Starts the orientation feed by registering one listener for both accelerometer and
        // magnetic field through a single SensorHelper call, so both inputs that the rotation
        // matrix needs reach the same onSensorChanged. The interval rule matches the other start
        // entries.
        handlers.put(StringDecoder.decode(new byte[]{}, 138), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    int interval = 2;
                    if (message != null) {
                        interval = message.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 73), 2);
                    }
                    SensorHelper.registerAccelerometerAndMagnetic(context, orientationListener, interval);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 252), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 79), ByteArrayStringDecoder.decode(new byte[]{}, 197), e);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 104), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 173), e.toString());
                }
                return returnValue;
            }
        });

        // Stops the orientation listener for both of its sensors through one unregister call,
        // since that listener was registered as a single object.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 92), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.unregisterSensorListener(context, orientationListener);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 214), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 92), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 182), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 209), e.toString());
                }
                return returnValue;
            }
        });

        // Triggers a vibration of a fixed 300 milliseconds through SensorHelper; the params are
        // ignored, so callers cannot choose the length. A failure yields -1 with the exception
        // text.
        handlers.put(StringDecoder.decode(new byte[]{}, 70), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.vibrate2(context, 300L);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 112), 1);
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 32), StringDecoder.decode(new byte[]{}, 63), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 199), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 227), e.toString());
                }
                return returnValue;
            }
        });

        // Same as the previous entry with a fixed 150 millisecond vibration, half the length of
        // the other one.
        handlers.put(StringDecoder.decode(new byte[]{}, 89), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                JSONObject returnValue = new JSONObject();
                try {
                    SensorHelper.vibrate2(context, 150L);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 216), 1);
                } catch (Throwable e) {
                    Logger2.error(ByteArrayStringDecoder.decode(new byte[]{}, 97), ByteArrayStringDecoder.decode(new byte[]{}, 133), e);
                    returnValue.put(StringDecoder.decode(new byte[]{}, 228), -1);
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 112), e.toString());
                }
                return returnValue;
            }
        });

        // Returns the host's state object with a success field added, or a fresh object with only
        // -1 when the host is gone. As with the other build calls, a null from buildState makes
        // put throw and dispatch return null.
        handlers.put(StringDecoder.decode(new byte[]{}, 42), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnValue = new JSONObject();
                if (host == null) {
                    returnValue.put(StringDecoder.decode(new byte[]{}, 215), -1);
                    return returnValue;
                }
                JSONObject values = host.buildState();
                values.put(ByteArrayStringDecoder.decode(new byte[]{}, 134), 1);
                return values;
            }
        });

        // Calls triggerAction on the host and reports 1 once it returns; if triggerAction throws,
        // the success field is never written and dispatch returns null instead.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 178), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnValue = new JSONObject();
                if (host == null) {
                    returnValue.put(ByteArrayStringDecoder.decode(new byte[]{}, 228), -1);
                    return returnValue;
                }
                host.triggerAction();
                returnValue.put(StringDecoder.decode(new byte[]{}, 213), 1);
                return returnValue;
            }
        });

        // Always answers with an empty object and writes no status field, so a caller checking for
        // a status gets nothing here.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 8), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                return new JSONObject();
            }
        });

        // Needs both a host and non-null params. optString with a null fallback passes null when
        // the field is absent, and optJSONObject passes null when the field is absent or not an
        // object, so applySetting must accept either argument being null.
        handlers.put(StringDecoder.decode(new byte[]{}, 250), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host != null && message != null) {
                    host.applySetting(message.optString(StringDecoder.decode(new byte[]{}, 43), null),
                            message.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 189)));
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 130), 1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 248), -1);
                }
                return returnJson;
            }
        });

        // Status-only probe: 1 when the host can still be resolved, -1 otherwise. Nothing on the
        // host is called and the params are ignored.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 62), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 27), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 77), 1);
                }
                return returnJson;
            }
        });

        // Another host-presence probe with the same behaviour as the previous entry: no host call,
        // params unused, and the status is decided by resolveHost alone.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 128), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 124), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 164), 1);
                }
                return returnJson;
            }
        });

        // Host-presence probe again; the reply holds a single status field and nothing else.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 134), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 114), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 115), 1);
                }
                return returnJson;
            }
        });

        // Returns the host's summary object with success added. The object comes from the host and
        // is changed in place, so repeated calls that return the same instance write the field
        // into it again.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 13), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 242), -1);
                } else {
                    JSONObject result = host.buildSummary();
                    result.put(ByteArrayStringDecoder.decode(new byte[]{}, 40), 1);
                    return result;
                }
                return returnJson;
            }
        });

        // Calls refresh on the host and reports 1 after it returns; the params are not passed on.
        handlers.put(StringDecoder.decode(new byte[]{}, 193), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 164), -1);
                } else {
                    host.refresh();
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 23), 1);
                }
                return returnJson;
            }
        });

        // Passes the params to processRequest exactly as received, including null, so the host
        // must handle a missing payload itself.
        handlers.put(StringDecoder.decode(new byte[]{}, 155), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 39), -1);
                } else {
                    host.processRequest(message);
                    returnJson.put(StringDecoder.decode(new byte[]{}, 68), 1);
                }
                return returnJson;
            }
        });

        // Returns the host's config object with a success field added, or a bare -1 object when
        // the host is gone.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 189), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 31), -1);
                } else {
                    JSONObject settings = host.buildConfig();
                    settings.put(StringDecoder.decode(new byte[]{}, 185), 1);
                    return settings;
                }
                return returnJson;
            }
        });

        // Returns the host's details object with a success field added; buildDetails must return
        // non-null for the success path to reach the caller.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 102), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 2), -1);
                } else {
                    JSONObject result = host.buildDetails();
                    result.put(StringDecoder.decode(new byte[]{}, 108), 1);
                    return result;
                }
                return returnJson;
            }
        });

        // The status depends on the returned data, not just on the host: isNull is true both when
        // the checked field is missing and when it holds JSON null, so in either case -1 is
        // written, otherwise 1. The host's object is returned on both paths.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 200), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 188), -1);
                } else {
                    JSONObject result = host.buildTarget();
                    if (result.isNull(ByteArrayStringDecoder.decode(new byte[]{}, 30))) {
                        result.put(StringDecoder.decode(new byte[]{}, 92), -1);
                    } else {
                        result.put(ByteArrayStringDecoder.decode(new byte[]{}, 90), 1);
                    }
                    return result;
                }
                return returnJson;
            }
        });

        // Forwards the params to applyParams unchanged, null included. Both branches write the
        // same key, so a caller reads one field whose value alone tells success from a missing
        // host.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 125), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 246), -1);
                } else {
                    host.applyParams(message);
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 246), 1);
                }
                return returnJson;
            }
        });

        // Hands the params to handleQuery and reports 1 once it returns; the host's own result, if
        // any, is not included in the reply.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 166), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 205), -1);
                } else {
                    host.handleQuery(message);
                    returnJson.put(StringDecoder.decode(new byte[]{}, 132), 1);
                }
                return returnJson;
            }
        });

        // Hands the params to submitData; only success or a missing host is reported back, never
        // data from the host.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 29), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 199), -1);
                } else {
                    host.submitData(message);
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 108), 1);
                }
                return returnJson;
            }
        });

        // Passes the params through to forwardMessage as they are and answers with a status only.
        handlers.put(StringDecoder.decode(new byte[]{}, 251), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 150), -1);
                } else {
                    host.forwardMessage(message);
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 64), 1);
                }
                return returnJson;
            }
        });

        // Returns the host's data object with a success field added, or a -1 object when no host
        // is reachable.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 60), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 23), -1);
                } else {
                    JSONObject result = host.buildData();
                    result.put(ByteArrayStringDecoder.decode(new byte[]{}, 67), 1);
                    return result;
                }
                return returnJson;
            }
        });

        // Calls reset on the host with no arguments; the params are ignored and the reply carries
        // only the status.
        handlers.put(StringDecoder.decode(new byte[]{}, 156), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 228), -1);
                } else {
                    host.reset();
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 167), 1);
                }
                return returnJson;
            }
        });

        // Hands the params to updateState, null included, and reports 1 after it returns.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 191), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 243), -1);
                } else {
                    host.updateState(message);
                    returnJson.put(StringDecoder.decode(new byte[]{}, 121), 1);
                }
                return returnJson;
            }
        });

        // Calls activate on the host and answers with a status field; a throw from activate ends
        // in a null reply from dispatch.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 4), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 202), -1);
                } else {
                    host.activate();
                    returnJson.put(StringDecoder.decode(new byte[]{}, 46), 1);
                }
                return returnJson;
            }
        });

        // Calls deactivate on the host; the shape mirrors the activate entry, with 1 after the
        // call and -1 without a host.
        handlers.put(StringDecoder.decode(new byte[]{}, 56), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 40), -1);
                } else {
                    host.deactivate();
                    returnJson.put(StringDecoder.decode(new byte[]{}, 209), 1);
                }
                return returnJson;
            }
        });

        // Calls start on the host without arguments and then reports 1.
        handlers.put(StringDecoder.decode(new byte[]{}, 78), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 246), -1);
                } else {
                    host.start();
                    returnJson.put(StringDecoder.decode(new byte[]{}, 9), 1);
                }
                return returnJson;
            }
        });

        // Calls finish on the host without arguments and then reports 1; the params are unused.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 197), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 241), -1);
                } else {
                    host.finish();
                    returnJson.put(StringDecoder.decode(new byte[]{}, 84), 1);
                }
                return returnJson;
            }
        });

        // Host-presence probe only: nothing is called and the status alone says whether the weak
        // reference still resolves.
        handlers.put(StringDecoder.decode(new byte[]{}, 6), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 47), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 209), 1);
                }
                return returnJson;
            }
        });

        // Passes the params to handleCommand unchanged and reports 1 after it returns, or -1 when
        // the host is gone.
        handlers.put(StringDecoder.decode(new byte[]{}, 109), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 166), -1);
                } else {
                    host.handleCommand(message);
                    returnJson.put(StringDecoder.decode(new byte[]{}, 157), 1);
                }
                return returnJson;
            }
        });

        // Another host-presence probe; it answers 1 or -1 and touches neither params nor host.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 81), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 8), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 190), 1);
                }
                return returnJson;
            }
        });

        // Calls prepare on the host and then reports success.
        handlers.put(StringDecoder.decode(new byte[]{}, 107), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 151), -1);
                } else {
                    host.prepare();
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 203), 1);
                }
                return returnJson;
            }
        });

        // Calls release on the host and then reports success; the params are ignored.
        handlers.put(StringDecoder.decode(new byte[]{}, 50), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 164), -1);
                } else {
                    host.release();
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 128), 1);
                }
                return returnJson;
            }
        });

        // Passes the params to recordEvent as received and answers with a status only.
        handlers.put(StringDecoder.decode(new byte[]{}, 127), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 91), -1);
                } else {
                    host.recordEvent(message);
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 15), 1);
                }
                return returnJson;
            }
        });

        // Host-presence probe whose reply holds just the status field.
        handlers.put(StringDecoder.decode(new byte[]{}, 175), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 125), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 177), 1);
                }
                return returnJson;
            }
        });

        // Same presence probe under another name, with no host call and no use of the params.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 223), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 204), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 137), 1);
                }
                return returnJson;
            }
        });

        // Presence probe again; it returns -1 when resolveHost yields null and 1 otherwise.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 169), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 7), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 216), 1);
                }
                return returnJson;
            }
        });

        // Presence probe with the same shape as the ones before it; only the status field is
        // written.
        handlers.put(StringDecoder.decode(new byte[]{}, 247), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 34), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 140), 1);
                }
                return returnJson;
            }
        });

        // Lets the host compute a reply from the params with evaluate, then adds a success field
        // to that object and returns it. evaluate must return non-null, otherwise the put throws
        // and dispatch yields null.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 254), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 83), -1);
                } else {
                    JSONObject result = host.evaluate(message);
                    result.put(ByteArrayStringDecoder.decode(new byte[]{}, 6), 1);
                    return result;
                }
                return returnJson;
            }
        });

        // Like the evaluate entry but through transform: the host builds the reply from the params
        // and this code only adds the success marker to it.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 97), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                EventCallback host = resolveHost();
                JSONObject returnJson = new JSONObject();
                if (host == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 163), -1);
                } else {
                    JSONObject result = host.transform(message);
                    result.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), 1);
                    return result;
                }
                return returnJson;
            }
        });

        // 以下处理器只检查 Method 是否可用
        handlers.put(StringDecoder.decode(new byte[]{}, 52), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnJson = new JSONObject();
                if (method == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 198), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 187), 1);
                }
                return returnJson;
            }
        });

        // Same probe as the entry above under another name; the status is -1 when either the host
        // or its value from getMethod is missing.
        handlers.put(StringDecoder.decode(new byte[]{}, 247), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnJson = new JSONObject();
                if (method == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 105), -1);
                } else {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 110), 1);
                }
                return returnJson;
            }
        });

        // Method-availability probe again; the params are ignored and nothing is called on the
        // resolved value.
        handlers.put(ByteArrayStringDecoder.decode(new byte[]{}, 194), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnJson = new JSONObject();
                if (method == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 19), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 236), 1);
                }
                return returnJson;
            }
        });

        // Method-availability probe; reports 1 only when both lookup steps in resolveHandler
        // produce a value.
        handlers.put(StringDecoder.decode(new byte[]{}, 18), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnJson = new JSONObject();
                if (method == null) {
                    returnJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 32), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 123), 1);
                }
                return returnJson;
            }
        });

        // Last method-availability probe in the table, with the same two-step null test and a
        // status-only reply.
        handlers.put(StringDecoder.decode(new byte[]{}, 168), new Handler2() {
            @Override
            public JSONObject handle(JSONObject message) throws Throwable {
                Method method = resolveHandler();
                JSONObject returnJson = new JSONObject();
                if (method == null) {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 26), -1);
                } else {
                    returnJson.put(StringDecoder.decode(new byte[]{}, 177), 1);
                }
                return returnJson;
            }
        });
    }
}
