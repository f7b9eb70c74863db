/*
 * Tests whether a left value is strictly greater than a numeric right value and returns the answer
 * as a boxed Boolean. isGreaterThan accepts any Object on the left. Integer, Short, Byte, Long,
 * Float and Double go straight to a typed helper, and a String is first parsed as a float. Each
 * helper then branches on the right operand's class and lets Java's numeric promotion pick the
 * comparison type, so mixed int and float values are compared in float. Unsupported classes on
 * either side, and strings that do not parse, raise UnsupportedOperationException with the class
 * name in its message.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class GreaterThan {
	// 是否大于-----------------------------------
    // int
    private static Object isGreaterThanInt(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            // For integral pairs !(left <= right) equals left > right: 3 against 3 gives false,
            // and 4 against 3 gives true.
            return !(left <= right.intValue());
        } else if (right instanceof Long) {
            return !(left <= right.longValue());
        } else if (right instanceof Float) {
            // The int is converted to float before comparing, so precision can be lost. 16777217 >
            // 16777216f is false, because 16777217 rounds to 16777216f.
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 212, builder));
        }
    }

    // long
    private static Object isGreaterThanLong(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return !(left <= right.intValue());
        } else if (right instanceof Long) {
            return !(left <= right.longValue());
        } else if (right instanceof Float) {
            // Any comparison with a NaN right value is false, here and in every other float or
            // double branch.
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 63, builder));
        }
    }

    // float
    private static Object isGreaterThanFloat(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedReturn(new byte[]{}, 26, builder));
        }
    }

    // double
    private static Object isGreaterThanDouble(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left > right.intValue();
        } else if (right instanceof Long) {
            return left > right.longValue();
        } else if (right instanceof Float) {
            return left > right.floatValue();
        } else if (right instanceof Double) {
            return left > right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            MessageHelper.appendNumberClassName(right, builder);
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 32, builder));
        }
    }

	/**
	 * The left side is typed Object so that strings can be compared as well as numbers. The
	 * (long), (float) and (double) casts unbox the matching wrapper and run only after their
	 * instanceof test succeeds.
	 */
	public static Object isGreaterThan(Object left, Number right) {

		// 左边是int
		if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
			return isGreaterThanInt(((Number) left).intValue(), right);
		} else if (left instanceof Long) {
			return isGreaterThanLong((long) left, right);
		} else if (left instanceof Float) {
			return isGreaterThanFloat((float) left, right);
		} else if (left instanceof Double) {
			return isGreaterThanDouble((double) left, right);
		} else if (left instanceof String) {
			// numeric strings are compared as float
			try {
                // Float.parseFloat accepts forms such as " 2.5 ", "1e3" or "NaN". So "3" against
                // Integer 2 becomes 3.0f > 2 and returns true. Long decimal strings lose digits:
                // "16777217" parses to 16777216.0.
                return isGreaterThanFloat(Float.parseFloat((String) left), right);
            } catch (NumberFormatException e) {
				// A non-numeric string such as "abc" is turned into an
				// UnsupportedOperationException naming java.lang.String, the same exception type
				// the other unsupported branches throw.
				StringBuilder builder = new StringBuilder().append(left.getClass().getName());
				throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 206, builder));
			}
		} else {
            // The class name is read directly rather than through appendNumberClassName, since
            // left need not be a Number here. A null left fails at getClass() with a
            // NullPointerException.
            StringBuilder builder = new StringBuilder().append(left.getClass().getName());
            throw new UnsupportedOperationException(MessageHelper.appendDecodedAndReturn(new byte[]{}, 32, builder));
        }
	}
}
