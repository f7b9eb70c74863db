/*
 * Reads an operator symbol at the current script position, pushes it as a MathOpToken and returns
 * the index after it. Positions whose character is not an operator character go to the next parser
 * in the chain.
 */
package com.bytedance.adsdk.expr.parse;

import app.util.codec.text.bytes.ByteArrayStringDecoder;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.adsdk.s.expr.node.MathOpToken;
import com.bytedance.adsdk.expr.core.util.CharUtil;
import com.bytedance.adsdk.expr.core.parse.MatcherChain;
import com.bytedance.adsdk.expr.core.operator.Operator;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;

import java.util.Deque;

/**
 * 操作符解析器
 */
public class OperatorParser extends ExpressionParser {

    @Override
    public int parse(String script, int startIndex, Deque<ExpressionNode> nodeStack, MatcherChain chain) {
        if (!CharUtil.isOperatorChar(charAt(startIndex, script)) ) {
            return chain.next(script, startIndex, nodeStack);
        }
        // 尽量匹配长的符号
        char[] chars = new char[2];
        chars[0] = charAt(startIndex, script);
        chars[1] = charAt(startIndex + 1, script);
        // Two characters are tried before one, so a two-character symbol known to Operator wins
        // over its first character alone: if >= is known, a>=b at index 1 returns 3, not 2.
        String s = new String(chars);
        if(Operator.fromSymbol(s) != null){
            Operator operator = Operator.fromSymbol(s);
            ExpressionNode node = new MathOpToken(operator);
            nodeStack.push(node);
            return startIndex + 2;
        }

        s = String.valueOf(charAt(startIndex, script));
        if(Operator.fromSymbol(s) != null){
            Operator operator = Operator.fromSymbol(s);
            ExpressionNode node = new MathOpToken(operator);
            nodeStack.push(node);
            return startIndex + 1;
        }
        // An operator character that forms no known symbol, alone or with the next character,
        // throws, naming that character and the script before it.
        throw new IllegalArgumentException(new StringBuilder(StringDecoder.decode(new byte[]{}, 211)).append(s).append(ByteArrayStringDecoder.decode(new byte[]{}, 94)).append(script.substring(0, startIndex)).toString());
    }
}
