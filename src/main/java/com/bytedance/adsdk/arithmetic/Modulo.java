/*
 * Computes the remainder of two boxed numbers with Java's % operator, choosing the result type the
 * way numeric promotion does for primitives. remainder unboxes the first operand by its type and
 * passes it to one of four helpers, which test the second operand the same way and apply %. Byte
 * and Short are handled as int, so results are Integer, Long, Float or Double. Any other Number
 * type makes the method that meets it throw UnsupportedOperationException.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class Modulo {
    /**
     * An int dividend stays Integer only against an int-sized divisor: 7 with 3L gives Long 1, and
     * 7 with 2.5f gives Float 2.0. The sign follows the dividend, so -7 with 3 gives -1, and an
     * integral zero divisor throws ArithmeticException.
     */
    private static Object remainderInt(int i10, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Integer.valueOf(i10 % number.intValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(i10 % number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(i10 % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(i10 % number.doubleValue());
        }
        StringBuilder sb2 = new StringBuilder();
        MessageHelper.appendNumberClassName(number, sb2);
        byte[] iArr = new byte[]{};
        throw new UnsupportedOperationException(app.util.message.MessageHelper.appendDecodedAndReturn(iArr, 197, sb2));
    }

    /**
     * Integral divisors keep long arithmetic; against a Float the long is cast to float first, so
     * a large value may be rounded before the remainder is taken.
     */
    private static Object remainderLong(long j10, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Long.valueOf(j10 % number.intValue());
        }
        if (number instanceof Long) {
            return Long.valueOf(j10 % number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(((float) j10) % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) j10) % number.doubleValue());
        }
        StringBuilder sb2 = new StringBuilder();
        MessageHelper.appendNumberClassName(number, sb2);
        byte[] iArr = new byte[]{};
        throw new UnsupportedOperationException(app.util.message.MessageHelper.appendDecodedReturn(iArr, 78, sb2));
    }

    /**
     * Integral divisors are converted to float, so 7.5f with 2 gives Float 1.5, and a zero divisor
     * gives NaN instead of throwing.
     */
    private static Object remainderFloat(float f, Number number) {

        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Float.valueOf(f % number.intValue());
        }
        if (number instanceof Long) {
            return Float.valueOf(f % number.longValue());
        }
        if (number instanceof Float) {
            return Float.valueOf(f % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(((double) f) % number.doubleValue());
        }
        StringBuilder sb2 = new StringBuilder();
        MessageHelper.appendNumberClassName(number, sb2);
        byte[] iArr = new byte[]{};
        throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(iArr, 17, sb2));
    }

    private static Object remainderDouble(double d10, Number number) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return Double.valueOf(d10 % number.intValue());
        }
        if (number instanceof Long) {
            return Double.valueOf(d10 % number.longValue());
        }
        if (number instanceof Float) {
            return Double.valueOf(d10 % number.floatValue());
        }
        if (number instanceof Double) {
            return Double.valueOf(d10 % number.doubleValue());
        }
        StringBuilder sb2 = new StringBuilder();
        MessageHelper.appendNumberClassName(number, sb2);
        byte[] iArr = new byte[]{};
        throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(iArr, 234, sb2));
    }

    /**
     * The first operand picks the helper and the second picks the arithmetic: remainder(7, 2.0)
     * goes through remainderInt and returns Double 1.0. A null first operand matches no test and
     * reaches the error path below.
     */
    public static Object remainder(Number number, Number number2) {
        if (number instanceof Integer || (number instanceof Short) || (number instanceof Byte)) {
            return remainderInt(number.intValue(), number2);
        }
        if (number instanceof Long) {
            return remainderLong(number.longValue(), number2);
        }
        if (number instanceof Float) {
            return remainderFloat(number.floatValue(), number2);
        }
        if (number instanceof Double) {
            return remainderDouble(number.doubleValue(), number2);
        }
        StringBuilder sb2 = new StringBuilder();
        MessageHelper.appendNumberClassName(number, sb2);
        byte[] iArr = new byte[]{};
        throw new UnsupportedOperationException(app.util.message.MessageHelper.appendDecodedAndReturn(iArr, 45, sb2));
    }
}
