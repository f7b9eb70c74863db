/*
 * Divides two boxed numbers using Java's binary numeric promotion and returns the quotient boxed
 * as Integer, Long, Float or Double. The public divide picks a private overload by the dividend's
 * runtime type and unboxes it to int, long, float or double. That overload then unboxes the
 * divisor by its own type and applies the primitive / operator. Byte and Short are handled as int.
 * Any other Number type on either side ends in an UnsupportedOperationException whose message
 * MessageHelper builds from the operand.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class DivideOps {
    /**
     * When both operands are int, this is truncating integer division: 7 / 2 gives 3 and -7 / 2
     * gives -3. A zero divisor throws ArithmeticException, and Integer.MIN_VALUE / -1 wraps back
     * to Integer.MIN_VALUE. Each branch has its own return statement, so the boxed type follows
     * that branch's promoted type.
     */
    private static Object divide(int number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number / number1.intValue();
        } else if (number1 instanceof Long) {
            return number / number1.longValue();
        } else if (number1 instanceof Float) {
            // The int is widened to float, so values above 16777216 lose precision: 16777217 / 1f
            // yields 1.6777216E7.
            return number / number1.floatValue();
        } else if (number1 instanceof Double) {
            return number / number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 178, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static Object divide(long number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number / number1.intValue();
        } else if (number1 instanceof Long) {
            return number / number1.longValue();
        } else if (number1 instanceof Float) {
            return number / number1.floatValue();
        } else if (number1 instanceof Double) {
            return number / number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 132, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * A float or double operand makes this floating-point division, so a zero divisor gives
     * Infinity or NaN instead of throwing.
     */
    private static Object divide(float number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number / number1.intValue();
        } else if (number1 instanceof Long) {
            return number / number1.longValue();
        } else if (number1 instanceof Float) {
            return number / number1.floatValue();
        } else if (number1 instanceof Double) {
            return number / number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 60, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static Object divide(double number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number / number1.intValue();
        } else if (number1 instanceof Long) {
            return number / number1.longValue();
        } else if (number1 instanceof Float) {
            return number / number1.floatValue();
        } else if (number1 instanceof Double) {
            return number / number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 113, baseTmp);
        throw new UnsupportedOperationException(message);
    }


    /**
     * This is the entry point. The dividend's type picks the overload, and the divisor's type is
     * checked only after that.
     */
    public static Object divide(Number number, Number number1) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return divide(number.intValue(), number1);
        } else if (number instanceof Long) {
            return divide(number.longValue(), number1);
        } else if (number instanceof Float) {
            return divide(number.floatValue(), number1);
        } else if (number instanceof Double) {
            return divide(number.doubleValue(), number1);
        }
        // This is reached for any other Number subclass as dividend, such as BigDecimal or
        // AtomicInteger.
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 58, baseTmp);
        throw new UnsupportedOperationException(message);
    }
}
