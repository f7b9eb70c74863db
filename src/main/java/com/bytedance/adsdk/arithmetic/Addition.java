/*
 * Adds two boxed numbers at run time and returns the sum boxed in the type Java's own numeric
 * promotion would give. The public add method picks a helper from the left operand's class and
 * unboxes it to int, long, float or double. Byte and Short count as int. That helper then branches
 * on the right operand's class and lets the + operator do the widening that sets the result type.
 * A Number subclass outside these six wrappers on either side ends in an
 * UnsupportedOperationException, whose message MessageHelper builds from that operand's class
 * name.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class Addition {
    // 加法-----------------------------------------------
    // int
    private static Object addToInt(int left, Number right) {
        // int plus an int, short or byte stays int and wraps on overflow, so Integer.MAX_VALUE + 1
        // comes back as Integer.MIN_VALUE.
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            // A Long right side widens the int first, so 2 + 5L returns Long 7.
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        } else {
            // Reached for Number types such as BigInteger, BigDecimal or atomic counters; no sum
            // is computed for them.
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 87, builder));
        }
    }

    // long
    private static Object addToLong(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // The int-sized right value is widened to long before adding, so this branch returns a
            // Long and wraps only at the long limits.
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            // long plus float yields a float, which can drop the low digits of large longs:
            // 16777217L + 0f gives 1.6777216E7.
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 247, builder));
        }
    }

    // float
    private static Object addToFloat(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            // The float is widened to double before adding, so 0.1f + 0.0 gives
            // 0.10000000149011612 rather than 0.1.
            return left + right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 92, builder));
        }
    }

    // double
    private static Object addToDouble(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left + right.intValue();
        } else if (right instanceof Long) {
            return left + right.longValue();
        } else if (right instanceof Float) {
            return left + right.floatValue();
        } else if (right instanceof Double) {
            return left + right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 241, builder));
        }
    }
	
	/**
	 * Only the left operand's class chooses the typed helper. Both arguments must be an Integer,
	 * Short, Byte, Long, Float or Double.
	 */
	public static Object add(Number left, Number right) {
		// 左边是int
		if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
			return addToInt(left.intValue(), right);
		} else if (left instanceof Long) {
			return addToLong(left.longValue(), right);
		} else if (left instanceof Float) {
			return addToFloat(left.floatValue(), right);
		} else if (left instanceof Double) {
			return addToDouble(left.doubleValue(), right);
		} else {
			StringBuilder builder = new StringBuilder();
			MessageHelper.appendNumberClassName(left, builder);
			throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 217, builder));
		}
	}
}
