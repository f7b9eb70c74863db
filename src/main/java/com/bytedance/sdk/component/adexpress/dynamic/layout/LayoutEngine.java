/*
 * Positions a tree of layout nodes. layout measures the root through FlexMeasurer, builds a root
 * LayoutFrame at the given origin, then layoutNode walks each node's rows recursively. It spreads
 * rows vertically and items horizontally inside the node's padded inner box, creates one child
 * frame per item and writes the computed left, top, width and height back onto each LayoutNode.
 * All sizes come from the measurer's caches, which layout clears and refills before positioning; a
 * cache miss counts as zero. Items whose limit is 1 or 2 leave the flow and are placed by
 * calcPosition or calcAbsolute instead.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import app.util.text.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import app.util.message.MessageHelper;

import com.strings.text.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.Point2;
import com.bytedance.sdk.component.adexpress.timeout.RenderContext;

import java.util.ArrayList;
import java.util.List;

public class LayoutEngine {

    /**
     * Root of the frame tree built by the most recent layout call.
     */
    public LayoutFrame layoutRoot;

    public FlexMeasurer measurer;

    /**
     * Root from the most recent layout call; a later call with a null node reuses it, and
     * calcAbsolute reads its cached measured size.
     */
    private LayoutNode node;

    /**
     * Read by calcAbsolute without a null check, so it has to be set before laying out any child
     * whose limit is 2.
     */
    private MaxSize maxSize;

    /**
     * All arguments are passed unchanged to the FlexMeasurer that supplies every cached size used
     * here.
     */
    public LayoutEngine(double templateWidth, int compoentWidth, double widthScale, String str, RenderContext diff) {
        this.measurer = new FlexMeasurer(templateWidth, compoentWidth, widthScale, str, diff);
    }

    public void setMaxSize(MaxSize maxSize) {
        this.maxSize = maxSize;
    }

    public void reset() {
        measurer.clearCaches();
    }

    /**
     * defaultWidth and defaultHeight become the root frame's left and top, not its size; the size
     * comes from the measurer, with the node's own values as fallback.
     */
    public void layout(LayoutNode node, float defaultWidth, float defaultHeight) {
        if (node != null) {
            this.node = node;
        }
        LayoutNode layoutNode = this.node;
        float width = layoutNode.getFontSize();
        float height = layoutNode.getBottom();
        String videoJson = layoutNode.getStyle().getAdInfo().getSubtitle();
        float maxHeight;
        // Measurement is capped at the node's height only in this one mode; otherwise 65536 lets
        // the content grow as tall as it needs.
        if (TextUtils.equals(videoJson, StringDecoder.decode(new byte[]{}, 196))) {
            maxHeight = height;
        } else {
            maxHeight = 65536.0F;
        }
        measurer.clearCaches();
        this.measurer.measure(layoutNode, width, maxHeight);
        FlexMeasurer.FrameSize size = this.measurer.getCachedElement(layoutNode);
        LayoutFrame findId = new LayoutFrame();
        findId.left = defaultWidth;
        findId.top = defaultHeight;
        findId.width = size != null ? size.width : width;
        findId.height = size != null ? size.height : height;
        // The root key is the prefix that every descendant frame key extends.
        findId.key = ByteArrayStringDecoder.decode(new byte[]{}, 167);
        findId.availableWidth = 1280.0F;
        findId.node = layoutNode;
        layoutNode.setLeft(findId.left);
        findId.node.setTop(findId.top);
        findId.node.setWidth(findId.width);
        findId.node.setHeight(findId.height);
        this.layoutRoot = layoutNode(findId, 0.0F);
        visitNodes(this.layoutRoot);
    }

    /**
     * Walks the frame tree depth-first through every row of every frame; it reads each node's
     * style type and returns nothing.
     */
    public void visitNodes(LayoutFrame stack) {
        if (stack == null) {
            return;
        }
        stack.node.getStyle().getType();
        List<List<LayoutFrame>> rows = stack.rows;
        if (rows != null && rows.size() > 0) {
            for (List<LayoutFrame> list : rows) {
                if (list != null && list.size() > 0) {
                    for (LayoutFrame layoutFrame : list) {
                        visitNodes(layoutFrame);
                    }
                }
            }
        }
    }

    /**
     * Fills frame.rows with child frames and returns the same frame; a frame without a node is
     * returned untouched. The node's insets (duration left, offsetY right, offsetX top, random2
     * bottom) plus padding on each side shrink the box; e.g. width 100, insets 10 and 5, padding 4
     * gives innWidth 85 and innWidth2 77.
     */
    public LayoutFrame layoutNode(LayoutFrame frame, float random) {
        LayoutNode node = frame.node;
        if (node == null) {
            return frame;
        }
        // Empty rows are dropped first so they add no height and do not count in the row-spacing
        // divisors below.
        node.removeEmptyRows();
        List<List<LayoutNode>> nodeRows = node.getRows();
        if (nodeRows != null && nodeRows.size() > 0) {
            DynamicAdInfo videoOption = node.getStyle().getAdInfo();
            float offsetX = videoOption.getAspectRatio();
            float offsetY = videoOption.getWidth();
            float random2 = videoOption.getPixelScale();
            float duration = videoOption.getMinWidth();
            float padding = videoOption.getRate();
            String duration2 = videoOption.getName();
            String transBg = videoOption.getPaddingBottomValue();
            float left = frame.left + duration;
            float top = frame.top + offsetX;
            float innWidth = frame.width - duration - offsetY;
            float innHeight = frame.height - offsetX - random2;
            float offsetX2 = 2.0f * padding;
            float innWidth2 = innWidth - offsetX2;
            float lineY = innHeight - offsetX2;
            Point2 currentPos = new Point2(left, top);
            if (frame.rows == null) {
                frame.rows = new ArrayList<>();
            }
            // startY accumulates the total measured height of all rows, which decides the free
            // vertical space.
            float startY = 0.0f;
            for (List<LayoutNode> row : nodeRows) {
                FlexMeasurer.FrameSize cachedGroup = this.measurer.getCachedGroup(row);
                if (cachedGroup != null) {
                    startY += cachedGroup.height;
                }
            }
            // Vertical distribution of the rows inside the free height
            float startOffset;
            float extraHeight;
            // Rows are spread only when they fit. For lineY 100, rows totalling 70 and 2 rows:
            // centered mode starts at 15, end mode at 30, evenly-around mode uses 30/3 (through
            // FloatUtils.round) before and between rows, and spaced-between mode uses 30/1 between
            // rows. A single row in that last mode gets no gap. Overflowing rows simply stack from
            // the top.
            if (startY < lineY) {
                if (TextUtils.equals(transBg, ByteArrayStringDecoder.decode(new byte[]{}, 122))) {
                    startOffset = (lineY - startY) / 2.0f;
                    extraHeight = 0.0f;
                } else if (TextUtils.equals(transBg, ByteArrayStringDecoder.decode(new byte[]{}, 77))) {
                    startOffset = lineY - startY;
                    extraHeight = 0.0f;
                } else if (TextUtils.equals(transBg, StringDecoder.decode(new byte[]{}, 70))) {
                    startOffset = FloatUtils.round((lineY - startY) / (nodeRows.size() + 1));
                    extraHeight = startOffset;
                } else {
                    if (TextUtils.equals(transBg, StringDecoder.decode(new byte[]{}, 90)) && nodeRows.size() > 1) {
                        extraHeight = FloatUtils.round((lineY - startY) / (nodeRows.size() - 1));
                    } else {
                        extraHeight = 0.0f;
                    }
                    startOffset = 0.0f;
                }
            } else {
                extraHeight = 0.0f;
                startOffset = 0.0f;
            }
            currentPos.y += startOffset;
            for (int a = 0; a < nodeRows.size(); a++) {
                List<LayoutNode> children = nodeRows.get(a);
                // Frames of this row are stored one slot after the row's own index
                int rowIndex = a + 1;
                // Grows frame.rows until index rowIndex exists; with an empty list and a = 0, sub
                // is 2, so two lists are added and slot 0 stays empty.
                if (rowIndex >= frame.rows.size()) {
                    int sub = rowIndex - frame.rows.size() + 1;
                    for (int b = 0; b < sub; b++) {
                        frame.rows.add(new ArrayList<>());
                    }
                }
                // Width of in-flow items, leaving out one decoded layout type; the leftover width,
                // clamped at zero, becomes each child's availableWidth.
                float innLinWidth = 0.0f;
                for (LayoutNode children2 : children) {
                    DynamicAdInfo style = children2.getStyle().getAdInfo();
                    String timeout = style.getLayoutType();
                    int limit = style.getLimit();
                    if (!TextUtils.equals(timeout, ByteArrayStringDecoder.decode(new byte[]{}, 183))
                            && limit != 1 && limit != 2) {
                        FlexMeasurer.FrameSize cachedElement = this.measurer.getCachedElement(children2);
                        if (cachedElement != null) {
                            innLinWidth += cachedElement.width;
                        }
                    }
                }
                float lineLeft = Math.max(innWidth2 - innLinWidth, 0.0f);
                // Unlike innLinWidth, this total counts every in-flow item, and it alone drives
                // the horizontal spacing.
                float lineWidth = 0.0f;
                for (LayoutNode children22 : children) {
                    DynamicAdInfo style2 = children22.getStyle().getAdInfo();
                    if (style2.getLimit() != 1 && style2.getLimit() != 2) {
                        FlexMeasurer.FrameSize cachedElement2 = this.measurer.getCachedElement(children22);
                        if (cachedElement2 != null) {
                            lineWidth += cachedElement2.width;
                        }
                    }
                }
                // Horizontal distribution of the items inside the free width
                float lineX;
                float itemSpacing;
                // For innWidth2 77, lineWidth 47 and 3 items: centered starts at 15, end at 30,
                // evenly-around uses 30/4 (through FloatUtils.round) as both lead and gap, and
                // spaced-between uses 30/2 between items. If the items do not fit, they pack from
                // the left with no gaps.
                if (lineWidth < innWidth2) {
                    if (TextUtils.equals(duration2, ByteArrayStringDecoder.decode(new byte[]{}, 6))) {
                        lineX = (innWidth2 - lineWidth) / 2.0f;
                        itemSpacing = 0.0f;
                    } else if (TextUtils.equals(duration2, StringDecoder.decode(new byte[]{}, 166))) {
                        lineX = innWidth2 - lineWidth;
                        itemSpacing = 0.0f;
                    } else if (TextUtils.equals(duration2, StringDecoder.decode(new byte[]{}, 176))) {
                        lineX = FloatUtils.round((innWidth2 - lineWidth) / (children.size() + 1));
                        itemSpacing = lineX;
                    } else {
                        if (TextUtils.equals(duration2, ByteArrayStringDecoder.decode(new byte[]{}, 156)) && children.size() > 1) {
                            itemSpacing = FloatUtils.round((innWidth2 - lineWidth) / (children.size() - 1.0F));
                        } else {
                            itemSpacing = 0.0f;
                        }
                        lineX = 0.0f;
                    }
                } else {
                    itemSpacing = 0.0f;
                    lineX = 0.0f;
                }
                currentPos.x += lineX;
                // The row height is the tallest in-flow item; out-of-flow items count as zero so
                // they never stretch the row.
                float maxLineHeight = 0.0f;
                for (LayoutNode children222 : children) {
                    float subHeight = this.measurer.getCachedElement(children222) != null ? this.measurer.getCachedElement(children222).height : 0.0f;
                    DynamicAdInfo style3 = children222.getStyle().getAdInfo();
                    if (style3.getLimit() == 1 || style3.getLimit() == 2) {
                        subHeight = 0.0f;
                    }
                    maxLineHeight = Math.max(maxLineHeight, subHeight);
                }
                for (LayoutNode children4 : children) {
                    FlexMeasurer.FrameSize cachedElement3 = this.measurer.getCachedElement(children4);
                    DynamicAdInfo videoOption2 = children4.getStyle().getAdInfo();
                    // The child's own insets (subDuration left, subOffsetY right, subOffsetX top,
                    // subRandom2 bottom) shrink its measured size to the frame size and shift its
                    // position.
                    float subOffsetX = videoOption2.getVideoCount();
                    float subOffsetY = videoOption2.getPaddingBottom();
                    float subRandom2 = videoOption2.getSequence();
                    float subDuration = videoOption2.getDepth();
                    float width2 = cachedElement3 == null ? 0.0f : cachedElement3.width;
                    float newHeight = cachedElement3 == null ? 0.0f : cachedElement3.height;
                    // When the parent key matches, random becomes this row index for every item
                    // and its descendants; here it is only forwarded to the recursive call.
                    if (TextUtils.equals(node.getKey(), StringDecoder.decode(new byte[]{}, 0))) {
                        random = rowIndex;
                    }
                    Point2 itemPos = null;
                    // limit 1 places the item relative to this frame, limit 2 relative to the
                    // root's measured size; both receive the inset-reduced size.
                    if (videoOption2.getLimit() == 1) {
                        itemPos = calcPosition(frame, videoOption2, (width2 - subOffsetY) - subDuration, (newHeight - subOffsetX) - subRandom2);
                    }
                    if (videoOption2.getLimit() == 2) {
                        itemPos = calcAbsolute(videoOption2, this.measurer.getCachedElement(this.node), new FlexMeasurer.FrameSize((width2 - subOffsetY) - subDuration, (newHeight - subOffsetX) - subRandom2));
                    }
                    // In-flow items use the shared currentPos object itself, so their position is
                    // read here before currentPos advances.
                    if (itemPos == null) {
                        itemPos = currentPos;
                    }
                    // Cross-axis alignment follows the parent's tag, not the child's, and applies
                    // only to items shorter than their row. The hash test only guards the equals
                    // checks, and any other tag leaves c at 65535, which keeps top alignment. For
                    // a row height of 40 and an item of 30, centered alignment adds 5 and end
                    // alignment adds 10.
                    String tag = videoOption.getTag();
                    float lineY2 = 0.0f;
                    if (maxLineHeight > newHeight && !TextUtils.equals(tag, ByteArrayStringDecoder.decode(new byte[]{}, 1))) {
                        char c = 65535;
                        int hashCode = tag.hashCode();
                        if (hashCode != -1364013995) {
                            if (hashCode == 1742952711) {
                                if (tag.equals(StringDecoder.decode(new byte[]{}, 156))) {
                                    c = 1;
                                }
                            }
                        } else if (tag.equals(StringDecoder.decode(new byte[]{}, 17))) {
                            c = 0;
                        }
                        if (c == 0) {
                            lineY2 = (maxLineHeight - newHeight) / 2.0f;
                        } else if (c == 1) {
                            lineY2 = maxLineHeight - newHeight;
                        }
                    }
                    LayoutFrame layoutFrame = new LayoutFrame();
                    layoutFrame.left = subDuration + itemPos.x;
                    layoutFrame.top = itemPos.y + subOffsetX + lineY2;
                    layoutFrame.width = (width2 - subOffsetY) - subDuration;
                    layoutFrame.height = (newHeight - subOffsetX) - subRandom2;
                    // Keys join the parent key and child key with a decoded separator, so each key
                    // is the path from the root.
                    layoutFrame.key = frame.key + ByteArrayStringDecoder.decode(new byte[]{}, 86) + children4.getKey();
                    layoutFrame.parent = frame;
                    layoutFrame.node = children4;
                    layoutFrame.availableWidth = lineLeft;
                    layoutFrame.nodes = children;
                    children4.setLeft(layoutFrame.left);
                    layoutFrame.node.setTop(layoutFrame.top);
                    layoutFrame.node.setWidth(layoutFrame.width);
                    layoutFrame.node.setHeight(layoutFrame.height);
                    // The recursion finishes the child's whole subtree before the child frame is
                    // appended to its row slot.
                    LayoutFrame linkFrame = layoutNode(layoutFrame, random);
                    frame.rows.get(rowIndex).add(linkFrame);
                    // Only in-flow items advance x, by their full measured width including insets
                    // plus the computed gap.
                    if (videoOption2.getLimit() != 1 && videoOption2.getLimit() != 2) {
                        currentPos.x += width2 + itemSpacing;
                    }
                }
                // After each row, x returns to the inner left edge and y moves past the tallest
                // item plus any extra row gap.
                currentPos.x = left;
                currentPos.y += maxLineHeight + extraHeight;
            }
        }
        return frame;
    }

    /**
     * Returns a position that is not offset by any frame origin. A set left flag takes precedence
     * over right, and a set top flag over bottom; with neither flag set, that axis is 0. On the
     * right side, parent width is capped by a nonzero maxWidth: width 300, maxWidth 200, right 10
     * and item 50 give 140. A nonzero maxHeight replaces the parent height outright rather than
     * capping it.
     */
    private Point2 calcAbsolute(DynamicAdInfo videoOption, FlexMeasurer.FrameSize pSize, FlexMeasurer.FrameSize cSize) {
        float left = videoOption.getSlotType();
        float top = videoOption.getAdId();
        float right = videoOption.getMaxCount();
        float bottom = videoOption.getDurationMs();
        boolean hasLeft = videoOption.isShowClose();
        boolean hasRight = videoOption.isShown();
        boolean hasTop = videoOption.isPlayable();
        boolean hasBottom = videoOption.isPinned();
        float offX = 0.0f;
        float offY = 0.0f;
        if (!hasLeft) {
            if (hasRight) {
                float realW = this.maxSize.maxWidth == 0.0f ? pSize.width : Math.min(this.maxSize.maxWidth, pSize.width);
                offX = (realW - right) - cSize.width;
            }
        } else {
            offX = left;
        }
        if (!hasTop) {
            if (hasBottom) {
                float realH = this.maxSize.maxHeight == 0.0f ? pSize.height : this.maxSize.maxHeight;
                offY = (realH - bottom) - cSize.height;
            }
        } else {
            offY = top;
        }
        return new Point2(offX, offY);
    }

    /**
     * Starts at the parent frame's origin, and the align value picks which axes use insets and
     * which use MessageHelper.divideAndOffset. A right inset counts back from the parent's right
     * edge: left 20, width 200, right 10 and item 50 give 160. An unmatched align, or an axis with
     * no inset flag, keeps the parent origin.
     */
    private Point2 calcPosition(LayoutFrame layoutFrame, DynamicAdInfo videoOption, float width, float height) {
        float offX = layoutFrame.left;
        float offY = layoutFrame.top;
        float left = videoOption.getSlotType();
        float top = videoOption.getAdId();
        float right = videoOption.getMaxCount();
        float bottom = videoOption.getDurationMs();
        boolean hasLeft = videoOption.isShowClose();
        boolean hasRight = videoOption.isShown();
        boolean hasTop = videoOption.isPlayable();
        boolean hasBottom = videoOption.isPinned();
        String align = videoOption.getTitle();
        float parentWidth = layoutFrame.width;
        float parentHeight = layoutFrame.height;
        if (TextUtils.equals(align, StringDecoder.decode(new byte[]{48}, 192))) {
            if (hasLeft) {
                offX = layoutFrame.left + left;
            } else if (hasRight) {
                offX = (layoutFrame.left + parentWidth) - right;
                offX -= width;
            }
            if (!hasTop) {
                if (hasBottom) {
                    offY = (layoutFrame.top + parentHeight) - bottom;
                    offY -= height;
                }
            } else {
                offY = layoutFrame.top + top;
            }
        } else if (TextUtils.equals(align, ByteArrayStringDecoder.decode(new byte[]{}, 106))) {
            offX = MessageHelper.divideAndOffset(parentWidth, width, 2.0f, layoutFrame.left);
            if (!hasTop) {
                if (hasBottom) {
                    offY = (layoutFrame.top + parentHeight) - bottom;
                    offY -= height;
                }
            } else {
                offY = layoutFrame.top + top;
            }
        } else if (TextUtils.equals(align, StringDecoder.decode(new byte[]{}, 74))) {
            offY = MessageHelper.divideAndOffset(parentHeight, height, 2.0f, layoutFrame.top);
            if (hasLeft) {
                offX = layoutFrame.left + left;
            } else if (hasRight) {
                offX = (layoutFrame.left + parentWidth) - right;
                offX -= width;
            }
        } else if (TextUtils.equals(align, StringDecoder.decode(new byte[]{}, 24))) {
            offX = MessageHelper.divideAndOffset(parentWidth, width, 2.0f, layoutFrame.left);
            offY = MessageHelper.divideAndOffset(parentHeight, height, 2.0f, layoutFrame.top);
        }
        return new Point2(offX, offY);
    }

    /**
     * Limits read only by calcAbsolute: a zero maxWidth means no cap, and a zero maxHeight means
     * the parent height is used; extent is not read in this code.
     */
    public static class MaxSize {

        public float maxWidth;

        public float maxHeight;

        public float extent;
    }
}
