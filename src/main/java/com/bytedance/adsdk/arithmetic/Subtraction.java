/*
 * Subtracts one boxed number from another at run time and returns the difference boxed in the type
 * Java's binary numeric promotion gives. subtract chooses a helper from the left operand's class
 * and unboxes Byte and Short as int. The helper then branches on the right operand's class and
 * applies the - operator, whose widening sets the result type. A Number type outside Integer,
 * Short, Byte, Long, Float and Double on either side raises UnsupportedOperationException, and
 * MessageHelper builds its message from the offending class name.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class Subtraction {
    // 减法--------------------------------------------
    // int
    private static Object subtractFromInt(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // int minus an int, short or byte stays int and wraps silently, so Integer.MIN_VALUE -
            // 1 returns Integer.MAX_VALUE.
            return left - right.intValue();
        } else if (right instanceof Long) {
            // A Long right side widens the int first, so 5 - 7L returns Long -2.
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            // Reached for any other Number subclass, such as BigDecimal; no difference is computed
            // for it.
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 26, builder));
        }
    }

    // long
    private static Object subtractFromLong(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            // long subtraction wraps too: Long.MIN_VALUE - 1L returns Long.MAX_VALUE.
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 35, builder));
        }
    }

    // float
    private static Object subtractFromFloat(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            // float minus double is done in double after the float is widened, so 0.1f - 0.1 gives
            // about 1.49E-9, not zero.
            return left - right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 24, builder));
        }
    }

    // double
    private static Object subtractFromDouble(double left, Number right) {
        // With a double left, every successful branch returns a Double, because each right value
        // is widened to double.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left - right.intValue();
        } else if (right instanceof Long) {
            return left - right.longValue();
        } else if (right instanceof Float) {
            return left - right.floatValue();
        } else if (right instanceof Double) {
            return left - right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 147, builder));
        }
    }
	
	/**
	 * The left value always becomes the minuend, so the order of the arguments matters:
	 * subtract(10, 3L) returns Long 7.
	 */
	public static Object subtract(Number left, Number right) {

		// 左边是int
		if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
			return subtractFromInt(left.intValue(), right);
		} else if (left instanceof Long) {
			return subtractFromLong(left.longValue(), right);
		} else if (left instanceof Float) {
			return subtractFromFloat(left.floatValue(), right);
		} else if (left instanceof Double) {
			return subtractFromDouble(left.doubleValue(), right);
		} else {
			StringBuilder builder = new StringBuilder();
			MessageHelper.appendNumberClassName(left, builder);
			throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 116, builder));
		}
	}
}
