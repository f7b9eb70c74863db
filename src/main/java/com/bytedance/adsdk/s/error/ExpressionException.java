/*
 * Unchecked exception for failures while computing an expression; its message is a fixed prefix
 * followed by the given message, and the cause is passed through.
 */
package com.bytedance.adsdk.s.error;

import com.OOOo.o.O.ooO;

/**
 * 计算表达式时发生的错误
 */
public class ExpressionException extends RuntimeException {
    public ExpressionException(String message, Throwable cause) {
        super(ooO.iLiLLi1I(new byte[]{}, 224).concat(String.valueOf(message)), cause);
    }
}
