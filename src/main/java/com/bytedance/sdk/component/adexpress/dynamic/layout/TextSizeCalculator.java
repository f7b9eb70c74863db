/*
 * Estimates the width and height a dynamic ad layout node needs for its text, based on the node's
 * type string and a JSON rules string holding style values. calculateSize branches on the type in
 * one of three ways. Some types get a fixed or font-sized box. Some measure a substituted sample
 * or resource string through calculateSizeForText, then measureSizeWithJson, measureTextDp and
 * measureTextPixels. The rest estimate size arithmetically from font size, spacing, row count and
 * width. The dynamic-mode flag and the Android context come from AdContextHolder, and the static
 * cachedText is read by the score-style branch.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import app.util.message.MessageHelper;
import app.util.text.codec.core.StringDecoder;

import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.timeout.RenderContext;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.util.TextCheckUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ResUtils;
import com.strings.codec.core.TextDecoder;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文本尺寸计算器
 * 
 * 该类负责文本渲染相关的尺寸计算逻辑，包括：
 * - 各种文本控件的尺寸估算
 * - 文本测量和尺寸计算
 */
public class TextSizeCalculator {
    /**
     * Unmodifiable set of type strings; a type found here is sent to the fixed-square branch at
     * the top of calculateSize, the same as a src with the matched prefix.
     */
    private static final Set<String> unsupportedTypes = Collections.unmodifiableSet(
            new java.util.HashSet<>(Arrays.asList(new String[]{

            }))
    );
    
    /**
     * Static text shared by hasCachedText, getCachedText and the score-style branch of
     * calculateSize; when non-empty it is measured instead of text taken from the node.
     */
    private static String cachedText;

    /**
     * 解析json中key字段的值为double
     *
     * @param json  json字符串
     * @return 解析结果
     */
    public static double parseJsonDouble(String json) {
        // optString yields an empty string for a missing key, so parseDouble throws and the catch
        // returns 0; a non-numeric value or invalid JSON also gives 0.
        try {
            return Double.parseDouble(new JSONObject(json).optString(TextDecoder.decode(new byte[]{}, 150)));
        } catch (Throwable th) {
            return 0f;
        }
    }

