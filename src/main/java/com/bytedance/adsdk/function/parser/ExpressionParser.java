/*
 * Compiles an expression string into a node tree once, at construction, and then evaluates that
 * tree against JSON parameters as often as needed. A static chain of matchers consumes the text
 * piece by piece and places nodes on a stack. The stack is then reversed into a list and handed to
 * the tree builder. Any failure during compilation is rethrown as ExpressionException carrying the
 * source text.
 */
package com.bytedance.adsdk.function.parser;

import protect.strings.runtime.codec.text.StringCipher;

import com.bytedance.adsdk.s.error.ExpressionException;
import com.bytedance.adsdk.expr.core.parse.MatcherChain;
import com.bytedance.adsdk.expr.parse.CommaMatcher;
import com.bytedance.adsdk.expr.parse.DotMatcher;
import com.bytedance.adsdk.expr.parse.IdentifierMatcher;
import com.bytedance.adsdk.expr.parse.NumberParser;
import com.bytedance.adsdk.expr.parse.OperatorMatcher;
import com.bytedance.adsdk.expr.parse.OperatorParser;
import com.bytedance.adsdk.expr.parse.ParenthesisMatcher;
import com.bytedance.adsdk.expr.parse.QuotedStringMatcher;
import com.bytedance.adsdk.expr.parse.QuotedStringParser;
import com.bytedance.adsdk.expr.core.node.ExpressionNode;
import com.bytedance.adsdk.function.parser.tree.ExpressionTreeBuilder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式解析器
 */

public class ExpressionParser {

    /** 匹配链。 */
    private static final MatcherChain ROOT_MATCHER;

    /** 待解析的表达式。 */
    private String source;

    /** 匹配链。 */
    private final MatcherChain matcher;

    /** 待处理的节点栈。 */
    private Deque<ExpressionNode> pendingNodes = new LinkedList<ExpressionNode>();

    /** 生成的根节点。 */
    private ExpressionNode rootNode;

    /**
     * 私有构造函数，执行解析过程。
     * 
     * @param source
     *            表达式
     * @param matcher
     *            匹配规则
     */
    private ExpressionParser(String source, MatcherChain matcher) {
        // The matcher must be set before compile runs, because compile reads it.
        this.matcher = matcher;
        this.source = source;
        try {
            compile();
        } catch (Exception e) {
            throw new ExpressionException(source, e);
        }
    }

    static {
        // The order of this array is the order in which matchers are tried; each one that does not
        // match passes control on through the next link.
        com.bytedance.adsdk.expr.parse.ExpressionParser[] matchers = new com.bytedance.adsdk.expr.parse.ExpressionParser[]{new ParenthesisMatcher(), new CommaMatcher(), new DotMatcher(), new QuotedStringParser(),
                new QuotedStringMatcher(), new IdentifierMatcher(), new NumberParser(), new OperatorMatcher(),
                new OperatorParser()};
        // The terminal link returns the same position, which tells compile that nothing matched.
        MatcherChain lastMatcherChain = new MatcherChain() {

            @Override
            public int next(String text, int position, Deque<ExpressionNode> statcks) {
                // 无规则可匹配，位置不前进
                return position;
            }
        };

        // Walking the array backwards wraps each matcher around the chain built so far. The
        // finished chain therefore starts at the first array entry and ends at the terminal link.
        for (int i = matchers.length - 1; i >= 0; --i) {
            final com.bytedance.adsdk.expr.parse.ExpressionParser matcher = matchers[i];
            // Captured in a final local so that each link keeps its own successor.
            final MatcherChain innerMatcherChain = lastMatcherChain;
            lastMatcherChain = new MatcherChain() {

                @Override
                public int next(String text, int position, Deque<ExpressionNode> statcks) {
                    return matcher.parse(text, position, statcks, innerMatcherChain);
                }
            };
        }

        ROOT_MATCHER = lastMatcherChain;
    }

    /**
     * @param exprs
     *            具体的表达式
     * @return 解析器
     */
    public static ExpressionParser parse(String exprs) {
        // Each call compiles a new instance; the static chain is shared, but nodes go only into
        // that instance's own stack.
        return new ExpressionParser(exprs, ROOT_MATCHER);
    }

    /**
     * 编译表达式
     */
    private void compile() {
        int endPosition = 0;
        int len = source.length();
        while (endPosition < len) {
            // Each call must consume at least one character, and the returned position is where
            // the next call starts.
            int nextPosition = matcher.next(source, endPosition, pendingNodes);
            if (nextPosition == endPosition) {
                // A position that does not move would loop forever, so compilation aborts with the
                // text consumed so far appended to a fixed message.
                throw new IllegalArgumentException(StringCipher.decode(new byte[]{}, 228) + source.substring(0, endPosition));
            }
            endPosition = nextPosition;
        }

        ArrayList<ExpressionNode> expressions = new ArrayList<ExpressionNode>();
        // Inserting each polled node at index 0 reverses the deque's order in the list.
        for (ExpressionNode node = pendingNodes.pollFirst(); node != null; node = pendingNodes.pollFirst()) {
            expressions.add(0, node);
        }

        // 构建 遍历树
        rootNode = ExpressionTreeBuilder.build(expressions, source, endPosition);

        // The stack is released once the tree exists, and only rootNode is used after
        // construction.
        pendingNodes = null;
    }

    /**
     * 表达式求值
     * 
     * @param nsJsonObject
     *            默认参数JSON
     * 
     * @return 表达式值
     */
    @SuppressWarnings("unchecked")
    public <T> T evaluate(JSONObject nsJsonObject) {
        // Wraps the single JSON object in a one-entry map under a fixed name, so it is evaluated
        // the same way as with the map overload.
        Map<String, JSONObject> map = new HashMap<>();
        map.put(StringCipher.decode(new byte[]{}, 243), nsJsonObject);
        return (T) rootNode.evaluate(map);
    }

    /**
     * 表达式求值
     * 
     * @param paramMap
     *            参数列表
     * @return 表达式值
     */
    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, JSONObject> paramMap) {
        return (T) rootNode.evaluate(paramMap);
    }
}
