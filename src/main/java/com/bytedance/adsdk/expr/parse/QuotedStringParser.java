/*
 * Reads a single-quoted string literal, pushes its content without the quotes as a StringNode and
 * returns the index after the closing quote; other positions go to the next parser.
 */
package com.bytedance.adsdk.expr.parse;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.adsdk.s.error.MessageException;
import com.bytedance.adsdk.s.expr.node.StringNode;
import com.bytedance.adsdk.expr.core.parse.MatcherChain;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;

import java.util.Deque;

/**
 * 引号字符串解析器
 */
public class QuotedStringParser extends ExpressionParser {

    @Override
    public int parse(String script, int startIndex, Deque<ExpressionNode> nodeStack, MatcherChain chain) {
        if ('\'' != charAt(startIndex, script)) {
            return chain.next(script, startIndex, nodeStack);
        }

        int i = startIndex;
        int len = script.length();
        i++;
        int j = i;

        // The loop body runs at most once: it either breaks on a closing quote or throws, quoting
        // the script from the opening quote.
        do {
            // 直接找下一个引号，不考虑转义的问题
            while (j < len && charAt(j, script) != '\'') {
                j++;
            }

            // 找到结束引号，退出循环
            if (charAt(j, script) == '\'') {
                break;
            }
            // 格式不对
            throw new MessageException(StringDecoder.decode(new byte[]{}, 72), script.substring(--i));
        } while (true);

        // 引号中的值
        String val = script.substring(i, j);
        // For 'ab'+1 at index 0 the value is ab and 4 is returned; two adjacent quotes give an
        // empty value.
        ExpressionNode node = new StringNode(val);
        nodeStack.push(node);
        return j + 1;
    }
}