    /**
     * 计算元素大小 - 对外暴露的主要接口
     *
     * @param src 原始文本
     * @param type 布局类型
     * @param rules 映射表
     * @param isMaxLine 是否限制最大行数
     * @param isEllipsize 是否启用省略号
     * @param maxLine 最大行数
     * @param currNode 当前处理的节点
     * @param widgetDuration 组件时长
     * @param nativeVideoAdMode 广告模式
     * @param score 评分
     * @param dynamicShowType 动态显示类型
     * @param renderContext 渲染上下文
     * @return 宽度和高度的大小
     */
    public static FlexMeasurer.FrameSize calculateSize(String src, String type, String rules, boolean isMaxLine,
                                                       boolean isEllipsize, int maxLine, LayoutNode currNode,
                                                       double widgetDuration, int nativeVideoAdMode, double score,
                                                       String dynamicShowType, RenderContext renderContext) {
        String text = src;

        String widgetName = renderContext.getWidgetName(); // 渲染的控件名
        int elapsedSeconds = renderContext.getElapsedSeconds(); // 已经执行的时间

        // In dynamic mode, unless nativeVideoAdMode is 4, these four types collapse to a zero box
        // so they take no layout space.
        if (AdContextHolder.isDynamic() && nativeVideoAdMode != 4) {
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 216)) ||
                    TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 181)) ||
                    TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 123)) ||
                    TextUtils.equals(type, TextDecoder.decode(new byte[]{}, 166))
            ) {
                return new FlexMeasurer.FrameSize(0, 0);
            }
        }

        FlexMeasurer.FrameSize frameSize = new FlexMeasurer.FrameSize();
        // Icon-like case: certain types take a square side straight from one rules value, and
        // everything else here, including a JSON parse failure, gets 10 by 10.
        if (src.startsWith(StringDecoder.decode(new byte[]{}, 204)) || unsupportedTypes.contains(type)) {
            try {
                if (TextDecoder.decode(new byte[]{}, 44).equals(type) ||
                        (AdContextHolder.isDynamic() && TextDecoder.decode(new byte[]{}, 213).equals(type))) {
                    JSONObject json = new JSONObject(rules);
                    // optDouble returns NaN for a missing key, and that NaN is copied into both
                    // width and height unchanged.
                    double width = json.optDouble(TextDecoder.decode(new byte[]{}, 163));
                    frameSize.width = frameSize.height = (float)width;
                    return frameSize;
                }
            } catch (Exception e) {
                // 解析失败时使用默认大小
            }

            frameSize.width = 10f;
            frameSize.height = 10f;
            return frameSize;
        }

        // Score-style type. The first condition requires non-dynamic mode, so in dynamic mode it
        // always takes the else path and then reaches the dynamic block below.
        if (StringDecoder.decode(new byte[]{}, 173).equals(type)) {
            if (!AdContextHolder.isDynamic() && (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decode(new byte[]{}, 54)) || hasCachedText())) {
                if (hasCachedText()) {
                    // The cached text is passed first so calculateScoreSize measures it rather
                    // than the second part of the node's text.
                    return calculateScoreSize(frameSize, text, rules, cachedText);
                }
                return calculateScoreSize(frameSize, text, rules, "");
            } else {
                // Placeholder box used when there is nothing to measure: 10 wide for one specific
                // text value, otherwise 20, and always 10 high.
                frameSize.width = TextDecoder.decode(new byte[]{}, 254).equals(text) ? 10f : 20f;
                frameSize.height = 10f;
            }
            if (AdContextHolder.isDynamic()) {
                String textType = MessageHelper.concatTwoStringsReturn(type, text);
                // A missing or unparsable font size makes this 0, and that 0 then becomes the box
                // height on the else path.
                float fontSize = (float) parseJsonDouble(rules); //字体大小
                if (textType.contains(StringDecoder.decode(new byte[]{}, 74))) {
                    // When the string built from type and text contains the marker, a localized
                    // resource string is measured in place of the node text.
                    String newText = ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 85));
                    return calculateSizeForText(newText, rules);
                } else {
                    frameSize.height = fontSize;
                }
            }
            return frameSize;
        }

        if (TextDecoder.decode(new byte[]{}, 130).equals(type)) {
            // Prepends a localized resource string so the measured width includes that label as
            // well as the node text.
            text = ResUtils.getString(AdContextHolder.getContext(), TextDecoder.decode(new byte[]{}, 182)) + text;
        }

        if (TextDecoder.decode(new byte[]{}, 46).equals(type)) {
            text = ResUtils.getString(AdContextHolder.getContext(), TextDecoder.decode(new byte[]{}, 234)) + text;
        }

        if (TextDecoder.decode(new byte[]{}, 6).equals(type)) {
            int result;
            // Non-numeric text such as "abc" counts as 0, so the element is still sized rather
            // than the call failing.
            try {
                result = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                result = 0;
            }

            // 负数时隐藏
            if (AdContextHolder.isDynamic() && result < 0) {
                return new FlexMeasurer.FrameSize(0, 0);
            }

            String npClick = ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 201));
            // The resource string is a format pattern filled with the parsed count; decoded prefix
            // and suffix strings are then wrapped around it before measuring.
            npClick = String.format(npClick, result);
            return calculateSizeForText(TextDecoder.decode(new byte[]{}, 179) + npClick + TextDecoder.decode(new byte[]{}, 125), rules);
        }

        if (TextDecoder.decode(new byte[]{}, 126).equals(type)) {
            int result;
            try {
                result = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                result = 0;
            }

            // 负数时隐藏
            if (AdContextHolder.isDynamic() && result < 0) {
                return new FlexMeasurer.FrameSize(0, 0);
            }

            // Formats the count with a DecimalFormat pattern before measuring; like the previous
            // branch, a negative count hides the element in dynamic mode.
            DecimalFormat format = new DecimalFormat(TextDecoder.decode(new byte[]{}, 234));
            String npClick = format.format(result);
            npClick = String.format(npClick, result);
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 116) + npClick + TextDecoder.decode(new byte[]{}, 167), rules);
        }

        if (TextDecoder.decode(new byte[]{}, 204).equals(type)) {
            // In dynamic mode the box is a square whose side is the font size; otherwise a fixed
            // resource string is measured.
            if (AdContextHolder.isDynamic()) {
                FlexMeasurer.FrameSize frameSizeFixHeight = new FlexMeasurer.FrameSize();
                double fontSize = parseJsonDouble(rules);
                frameSizeFixHeight.width = frameSizeFixHeight.height = (float)fontSize;
                return frameSizeFixHeight;
            }

            String strTime = ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 2));
            return calculateSizeForText(strTime, rules);
        }

        if (TextDecoder.decode(new byte[]{}, 145).equals(type) || TextUtils.equals(TextDecoder.decode(new byte[]{}, 126), type)) {
            // Countdown sizing applies only when the render context enables it and TextCheckUtils
            // allows the current widget name.
            if (renderContext.isCountdownEnabled() &&
                    TextCheckUtils.isEnabledFor(widgetName)) {
                // Remaining seconds = duration rounded half up minus elapsed time; e.g. duration
                // 12.6 gives 13, and with 4 seconds elapsed 9 remain, which is under 10, so the
                // shorter sample is measured.
                if (((int) (widgetDuration + 0.5)) - elapsedSeconds < 10) {
                    if (AdContextHolder.isDynamic()) {
                        return calculateSizeForText(TextDecoder.decode(new byte[]{}, 87), rules);
                    }
                    String newText = String.format(ResUtils.getString(AdContextHolder.getContext(), TextDecoder.decode(new byte[]{}, 48)), TextDecoder.decode(new byte[]{}, 3));
                    return calculateSizeForText(newText, rules);
                } else {
                    if (AdContextHolder.isDynamic()) {
                        return calculateSizeForText(TextDecoder.decode(new byte[]{}, 115), rules);
                    }
                    String newText = String.format(ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 5)), TextDecoder.decode(new byte[]{}, 14));
                    return calculateSizeForText(newText, rules);
                }
            } else {
                // Without countdown, the raw duration is compared to 10 instead of the remaining
                // time.
                if (widgetDuration < 10) {
                    return calculateSizeForText(StringDecoder.decode(new byte[]{}, 145), rules);
                } else {
                    return calculateSizeForText(TextDecoder.decode(new byte[]{}, 51), rules);
                }
            }
        }


        if (TextUtils.equals(TextDecoder.decode(new byte[]{}, 98), type)) {
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 79) + ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 144)), rules);
        } else if (StringDecoder.decode(new byte[]{}, 220).equals(type)) {
            String newText = String.format(ResUtils.getString(AdContextHolder.getContext(), TextDecoder.decode(new byte[]{}, 43)), StringDecoder.decode(new byte[]{}, 36));
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 235) + newText, rules);
        } else if (TextDecoder.decode(new byte[]{}, 47).equals(type)) {
            // Measures a decoded prefix joined with a resource string; in dynamic mode the height
            // is then rescaled by a rules factor and the box is made square.
            FlexMeasurer.FrameSize size = calculateSizeForText(StringDecoder.decode(new byte[]{}, 140) + ResUtils.getString(AdContextHolder.getContext(), StringDecoder.decode(new byte[]{}, 23)), rules);
        
            if (AdContextHolder.isDynamic()) {
                try {
                    JSONObject json = new JSONObject(rules);
                    double height = json.optDouble(TextDecoder.decode(new byte[]{}, 152));
                    double fontSize = size.height;
                    // The measured height is treated as font size times 1.2; e.g. measured 24 with
                    // a factor of 1.5 gives 24 * 1.5 / 1.2 = 30.
                    double textHeight = fontSize * height / 1.2;
                    size.height = (float)textHeight;
                } catch (Throwable th) { }
                // This sits outside the try, so the box becomes square even when the rules fail to
                // parse.
                size.width = size.height; // 宽度等于高度
            }
            return size;
        } else if (StringDecoder.decode(new byte[]{}, 73).equals(type)) {
            String newText = ResUtils.getString(AdContextHolder.getContext(), TextDecoder.decode(new byte[]{}, 101));
            return calculateSizeForText(newText, rules);
        } else if (TextDecoder.decode(new byte[]{}, 117).equals(type)) {
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 156), rules);
        } else if (StringDecoder.decode(new byte[]{}, 70).equals(type)) {
            // In dynamic mode a score outside the range 0 to 5 hides the element.
            if (AdContextHolder.isDynamic() && (score < 0 || score > 5)) {
                return new FlexMeasurer.FrameSize(0, 0);
            }
            String starText = TextDecoder.decode(new byte[]{}, 238);
            return calculateSizeForText(starText, rules);
        } else if (TextUtils.equals(TextDecoder.decode(new byte[]{}, 11), type)) {
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 116), rules);
        } else if (TextDecoder.decode(new byte[]{}, 66).equals(type)) {
            return calculateSizeForText(StringDecoder.decode(new byte[]{}, 9), rules);
        } else if (TextDecoder.decode(new byte[]{}, 180).equals(type)) {
            // In dynamic mode, empty text falls back to the ad info's request JSON read under the
            // device language key. If there is no ad info, the text stays empty, and the code then
            // continues to the checks below.
            if (AdContextHolder.isDynamic()) {
                if (TextUtils.isEmpty(text)) {
                    DynamicAdInfo adInfo = currNode.getStyle().getAdInfo();
                    if(adInfo != null){
                        if(adInfo.getRequestJson() != null){
                            text = currNode.getStyle().getAdInfo().getRequestJson().optString(DisplayUtils.getLanguage(AdContextHolder.getContext()));
                        }else{
                            text = "";
                        }

                    }
                }
            }
        }

        // Types measured directly from their actual text. One of them qualifies only outside
        // dynamic mode or when the widget name differs from one value.
        if (StringDecoder.decode(new byte[]{}, 201).equals(type)
                || TextDecoder.decode(new byte[]{}, 196).equals(type)
                || TextDecoder.decode(new byte[]{}, 211).equals(type)
                || TextDecoder.decode(new byte[]{}, 234).equals(type)
                || StringDecoder.decode(new byte[]{}, 50).equals(type)
                || StringDecoder.decode(new byte[]{}, 166).equals(type)
                || TextDecoder.decode(new byte[]{}, 148).equals(type)
                || StringDecoder.decode(new byte[]{}, 202).equals(type)
                || TextDecoder.decode(new byte[]{}, 181).equals(type)
                || (StringDecoder.decode(new byte[]{}, 110).equals(type)
                && (!AdContextHolder.isDynamic() || !TextDecoder.decode(new byte[]{}, 251).equals(widgetName)))
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, 241), type)
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, 155), type)) {

            return calculateSizeForText(text, rules);
        }

        // Arithmetic estimate from the rules. These locals are reused by the real-measurement step
        // after the try.
        float height;
        float measuredWidth;
        float width;
        float sumWidth;
        try {
            JSONObject json = new JSONObject(rules);
            // 文字数
            int strLen = text.length();
            // 文字字号
            float fontSize = (float)json.optDouble(StringDecoder.decode(new byte[]{}, 111));
            // 每个符号之间的间隔
            float space = (float)json.optDouble(TextDecoder.decode(new byte[]{}, 239));
            // 行数
            float row = (float)json.optDouble(TextDecoder.decode(new byte[]{}, 147));
            // 宽度
            width = (float)json.optDouble(TextDecoder.decode(new byte[]{}, 188));

            // 单行排列时的总宽度
            sumWidth = ((fontSize + space) * strLen) - space;

            // Debug log of spacing, rows, width and the single-line width.
            LogUtils.d(TextDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 77) + space + StringDecoder.decode(new byte[]{}, 49) + row + StringDecoder.decode(new byte[]{}, 78) + width + StringDecoder.decode(new byte[]{}, 237) + sumWidth);

            // Types sized as a font-size square with no text measured.
            if (StringDecoder.decode(new byte[]{}, 166).equals(type)) {
                frameSize.width = fontSize;
                frameSize.height = fontSize;
                return frameSize;
            } else if (TextDecoder.decode(new byte[]{}, 31).equals(type)) {
                // In dynamic mode this type is hidden unless the score is in the range 0 to 5 and
                // nativeVideoAdMode is 4. Its width is fixed at five font sizes, and only the
                // height comes from measuring a sample.
                if (AdContextHolder.isDynamic() && (score < 0 || score > 5 || nativeVideoAdMode != 4)) {
                    return new FlexMeasurer.FrameSize(0, 0);
                }
                FlexMeasurer.FrameSize size = calculateSizeForText(StringDecoder.decode(new byte[]{}, 186), rules);
                size.width = fontSize * 5;
                return size;
            } else if (StringDecoder.decode(new byte[]{}, 136).equals(type)) {
                frameSize.width = fontSize;
                frameSize.height = fontSize;
                return frameSize;
            }

            // Line count = floor(sumWidth / width) + 1; e.g. font 14, spacing 2 and 5 characters
            // give sumWidth 78, and with width 30 that is 3 lines. With ellipsize and maxLine 2 it
            // is capped at 2, so height = row * 14 * 2 * 1.2 = 33.6 when row is 1.
            if (isMaxLine) {
                // 按宽度折行，行数不超过最大行数
                int strLenToWidth = (int)(sumWidth / width) + 1;
                height = (float)(row * fontSize * (isEllipsize && strLenToWidth >= maxLine ? maxLine : strLenToWidth) * 1.2);
                measuredWidth = width;
            } else {
                // 单行
                height = (float)(row * fontSize * 1.2);
                // Single line: the width is the smaller of sumWidth and the rules width; a NaN
                // comparison makes the condition true, so sumWidth is used.
                if (!(sumWidth > width)) {
                    measuredWidth = sumWidth;
                } else {
                    measuredWidth = width;
                }
            }

            // The estimate is returned except for one type, or when dynamic mode, a specific
            // widget name and a specific type all coincide; those cases fall through to a real
            // TextView measurement.
            if (!StringDecoder.decode(new byte[]{}, 233).equals(type)
                    && (!AdContextHolder.isDynamic()
                    || !TextDecoder.decode(new byte[]{}, 18).equals(widgetName)
                    || !TextDecoder.decode(new byte[]{}, 107).equals(type))) {
                frameSize.width = measuredWidth;
                frameSize.height = height;
                return frameSize;
            }
        } catch (JSONException e) {
            // 打印错误日志
            LogUtils.printException(e);
            // Invalid rules JSON returns the frameSize object without setting its width or height
            // here.
            return frameSize;
        }

        // 按实际文本测量
        try {
            // Newlines become spaces so the TextView measures one line of text. The same line
            // count as the estimate then multiplies that single-line height.
            FlexMeasurer.FrameSize size = measureSizeWithJson(text.replace('\n', ' '), rules, false);
            if (isMaxLine) {
                int strLenToWidth = (int)(sumWidth / width) + 1;
                int lines = !isEllipsize || strLenToWidth < maxLine ? strLenToWidth : maxLine;
                size.height *= (float) lines;
            }
            return size;
        } catch (Exception ignore) {

        }

        // If the real measurement throws, the arithmetic estimate computed above is used instead.
        frameSize.width = measuredWidth;
        frameSize.height = height;
        return frameSize;
    }



    /**
     * 计算后得到宽高
     * 
     * @param text 原文
     * @param rules 映射表
     * @return 宽度和高度的大小
     */
    public static FlexMeasurer.FrameSize calculateSizeForText(String text, String rules) {
        // Measures without forcing a single line.
        return measureSizeWithJson(text, rules, false);
    }

    /**
     * 测量文本尺寸，返回 FrameSize 对象
     * 
     * @param text 原文
     * @param jsonStr 映射表（包含字体大小等样式信息）
     * @param setLines 是否限制单行
     * @return 宽度和高度的大小
     */
    public static FlexMeasurer.FrameSize measureSizeWithJson(String text, String jsonStr, boolean setLines) {
        FlexMeasurer.FrameSize frameSize = new FlexMeasurer.FrameSize();
        try {
            // Parsing first means invalid JSON throws and is logged before any TextView is
            // created, leaving frameSize unset.
            JSONObject json = new JSONObject(jsonStr);

            // The font size comes from parseJsonDouble, so a missing size measures at 0.
            int[] textSize = measureTextDp(text, (float)parseJsonDouble(jsonStr), setLines);
            int textWidth = textSize[0];
            int textHeight = textSize[1];
            frameSize.width = textWidth;
            frameSize.height = textHeight;
            
            // 配置为0时高度置0
            if (json.optDouble(TextDecoder.decode(new byte[]{}, 159), 1) == 0) {
                frameSize.height = 0f;
            }


        } catch (Exception e) {
            LogUtils.printException(e);
        }
        return frameSize;
    }

    /**
     * 测量指定文本的像素尺寸
     * 
     * @param text 需要测量的文本
     * @param fontSize 字体大小
     * @param setLines 是否限制单行
     * @return 测量后的尺寸（宽度，高度）
     */
    public static int[] measureTextPixels(String text, float fontSize, boolean setLines) {
        try {
            // A fresh TextView is built each call, so a usable context from AdContextHolder is
            // required; any failure yields {0, 0}.
            TextView textView = new TextView(AdContextHolder.getContext());
            // setTextSize(float) takes the size in scaled pixel units, so the result follows the
            // user's font scale.
            textView.setTextSize(fontSize);
            textView.setText(text);
            // Turning font padding off makes the measured height closer to the glyph bounds.
            textView.setIncludeFontPadding(false);
            if (setLines) textView.setSingleLine();
            textView.measure(-2, -2);
            // Two pixels are added to each dimension as a margin over the measured size.
            int width = textView.getMeasuredWidth() + 2;//这里是px
            int height = textView.getMeasuredHeight() + 2;//这里是px
            return new int[]{width, height};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    /**
     * 检查是否有缓存文本
     * 
     * @return 如果有缓存文本返回true，否则返回false
     */
    public static boolean hasCachedText() {
        return !TextUtils.isEmpty(cachedText);
    }

    /**
     * 从字符串中提取分隔后的第二个部分
     * 
     * @param input 输入字符串
     * @return 提取的第二部分，如果不存在则返回空字符串
     */
    public static String extractSecondPart(String input) {
        // Null or empty input returns an empty string without splitting.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        
        // split takes a regex and drops trailing empty pieces. So for input A, delimiter, B it
        // returns B, while A followed only by the delimiter yields one piece and returns an empty
        // string.
        String[] parts = input.split(StringDecoder.decode(new byte[]{}, 177));
        if (parts != null && parts.length >= 2) {
            return parts[1];
        }
        return "";
    }

    /**
     * 计算评分文本的尺寸，scoreText为空时从text中提取第二部分
     *
     * @param frameSize 默认返回的尺寸对象
     * @param text 原文
     * @param rules 映射表
     * @param scoreText 用于测量的文本
     * @return 宽度和高度的大小
     */
    private static FlexMeasurer.FrameSize calculateScoreSize(FlexMeasurer.FrameSize frameSize, String text, String rules, String scoreText) {
        // Text containing the marker hides the element with a zero box.
        if (text.contains(TextDecoder.decode(new byte[]{}, 86))) {
            frameSize.width = 0f;
            frameSize.height = 0f;
        } else {
            // An empty scoreText, as passed from the non-cached call, is replaced by the second
            // part of text; if that is empty too, the box is zero.
            if (TextUtils.isEmpty(scoreText)) {
                scoreText = extractSecondPart(text);
            }
            if (!TextUtils.isEmpty(scoreText)) {
                return calculateSizeForText(scoreText, rules);
            }
            frameSize.width = 0f;
            frameSize.height = 0f;
        }
        return frameSize;
    }

    /**
     * 测量指定文本的像素尺寸并转换为dp
     * 
     * @param text 需要测量的文本
     * @param fontSize 字体大小
     * @param setLines 是否限制单行
     * @return 测量后的尺寸（宽度，高度）dp单位
     */
    public static int[] measureTextDp(String text, float fontSize, boolean setLines) {
        // Pixel results are converted to dp with the context's display metrics so they match the
        // layout units.
        int[] pixelSize = measureTextPixels(text, fontSize, setLines);
        int width = DisplayUtils.pxToDp(AdContextHolder.getContext(), pixelSize[0]);
        int height = DisplayUtils.pxToDp(AdContextHolder.getContext(), pixelSize[1]);
        return new int[]{width, height};
    }

    /**
     * 获取缓存的文本
     * 
     * @return 缓存的文本
     */
    public static String getCachedText() {
        // May be null; hasCachedText treats null and empty alike.
        return cachedText;
    }
}
