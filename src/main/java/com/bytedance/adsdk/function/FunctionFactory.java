/*
 * Resolves a function name to a new instance of its implementation. For a method call, it then
 * runs that function on the call's arguments with no data object. Lookup compares the name's hash
 * first and then the full name, so an unknown name that shares a hash still yields null. Each
 * lookup creates a fresh instance, and nothing is cached or shared between calls.
 */
package com.bytedance.adsdk.function;

import protect.strings.runtime.codec.text.StringCipher;

import android.text.TextUtils;

import com.bytedance.adsdk.s.invoke.MethodCall;
import com.protect.codec.text.StringDecoder;

public class FunctionFactory {
    /**
     * Returns null for a null call or an unrecognised name, and otherwise the function's own
     * result. Functions that read the data object, such as JsonValueFunction, see null here and
     * fall back to their default.
     */
    public static Object evaluate(MethodCall methodCall) {
        if (methodCall == null) {
            return null;
        }
        ExpressionFunction func = getFunction(methodCall.getMethodName());
        if (func == null) {
            return null;
        }
        return func.evaluate(null, methodCall.getArgs());
    }

    public static ExpressionFunction getFunction(String methodName) {
        // Null or empty names return early, before hashCode is called.
        if (TextUtils.isEmpty(methodName)) {
            return null;
        }
        // Stays null, so only a confirmed name match returns an instance and every other path
        // returns null.
        ExpressionFunction func = null;
        // Match on the hash first, then confirm with the full name.
        switch (methodName.hashCode()) {
            // The equals check in each case rejects a different name that happens to share this
            // hash; on a mismatch, break leads to the null return.
            case 3143097:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 168))) {
                    return new BuiltinFunction3143097();
                }
                break;
            case 96955127:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 12))) {
                    return new FirstNonEmptyFunction();
                }
                break;
            case 2056988195:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 93))) {
                    return new BuiltinFunction2056988195();
                }
                break;
            case 1052832078:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 240))) {
                    return new JsonValueFunction();
                }
                break;
            case 94642797:
                if (methodName.equals(StringDecoder.decode(new byte[]{}, 67))) {
                    return new ChunkArrayFunction();
                }
                break;
            case -652088201:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 147))) {
                    return new BuiltinFunctionNeg652088201();
                }
                break;
            case 1508134777:
                if (methodName.equals(StringCipher.decode(new byte[]{}, 47))) {
                    return new BuiltinFunction1508134777();
                }
                break;
            case 515198113:
                if (methodName.equals(StringDecoder.decode(new byte[]{}, 178))) {
                    return new BuiltinFunction515198113();
                }
                break;
            default:
                break;
        }
        return func;
    }
}
