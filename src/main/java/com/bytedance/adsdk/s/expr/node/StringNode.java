/*
 * Holds a string constant. evaluate returns it unchanged for any data map, and describe wraps it
 * in a fixed prefix and suffix, which toString reuses.
 */
package com.bytedance.adsdk.s.expr.node;

import IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.type.BasicType;
import com.bytedance.adsdk.expr.core.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

public class StringNode implements ExpressionNode {
    private final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public String describe() {
        // The value is appended as it is, so a null value shows up as the text null.
        StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[]{-35}, 133)).append(value);
        return iLiLLi1I.i1LL1L1Ii1(new byte[]{49}, 83, sb);
    }

    @Override
    public String toString() {
       return describe();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        return value;
    }

    @Override
    public NodeType getType() {
        return BasicType.STRING;
    }
}
