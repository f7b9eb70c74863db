/*
 * Evaluates whether the first value is strictly less than a boxed number and returns the answer
 * boxed as a Boolean. The public lessThan accepts an Object on the left. Boxed Byte, Short,
 * Integer, Long, Float and Double are unboxed, and a String is parsed as a float. A private
 * overload then compares the value against the right operand with the primitive < after numeric
 * promotion. Unsupported left types, unparsable strings and unsupported right-hand Number types
 * all end in UnsupportedOperationException with a message from MessageHelper.
 */
package com.bytedance.adsdk.arithmetic;

import app.util.message.MessageHelper;

public class LessThanOps {
    /**
     * The results are boxed Booleans. With int against long, the int is widened to long, so 5
     * against 7L gives true.
     */
    private static Object lessThan(int number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number < number1.intValue();
        } else if (number1 instanceof Long) {
            return number < number1.longValue();
        } else if (number1 instanceof Float) {
            return number < number1.floatValue();
        } else if (number1 instanceof Double) {
            return number < number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 140, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static Object lessThan(long number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number < number1.intValue();
        } else if (number1 instanceof Long) {
            return number < number1.longValue();
        } else if (number1 instanceof Float) {
            return number < number1.floatValue();
        } else if (number1 instanceof Double) {
            return number < number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 64, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    /**
     * A NaN on either side makes the result false in every branch.
     */
    private static Object lessThan(float number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number < number1.intValue();
        } else if (number1 instanceof Long) {
            return number < number1.longValue();
        } else if (number1 instanceof Float) {
            return number < number1.floatValue();
        } else if (number1 instanceof Double) {
            return number < number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedReturn(new byte[0], 19, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    private static Object lessThan(double number, Number number1) {
        if (number1 instanceof Integer || number1 instanceof Short || number1 instanceof Byte) {
            return number < number1.intValue();
        } else if (number1 instanceof Long) {
            return number < number1.longValue();
        } else if (number1 instanceof Float) {
            return number < number1.floatValue();
        } else if (number1 instanceof Double) {
            return number < number1.doubleValue();
        }
        StringBuilder baseTmp = new StringBuilder();
        MessageHelper.appendNumberClassName(number1, baseTmp);
        String message = MessageHelper.appendDecodedAndReturn(new byte[0], 139, baseTmp);
        throw new UnsupportedOperationException(message);
    }

    public static Object lessThan(Object object, Number number1) {
        if (object instanceof Integer || object instanceof Short || object instanceof Byte) {
            return lessThan(((Number) object).intValue(), number1);
        } else if (object instanceof Long) {
            // Casting the Object to long unboxes it through Long, and the instanceof check above
            // keeps this cast from failing.
            return lessThan((long) object, number1);
        } else if (object instanceof Float) {
            return lessThan((float) object, number1);
        } else if (object instanceof Double) {
            return lessThan((double) object, number1);
        } else if (object instanceof String) {
            // Float.parseFloat trims surrounding whitespace and also accepts forms like NaN and
            // Infinity. For example, " 2.5 " against Integer 3 compares 2.5f < 3f and gives true.
            try {
                float dPrev = Float.parseFloat((String) object);
                return lessThan(dPrev, number1);
            } catch (NumberFormatException e) {
                StringBuilder baseTmp = new StringBuilder();
                baseTmp.append(object.getClass().getName());
                String message = MessageHelper.appendDecodedReturn(new byte[0], 74, baseTmp);
                throw new UnsupportedOperationException(message);
            }
        } else {
            // A null left operand also lands here, and getClass() then throws NullPointerException
            // before any message is built.
            StringBuilder baseTmp = new StringBuilder();
            baseTmp.append(object.getClass().getName());
            String message = MessageHelper.appendDecodedAndReturn(new byte[0], 122, baseTmp);
            throw new UnsupportedOperationException(message);
        }
    }
}
