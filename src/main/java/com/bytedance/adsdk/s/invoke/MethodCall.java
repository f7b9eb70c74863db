/*
 * Plain holder for a method name and argument values, filled through setters. FunctionNode sets
 * both before calling a function, and toString renders them for display.
 */
package com.bytedance.adsdk.s.invoke;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import java.util.Arrays;

/**
 * 方法调用描述
 */
public class MethodCall {
    // 方法名
    private String methodName;
    // 方法参数
    private Object[] args;
    public Object[] getArgs() {
        return args;
    }

    @Override
    public String toString() {
        // Arrays.toString renders each argument through its own toString, and a null array as
        // null.
        return iLiLLi1I.iLiLLi1I(new byte[]{}, 135) + methodName + '\'' +
                iLiLLi1I.iLiLLi1I(new byte[]{}, 219) + Arrays.toString(args) +
                '}';
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
    public void setArgs(Object[] args) {
        this.args = args;
    }
}
