/*
 * Tests two boxed numbers for numeric equality with the primitive == operator after Java's binary
 * numeric promotion, so values of different wrapper types can compare equal. The public equalTo
 * dispatches on the first operand's runtime type to a private overload that takes it as int, long,
 * float or double. That overload dispatches on the second operand in the same way. Byte and Short
 * count as int, and any other Number type on either side raises UnsupportedOperationException with
 * a message from MessageHelper.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class EqualOps {
    /**
     * Unlike Number.equals, mixed types compare by value: Byte 1 against Long 1L promotes to long
     * and returns true.
     */
    private static boolean equalTo(int number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number == number1.intValue();
        } else if (number1 instanceof Long) {
            return number == number1.longValue();
        } else if (number1 instanceof Float) {
            // The int is widened to float before comparing, so 16777217 against 16777216f gives
            // true.
            return number == number1.floatValue();
        } else if (number1 instanceof Double) {
            return number == number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 63, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static boolean equalTo(long number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number == number1.intValue();
        } else if (number1 instanceof Long) {
            return number == number1.longValue();
        } else if (number1 instanceof Float) {
            return number == number1.floatValue();
        } else if (number1 instanceof Double) {
            return number == number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 211, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static boolean equalTo(float number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number == number1.intValue();
        } else if (number1 instanceof Long) {
            return number == number1.longValue();
        } else if (number1 instanceof Float) {
            return number == number1.floatValue();
        } else if (number1 instanceof Double) {
            // The float is widened to double, so 0.1f against 0.1 is false, because the float's
            // exact value differs from the double's.
            return number == number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 71, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * A NaN on either side makes every branch return false, including NaN against NaN.
     */
    private static boolean equalTo(double number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number == number1.intValue();
        } else if (number1 instanceof Long) {
            return number == number1.longValue();
        } else if (number1 instanceof Float) {
            return number == number1.floatValue();
        } else if (number1 instanceof Double) {
            return number == number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 161, baseTmp);
        throw new UnsupportedOperationException(message);
    }


    /**
     * This returns a primitive boolean, while the divide, multiply and lessThan operations return
     * boxed Objects.
     */
    public static boolean equalTo(Number number, Number number1) {
        if (number instanceof Integer || number instanceof Short || number instanceof Byte) {
            return equalTo(number.intValue(), number1);
        } else if (number instanceof Long) {
            return equalTo(number.longValue(), number1);
        } else if (number instanceof Float) {
            return equalTo(number.floatValue(), number1);
        } else if (number instanceof Double) {
            return equalTo(number.doubleValue(), number1);
        }
        // This is reached for any other Number type as the first operand, and the second operand
        // is then never examined.
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 243, baseTmp);
        throw new UnsupportedOperationException(message);
    }
}
