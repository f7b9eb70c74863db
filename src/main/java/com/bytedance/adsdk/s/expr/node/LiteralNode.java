/*
 * Constant node for boolean and null literals. The constructor compares the text against three
 * fixed words, ignoring case, and stores true, false or null. evaluate returns that stored value
 * for any data map.
 */
package com.bytedance.adsdk.s.expr.node;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.type.BasicType;
import com.bytedance.adsdk.expr.core.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

public class LiteralNode implements ExpressionNode {
    private final Object value;

    public LiteralNode(String value) {
        // Any other text, digits included, throws IllegalArgumentException, and null text throws
        // NullPointerException.
        if (value.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 233))) {
            this.value = true;
        } else if(value.equalsIgnoreCase(ooO.iLiLLi1I(new byte[]{}, 150))) {
            this.value = false;
        } else if (value.equalsIgnoreCase(iLiLLi1I.iLiLLi1I(new byte[]{}, 210))) {
            this.value = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String describe() {
        if (value != null) {
            return value.toString();
        }
        // A null value cannot call toString, so a fixed string describes it.
        return ooO.iLiLLi1I(new byte[]{}, 46);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[]{}, 71)).append(value);
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 121, sb);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        // The data map is ignored, so the result never depends on input data.
        return value;
    }

    @Override
    public NodeType getType() {
        return BasicType.LITERAL;
    }
}
