/*
 * Node of a layout tree. It holds a style, a child list, a parent link, child rows, box values, a
 * tag, visibility, a key, string attributes and integer-keyed labels. The setters only assign, so
 * whoever builds the tree must wire parent, children and rows. Several derived values are read
 * through style.getAdInfo(), so the style must be set before they are called. buildCacheKey
 * combines style, key, ad info and a sequence number into one string.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import app.guard.builder.concat.StringAppender;
import app.guard.strings.cipher.core.StringDecoder;

import android.text.TextUtils;

import com.shield.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LayoutNode {
    private NodeStyle style;
    private List<LayoutNode> children;
    private LayoutNode parent;
    /**
     * Children grouped into rows; removeEmptyRows drops null or empty groups.
     */
    private List<List<LayoutNode>> rows;
    private float width;
    private float height;
    private float top;
    private float right;
    private float bottom;
    private float left;
    private float fontSize;
    private String tagName;
    private boolean visible;
    private String key;
    private Map<String, String> attributes = new HashMap<>();
    /**
     * Filled by parseLabels, mapping an integer read from each label object to its string.
     */
    private Map<Integer, String> labels = new HashMap<>();

    public NodeStyle getStyle() {
        return style;
    }

    /**
     * Compares the ad info's render mode with one fixed string; TextUtils.equals tolerates a null
     * render mode instead of throwing.
     */
    public boolean isSpecialText() {
        return TextUtils.equals(style.getAdInfo().getRenderMode(), StringDecoder.decode(new byte[]{}, 173));
    }

    /**
     * Builds a new list holding only the non-null, non-empty rows in their original order and
     * swaps it in, so the list passed to setRows is not modified. A null or empty rows field is
     * kept as it is.
     */
    public void removeEmptyRows() {
        if (rows != null && rows.size() > 0) {
            List<List<LayoutNode>> newRows = new ArrayList<>();
            for (List<LayoutNode> row : rows) {
                if (row != null && row.size() > 0) {
                    newRows.add(row);
                }
            }
            rows = newRows;
        }
    }

    public float getTop() {
        return top;
    }

    /**
     * Sum of horizontal spacing, minimum width, width and twice the rate. For example, depth 2
     * plus bottom padding 3 gives 5, and with min width 10, width 100 and rate 1 the result is 5 +
     * 10 + 100 + 2 = 117.
     */
    public float getOuterWidth() {
        DynamicAdInfo adInfo = style.getAdInfo();
        int horizontalSpacing = getHorizontalSpacing();
        float minWidth = adInfo.getMinWidth();
        float v = horizontalSpacing + minWidth;
        float width1 = adInfo.getWidth();
        float v1 = v + width1;
        float rate = adInfo.getRate();
        return v1 + 2 * rate;
    }

    public float getFontSize() {
        return fontSize;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    /**
     * Sum of the ad info's video count and sequence; getOuterHeight uses it as its first term, the
     * way getOuterWidth uses the horizontal value.
     */
    public int getVerticalSpacing() {
        DynamicAdInfo adInfo = style.getAdInfo();
        return adInfo.getVideoCount() + adInfo.getSequence();
    }

    /**
     * True as soon as any one of the four ad info values is negative; zero counts as valid.
     */
    public boolean hasInvalidSpacing() {
        DynamicAdInfo adInfo = style.getAdInfo();
        return adInfo.getAdId() < 0 || adInfo.getDurationMs() < 0 || adInfo.getSlotType() < 0 || adInfo.getMaxCount() < 0;
    }

    public String getTypeName() {
        return style.getAdInfo().getCtaText();
    }

    public List<List<LayoutNode>> getRows() {
        return rows;
    }

    public String getKey() {
        return key;
    }

    public LayoutNode getParent() {
        return parent;
    }

    /**
     * Sum of the ad info's depth and bottom padding, used as the first term of getOuterWidth.
     */
    public int getHorizontalSpacing() {
        DynamicAdInfo adInfo = style.getAdInfo();
        return adInfo.getDepth() + adInfo.getPaddingBottom();
    }

    /**
     * Vertical spacing plus aspect ratio plus pixel scale plus twice the rate: spacing 4, ratio
     * 1.5, scale 2 and rate 1 give 4 + 1.5 + 2 + 2 = 9.5.
     */
    public float getOuterHeight() {
        DynamicAdInfo adInfo = style.getAdInfo();
        int verticalSpacing = getVerticalSpacing();
        float aspectRatio = adInfo.getAspectRatio();
        float v = verticalSpacing + aspectRatio;
        float pixelScale = adInfo.getPixelScale();
        float v1 = v + pixelScale;
        float rate = adInfo.getRate();
        return v1 + 2 * rate;
    }

    public float getHeight() {
        return height;
    }

    public Map<Integer, String> getLabels() {
        return labels;
    }

    @Override
    public String toString() {
        // Children are printed through their own toString, so the whole subtree appears; the
        // parent is left out, so the child-to-parent link does not cause recursion.
        return StringDecoder.decode(new byte[]{}, 19) + key + '\'' +
                TextDecoder.decode(new byte[]{}, 227) + right +
                TextDecoder.decode(new byte[]{}, 231) + width +
                StringDecoder.decode(new byte[]{}, 65) + fontSize +
                TextDecoder.decode(new byte[]{}, 46) + bottom +
                TextDecoder.decode(new byte[]{}, 111) + left +
                StringDecoder.decode(new byte[]{}, 81) + style +
                TextDecoder.decode(new byte[]{}, 171) + children +
                '}';
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getWidth() {
        return width;
    }

    public float getBottom() {
        return bottom;
    }

    public String getTagName() {
        return tagName;
    }

    public float getRight() {
        return right;
    }

    /**
     * A null child list and an empty one both count as no children.
     */
    public boolean hasNoChildren() {
        return children == null || children.size() <= 0;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    /**
     * Writes into the style's ad info, not into a field of this node.
     */
    public void setStyleText(String styleText) {
        style.getAdInfo().setExtra(styleText);
    }

    public void setTop(float top) {
        this.top = top;
    }

    /**
     * Each element's int under one key maps to its string under another; a missing int reads as 0,
     * and a repeated int keeps the last string. A non-object element throws inside the loop, and
     * the Throwable is swallowed: later elements are skipped while earlier labels stay.
     */
    public void parseLabels(JSONArray label) {
        try {
            if (label != null && label.length() != 0) {
                for (int i = 0; i < label.length(); i++) {
                    JSONObject jb = label.optJSONObject(i);

                    labels.put(jb.optInt(TextDecoder.decode(new byte[]{}, 91)), jb.optString(TextDecoder.decode(new byte[]{}, 193)));
                }
            }
        } catch (Throwable e) {
        }
    }

    public void setRows(List<List<LayoutNode>> rows) {
        this.rows = rows;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setStyle(NodeStyle style) {
        this.style = style;
    }

    public void setChildren(List<LayoutNode> children) {
        this.children = children;
    }

    public void setParent(LayoutNode parent) {
        this.parent = parent;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /**
     * Key parts in order: style type, then a separator and the node key, then the template id when
     * ad info exists, then the sequence through StringAppender, then a digit code derived from the
     * media value.
     */
    public String buildCacheKey(int sequence) {
        final StringBuilder builder = new StringBuilder();
        builder.append(style.getType());
        builder.append(TextDecoder.decode(new byte[]{}, 89)).append(key);
        // Ad info may be null here, unlike in the spacing methods, so the template id and the
        // media code are optional parts of the key.
        if (style.getAdInfo() != null) {
            builder.append(TextDecoder.decode(new byte[]{}, 225)).append(style.getAdInfo().getTemplateId());
        }
        StringAppender.appendInt(new byte[]{10}, 182, builder, sequence);
        if (style.getAdInfo() != null) {
            int type = 0;

            builder.append(TextDecoder.decode(new byte[]{}, 43));
            // 每组先按 hashCode 分派再比较内容，命中的组各占结果的一位数字
            String mediaType = style.getAdInfo().getMediaUrlAlt();
            // A null media value would throw here, so ad info must carry one.
            int hash = mediaType.hashCode();
            if ((hash == 57 && mediaType.equals(StringDecoder.decode(new byte[]{}, 89)))
                    || (hash == 1573 && mediaType.equals(TextDecoder.decode(new byte[]{}, 97)))
                    || (hash == 1607 && mediaType.equals(StringDecoder.decode(new byte[]{}, 17)))) {
                type = 1;
            }
            mediaType = style.getAdInfo().getMediaUrlAlt();
            hash = mediaType.hashCode();
            if ((hash == 1574 && mediaType.equals(TextDecoder.decode(new byte[]{}, 207)))
                    || (hash == 1575 && mediaType.equals(StringDecoder.decode(new byte[]{}, 36)))) {
                type = type * 10 + 2;
            }
            mediaType = style.getAdInfo().getMediaUrlAlt();
            hash = mediaType.hashCode();
            if ((hash == 48 && mediaType.equals(StringDecoder.decode(new byte[]{}, 210)))
                    || (hash == 53 && mediaType.equals(TextDecoder.decode(new byte[]{}, 128)))
                    || (hash == 1567 && mediaType.equals(StringDecoder.decode(new byte[]{}, 108)))
                    || (hash == 1598 && mediaType.equals(TextDecoder.decode(new byte[]{}, 225)))
                    || (hash == 1600 && mediaType.equals(TextDecoder.decode(new byte[]{}, 118)))
                    || (hash == 1602 && mediaType.equals(StringDecoder.decode(new byte[]{}, 140)))
                    || (hash == 1607 && mediaType.equals(StringDecoder.decode(new byte[]{}, 249)))
                    || (hash == 1569 && mediaType.equals(StringDecoder.decode(new byte[]{}, 217)))
                    || (hash == 1570 && mediaType.equals(StringDecoder.decode(new byte[]{}, 52)))) {
                type = type * 10 + 3;
            }
            // Matching groups build the code digit by digit: only the third group gives 3, the
            // first and third give 13, and no match leaves 0, so the code is always at least one
            // digit.
            builder.append(type);
        }

        return builder.toString();
    }
}
