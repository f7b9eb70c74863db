/*
 * Branch node for conditional expressions. The three setters supply a condition and two branches.
 * Then evaluate computes the condition against the data map and evaluates only the chosen branch
 * with that same map. All three setters must run before evaluate or describe, because both use
 * every field directly.
 */
package com.bytedance.adsdk.s.expr.node;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.bytedance.adsdk.expr.core.node.BranchNode;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.expr.core.type.BasicType;
import com.bytedance.adsdk.expr.core.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

public class ConditionalNode implements BranchNode {
    private ExpressionNode condition;
    private ExpressionNode thenBranch;
    private ExpressionNode elseBranch;

    @Override
    public void setCondition(ExpressionNode condition) {
        this.condition = condition;
    }

    @Override
    public void setThenBranch(ExpressionNode branch) {
        this.thenBranch = branch;
    }

    @Override
    public void setElseBranch(ExpressionNode branch) {
        this.elseBranch = branch;
    }

    @Override
    public String toString() {
       return describe();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> dataMap) {
        // A null condition ends evaluation with null, so neither branch runs. A non-null result
        // that is not a Boolean throws ClassCastException at the cast below.
        Object cond = condition.evaluate(dataMap);
        if (cond == null) return null;

        // 强制类型转换逻辑
        if ((Boolean) cond) {
            return thenBranch.evaluate(dataMap);
        }
        return elseBranch.evaluate(dataMap);

    }

    @Override
    public String describe() {
        // Output order is condition, then then-branch, then else-branch, with two separator
        // strings between the three parts.
        return condition.describe() + ooO.iLiLLi1I(new byte[]{-113}, 102) + thenBranch.describe() + iLiLLi1I.iLiLLi1I(new byte[]{}, 189) +elseBranch.describe();
    }

    @Override
    public NodeType getType() {
        // Reports the conditional kind so callers can tell this node apart from other node types.
        return BasicType.CONDITIONAL;
    }
}
