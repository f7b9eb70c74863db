/*
 * Function-call node. setArguments must be called before evaluate, which reads arguments.length.
 * evaluate computes each argument node against the data map and records the name and values in a
 * new MethodCall. It then looks up the function by name in FunctionFactory and passes it one
 * data-map entry plus the computed values.
 */
package com.bytedance.adsdk.s.expr.node;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.bytedance.adsdk.function.FunctionFactory;
import com.bytedance.adsdk.s.invoke.MethodCall;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.type.CallType;
import com.bytedance.adsdk.expr.core.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 函数调用节点
 */
public class FunctionNode implements ExpressionNode {
    private String name;
    private MethodCall invoker;
    private ExpressionNode[] arguments;
    public FunctionNode(String name) {
        this.name = name;
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        // Each argument's description is followed by the same separator, the last one included,
        // before the helper adds the closing text.
        sb.append(name).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 44));
        if (arguments != null && arguments.length > 0) {
            for (int i = 0; i < arguments.length; i++) {
                sb.append(arguments[i].describe()).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 205));
            }
        }
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 211, sb);
    }

    public void setArguments(ExpressionNode[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        // A new MethodCall is created on every evaluate, so each call records only its own name
        // and arguments.
        invoker = new MethodCall();
        invoker.setMethodName(name);

        Object[] finalArgs = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null argument slot leaves null at the same position, so argument positions still
            // match what the function expects.
            if (arguments[i] != null) {
                finalArgs[i] = arguments[i].evaluate(dataMap);
            }
        }
        invoker.setArgs(finalArgs);

        // The data entry is fetched by a fixed key; if the map has no such entry, the function
        // receives null as its data.
        return FunctionFactory.getFunction(name).evaluate(dataMap.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 181)), finalArgs);
    }

    @Override
    public NodeType getType() {
        return CallType.FUNCTION;
    }
}
