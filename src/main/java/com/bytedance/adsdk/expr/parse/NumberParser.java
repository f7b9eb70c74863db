/*
 * Reads a numeric literal at the current script position, pushes it as a NumberToken and returns
 * the index just past it. When the position does not start a number, parse defers to the next link
 * of the MatcherChain. A minus counts as a sign only when the stack is empty or the text of its
 * top node is an operator.
 */
package com.bytedance.adsdk.expr.parse;

import app.util.codec.text.bytes.ByteArrayStringDecoder;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.adsdk.s.expr.node.NumberToken;
import com.bytedance.adsdk.expr.core.util.CharUtil;
import com.bytedance.adsdk.expr.core.parse.MatcherChain;
import com.bytedance.adsdk.expr.core.operator.Operator;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;

import java.util.Deque;

/**
 * 数字解析器
 *
 */
public class NumberParser extends ExpressionParser {

    /**
     * 是否数字开始，注意负号问题
     *
     * @param script    脚本
     * @param index     索引
     * @param nodeStack 节点堆栈
     * @return boolean
     */
    private boolean isNumberStart(String script, int index, Deque<ExpressionNode> nodeStack) {
        if ('-' == charAt(index, script)) {
            // 负号前一个节点不是运算符时，不作为数字处理
            if (nodeStack.peek() != null && !Operator.isOperator(nodeStack.peek().getText())) {
                return false;
            }
            // A sign must be followed directly by a digit, so -.5 or - 5 throws, quoting the
            // script up to the sign.
            if (!CharUtil.isDigit(charAt(index + 1, script))) {
                throw new IllegalArgumentException(new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 188)).append(script.substring(0, index)).toString());
            }
            return true;
        }
        return CharUtil.isDigit(charAt(index, script));
    }

    @Override
    public int parse(String script, int startIndex, Deque<ExpressionNode> nodeStack, MatcherChain chain) {
        if (!isNumberStart(script, startIndex, nodeStack)) {
            return chain.next(script, startIndex, nodeStack);
        }
        int i = startIndex;
        char ch;
        // 负号的处理
        if (charAt(i, script) == '-') {
            i++;
        }
        boolean dotMeet = false;
        int j = i;
        //只允许出现一个.
        while (true) {
            // Digits and a first dot are consumed, so 1. is kept as the text 1. and a second dot,
            // as in 1.2.3, throws with 1.2 in the message; any other character ends the number.
            if ( CharUtil.isDigit(ch = charAt(j, script)) || (!dotMeet && ch == '.')) {
                j++;
                if (ch == '.') {
                    dotMeet = true;
                }
            } else {
                if (ch == '.') {
                    throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(new byte[]{}, 10)).append(script.substring(startIndex, j)).toString());
                }
                break;
            }
        }

        // 数字文本
        String text = script.substring(startIndex, j);
        // The text starts at startIndex, so a sign stays in it: -12+3 on an empty stack yields -12
        // and returns 3.
        ExpressionNode node = new NumberToken(text);
        nodeStack.push(node);
        return j;
    }

}
