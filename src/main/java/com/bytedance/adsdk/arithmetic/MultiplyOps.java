/*
 * Multiplies two boxed numbers using Java's binary numeric promotion and returns the product boxed
 * as Integer, Long, Float or Double. The public multiply chooses a private overload by the first
 * operand's runtime type and unboxes it to int, long, float or double. That overload unboxes the
 * second operand by its type before applying *. Byte and Short are handled as int, and any other
 * Number type on either side throws UnsupportedOperationException with a message from
 * MessageHelper.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class MultiplyOps {
    /**
     * Two int-like operands multiply in 32-bit arithmetic and wrap on overflow: 65536 * 65536
     * gives 0, not 4294967296.
     */
    private static Object multiply(int number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number * number1.intValue();
        } else if (number1 instanceof Long) {
            // A Long operand promotes the product to long, so 65536 * 65536L yields 4294967296.
            return number * number1.longValue();
        } else if (number1 instanceof Float) {
            return number * number1.floatValue();
        } else if (number1 instanceof Double) {
            return number * number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 172, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static Object multiply(long number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            // A long times an int promotes to long, and products beyond Long.MAX_VALUE still wrap
            // without an exception.
            return number * number1.intValue();
        } else if (number1 instanceof Long) {
            return number * number1.longValue();
        } else if (number1 instanceof Float) {
            return number * number1.floatValue();
        } else if (number1 instanceof Double) {
            return number * number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 45, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * Float results keep only 24 bits of mantissa and overflow to Infinity instead of wrapping.
     */
    private static Object multiply(float number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number * number1.intValue();
        } else if (number1 instanceof Long) {
            return number * number1.longValue();
        } else if (number1 instanceof Float) {
            return number * number1.floatValue();
        } else if (number1 instanceof Double) {
            return number * number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 184, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * A float operand is widened to double first, so 2.0 * 0.1f gives 0.20000000298023224 rather
     * than 0.2.
     */
    private static Object multiply(double number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number * number1.intValue();
        } else if (number1 instanceof Long) {
            return number * number1.longValue();
        } else if (number1 instanceof Float) {
            return number * number1.floatValue();
        } else if (number1 instanceof Double) {
            return number * number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 234, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * This is the entry point, and each call makes exactly two type dispatches: first on the first
     * operand, then on the second.
     */
    public static Object multiply(Number number, Number number1) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return multiply(number.intValue(), number1);
        } else if (number instanceof Long) {
            return multiply(number.longValue(), number1);
        } else if (number instanceof Float) {
            return multiply(number.floatValue(), number1);
        } else if (number instanceof Double) {
            return multiply(number.doubleValue(), number1);
        }
        // This covers any other Number subclass as the first operand, such as BigInteger or
        // AtomicLong.
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 220, baseTmp);
        throw new UnsupportedOperationException(message);
    }
}
