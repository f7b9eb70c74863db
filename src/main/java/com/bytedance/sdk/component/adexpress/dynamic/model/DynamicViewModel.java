/*
 * Adapts a NodeStyle for rendering by copying a few content fields once and choosing one of two ad
 * info objects, to which most getters delegate. The constructor picks the alternate ad info when
 * the render flag is 1 and the primary otherwise, but new render mode forces the primary;
 * updateRenderInfo can switch it later. Some getters expose node text only for particular view
 * types, others map decoded labels to numeric codes for click type, alignment and gravity. Static
 * helpers parse color strings and four-float strings. Delegating getters dereference adInfo
 * directly, so the selected ad info must be present.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import stringguard.core.codec.bytearray.impl.ByteArrayStringDecoder;

import android.graphics.Color;
import android.text.TextUtils;

import com.textcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.dynamic.layout.TextSizeCalculator;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Wrapper around NodeStyle that provides access to the fields of its node
 * and of the selected DynamicAdInfo through a uniform getter interface.
 */
public class DynamicViewModel {

    /**
     * Kept so updateRenderInfo can reselect the ad info later.
     */
    private NodeStyle style;
    /**
     * Target of nearly all delegating getters; replaced by updateRenderInfo.
     */
    private DynamicAdInfo adInfo;

    // Content fields copied from the node style
    public int viewType;
    public String text;
    public String description;
    public JSONObject requestJson;
    private String templateText;

    /**
     * nodeStyle and its primary ad info must be non-null, because requestJson is always read from
     * the primary ad info, whichever one is selected.
     */
    public DynamicViewModel(NodeStyle nodeStyle) {
        this.style = nodeStyle;
        this.viewType = nodeStyle.getViewType();
        this.text = nodeStyle.getText();
        this.description = nodeStyle.getDescription();
        this.requestJson = nodeStyle.getAdInfo().getRequestJson();
        this.templateText = nodeStyle.getTemplateText();
        if (AdContextHolder.getRenderFlag() == 1) {
            this.adInfo = nodeStyle.getAltAdInfo();
        } else {
            this.adInfo = nodeStyle.getAdInfo();
        }
        // Runs after the flag check, so new render mode overrides a render flag of 1 and keeps the
        // primary ad info.
        if (AdContextHolder.isNewRenderEnabled()) {
            this.adInfo = nodeStyle.getAdInfo();
        }
    }

    // ========== Content proxy methods ==========

    /**
     * Check if the text overlay applies.
     */
    private boolean shouldShowOverlay() {
        // New render mode never shows the overlay. Otherwise && binds tighter than ||, so cached
        // text in TextSizeCalculator is enough even when text is empty.
        if (AdContextHolder.isNewRenderEnabled()) {
            return false;
        }
        return !TextUtils.isEmpty(text) && text.contains(StringDecoder.decode(new byte[]{}, 224)) || TextSizeCalculator.hasCachedText();
    }

    /**
     * Check if the node type is one of the interactive types.
     */
    private boolean isInteractiveType() {
        // In new render mode the type only needs to contain one of three decoded substrings. In
        // every mode an exact match against three other decoded names also counts.
        if (AdContextHolder.isNewRenderEnabled()) {
            if (style.getType().contains(ByteArrayStringDecoder.decode(new byte[]{}, 240))
                    || style.getType().contains(ByteArrayStringDecoder.decode(new byte[]{}, 177))
                    || style.getType().contains(StringDecoder.decode(new byte[]{}, 70))) {
                return true;
            }
        }
        return ByteArrayStringDecoder.decode(new byte[]{}, 74).equals(style.getType())
                || ByteArrayStringDecoder.decode(new byte[]{}, 253).equals(style.getType())
                || StringDecoder.decode(new byte[]{}, 208).equals(style.getType());
    }

    public String getName() {
        return adInfo.getRenderMode();
    }

    public boolean isEnabled() {
        return adInfo.isAutoPlay();
    }

    public double getRatio() {
        return adInfo.getRatio();
    }

    /**
     * Returns text if type is 2 or 13.
     */
    public String getTextIfTextType() {
        // Only view types 2 and 13 expose the node text here; every other type gets "".
        switch (viewType) {
            case 2:
            case 13:
                return text;
            default:
                return "";
        }
    }

    public boolean isVisible() {
        return adInfo.isAutoplay();
    }

    public int getDelay() {
        return adInfo.getDelay();
    }

    public int getCornerRadius() {
        return adInfo.getCornerRadius();
    }

    public String getTypeName() {
        return adInfo.getUrl();
    }

    public float getScaleX() {
        return adInfo.getScaleX();
    }

    public float getMinHeight() {
        return adInfo.getMinHeight();
    }

    public int getIndex() {
        return adInfo.getIndex();
    }

    public String getDescription() {
        return adInfo.getDescription();
    }

    public double getProgress() {
        return adInfo.getProgress();
    }

    /**
     * Maps the ad info's value to an alignment code.
     */
    public int getActionTypeCode() {
        // Compares the ad info's icon URL value with three decoded labels, giving 17, 4 or 3.
        // Anything else, null included, gives 2. getGravity consumes this code.
        String label = adInfo.getIconUrl();
        if (StringDecoder.decode(new byte[]{}, 173).equals(label)) {
            return 17;
        }
        if (ByteArrayStringDecoder.decode(new byte[]{}, 138).equals(label)) {
            return 4;
        }
        if (ByteArrayStringDecoder.decode(new byte[]{}, 37).equals(label)) {
            return 3;
        }
        return 2;
    }

    public long getTimestamp() {
        return adInfo.getTimestamp();
    }

    public int getClickCountValue() {
        return adInfo.getClickCount();
    }

    /**
     * Returns text if type is 1 or 29.
     */
    public String getImageUrl() {
        // View type 29 also exposes the node description through getDescriptionIfType29.
        switch (viewType) {
            case 1:
            case 29:
                return text;
            default:
                return "";
        }
    }

    public String getActionUrl() {
        return adInfo.getActionUrl();
    }

    /**
     * Returns description if type is 29.
     */
    public String getDescriptionIfType29() {
        if (viewType == 29) return description;
        return "";
    }

    public double getScale() {
        return adInfo.getScale();
    }

    public boolean isSkippable() {
        return adInfo.isSkippable();
    }

    public int getMaxLines() {
        return adInfo.getMaxLines();
    }

    public String getText() {
        return adInfo.getText();
    }

    /**
     * Determines click interaction type based on node type and label.
     */
    public int getClickType() {
        // The checks run in a fixed priority, and the first match wins. The node-type groups are
        // checked before anything else: the first group gives 6 and the second gives 0, whatever
        // the label.
        String label = adInfo.getLabel();
        if (ByteArrayStringDecoder.decode(new byte[]{}, 233).equals(style.getType())
                || StringDecoder.decode(new byte[]{}, 197).equals(style.getType())
                || TextUtils.equals(StringDecoder.decode(new byte[]{}, 75), style.getType())) {
            return 6;
        } else if (ByteArrayStringDecoder.decode(new byte[]{}, 160).equals(style.getType())
                || ByteArrayStringDecoder.decode(new byte[]{}, 106).equals(style.getType())) {
            return 0;
        } else {
            // View type 10 with one decoded button text gives 5 before any interactive check.
            if (viewType == 10
                    && TextUtils.equals(adInfo.getButtonText(), StringDecoder.decode(new byte[]{}, 192))) {
                return 5;
            }

            // An interactive type gives 0 when the overlay applies and 7 otherwise. The overlay is
            // only consulted for interactive types.
            if (isInteractiveType() && shouldShowOverlay()) {
                return 0;
            } else if (isInteractiveType()) {
                return 7;
            } else if (StringDecoder.decode(new byte[]{}, 195).equals(style.getType())) {
                // An empty label, or one decoded excluded value, falls through to 0.
                return 3;
            } else if (!TextUtils.isEmpty(label) && !label.equals(StringDecoder.decode(new byte[]{}, 12))) {
                // Parsed as a || (b && c): the first label always matches, and the second label
                // matches only when the view type is 7.
                if (label.equals(StringDecoder.decode(new byte[]{}, 253))
                        || style.getViewType() == 7
                        && TextUtils.equals(label, ByteArrayStringDecoder.decode(new byte[]{}, 45))) {
                    // This tests the primary ad info's visibility, not the selected one's. Code 11
                    // needs new render mode as well; otherwise the result is 4.
                    if (AdContextHolder.isNewRenderEnabled()
                            && style.getAdInfo() != null
                            && style.getAdInfo().isVisible()) {
                        return 11;
                    } else {
                        return 4;
                    }
                } else if (label.equals(ByteArrayStringDecoder.decode(new byte[]{}, 205))) {
                    return 1;
                } else if (label.equals(StringDecoder.decode(new byte[]{}, 78))) {
                    return 2;
                }
                // Labels that match none of the above still give 2 when the button text equals a
                // decoded value, and 0 otherwise.
                String buttonText = adInfo.getButtonText();
                if (ByteArrayStringDecoder.decode(new byte[]{}, 140).equals(buttonText)) {
                    return 2;
                }
                return 0;
            } else {
                return 0;
            }
        }
    }

    public String getLabel() {
        return adInfo.getLabel();
    }

    public int getPaddingTop() {
        return adInfo.getPaddingTop();
    }

    public int getSortIndex() {
        return adInfo.getSortIndex();
    }

    /**
     * Same source as getCornerRadius.
     */
    public int getRadius() {
        return adInfo.getCornerRadius();
    }

    public boolean isLoading() {
        return adInfo.isLoading();
    }

    public double getTimeout() {
        return adInfo.getTimeout();
    }

    public int getGravityValue() {
        return adInfo.getGravity();
    }

    public float getRate() {
        return adInfo.getRate();
    }

    public int getDurationMsRaw() {
        return adInfo.getDurationMs();
    }

    public int getMinWidth() {
        // The int cast truncates toward zero, for example 12.9 becomes 12. The other cast getters
        // behave the same way.
        return (int) adInfo.getMinWidth();
    }

    public String getCoverUrl() {
        return adInfo.getCoverUrl();
    }

    public int getRowIndex() {
        return adInfo.getRowIndex();
    }

    public int getSpeed() {
        return (int) adInfo.getSpeed();
    }

    /**
     * Returns template text.
     */
    public String getTemplateText() {
        return templateText;
    }

    public int getMinHeightPx() {
        return adInfo.getMinHeightPx();
    }

    public String getLandingUrl() {
        return adInfo.getLandingUrl();
    }

    /**
     * Same source as isEnabled.
     */
    public boolean isAutoPlay() {
        return adInfo.isAutoPlay();
    }

    /**
     * Parse numeric value from text for type 11.
     */
    public double getNumericValue() {
        // Only view type 11 is parsed. Outside new render mode the value is truncated toward zero,
        // so "4.7" gives 4.0 and "-2.5" gives -2.0; in new render mode "4.7" stays 4.7. Text that
        // is not a number gives -1.0.
        switch (viewType) {
            case 11:
                try {
                    double value = Double.parseDouble(text);
                    if (!AdContextHolder.isNewRenderEnabled()) {
                        value = (int) value;
                    }
                    return value;
                } catch (NumberFormatException e) {
                    return -1.0;
                }
            default:
                return -1.0;
        }
    }

    public int getCtaTextColor() {
        // Goes through parseColor, so an empty value becomes black.
        return parseColor(adInfo.getCtaText());
    }

    public int getPageCount() {
        return adInfo.getPageCount();
    }

    public String getMediaUrl() {
        return adInfo.getMediaUrl();
    }

    public int getClickUrlColor() {
        return parseColor(adInfo.getClickUrl());
    }

    public int getWidth() {
        return (int) adInfo.getWidth();
    }

    public boolean isClosable() {
        return adInfo.isClosable();
    }

    public int getAspectRatio() {
        return (int) adInfo.getAspectRatio();
    }

    public String getButtonText() {
        return adInfo.getButtonText();
    }

    public int getMaxWidth() {
        return (int) adInfo.getMaxHeight();
    }

    public int getPlayTime() {
        return adInfo.getPlayTime();
    }

    public List<String> getItemsTags() {
        return adInfo.getTags();
    }

    public boolean isReady() {
        return adInfo.isReady();
    }

    /**
     * Same source as getDescription.
     */
    public String getSummary() {
        return adInfo.getDescription();
    }

    public int getGroupId() {
        return adInfo.getGroupId();
    }

    public int getSource() {
        return adInfo.getSource();
    }

    public int getHintTextColor() {
        return parseColor(adInfo.getHintText());
    }

    /**
     * Computes layout gravity from action type.
     */
    public int getGravity() {
        // Action code 4 gives 17, 3 gives 8388613 and anything else gives 8388611. These match
        // Android's Gravity.CENTER, END and START.
        int actionType = getActionTypeCode();
        if (actionType == 4) {
            return 17;
        } else if (actionType == 3) {
            return 8388613;
        } else {
            return 8388611;
        }
    }

    public int getPixelScale() {
        return (int) adInfo.getPixelScale();
    }

    /**
     * Returns text, or the localized value from requestJson.
     */
    public String getTitle() {
        // For view type 0, non-empty node text wins. Otherwise the value is looked up in
        // requestJson under the current language code. That JSON comes from the primary ad info,
        // and a missing key gives "".
        switch (viewType) {
            case 0:
                if (!TextUtils.isEmpty(text)) {
                    return text;
                }
                return requestJson.optString(DisplayUtils.getLanguage(AdContextHolder.getContext()));
            default:
                return "";
        }
    }

    /**
     * Same source as getClickCountValue.
     */
    public int getClickCount() {
        return adInfo.getClickCount();
    }

    public boolean isShownFlag() {
        return adInfo.isShown();
    }

    public boolean isLoaded() {
        return adInfo.isLoaded();
    }

    public String getSign() {
        return adInfo.getSign();
    }

    public int getSortOrder() {
        return adInfo.getSortOrder();
    }

    public boolean isAdInfoEnabled() {
        return adInfo.isEnabled();
    }

    public int getOrder() {
        return adInfo.getOrder();
    }

    public String getMediaUrlAlt() {
        return adInfo.getMediaUrlAlt();
    }

    /**
     * Parse a float array of 4 values from the string.
     */
    public static float[] parseFloatArray(String renderInfo) {
        // Takes the text between the first occurrences of two decoded delimiters and splits it on
        // a decoded separator. A missing delimiter or a part that is not a float throws out of
        // this method, because nothing here catches it.
        String inner = renderInfo.substring(
                renderInfo.indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 163)) + 1,
                renderInfo.indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 83))
        );
        String[] parts = inner.split(ByteArrayStringDecoder.decode(new byte[]{}, 75));
        // Any count other than exactly four parts returns four zeros.
        if (parts != null && parts.length == 4) {
            return new float[]{
                    Float.parseFloat(parts[0]),
                    Float.parseFloat(parts[1]),
                    Float.parseFloat(parts[2]),
                    Float.parseFloat(parts[3])
            };
        }
        return new float[]{0.0f, 0.0f, 0.0f, 0.0f};
    }

    /**
     * Sets the render value via delegation.
     */
    public void setRenderValue(float value) {
        // Writes to whichever ad info is selected now, so getScaleX reflects it until
        // updateRenderInfo switches objects.
        adInfo.setScaleX(value);
    }

    /**
     * Parse a color string to an integer color.
     * Supports "#RRGGBB", "#AARRGGBB" and a four-component form (r, g, b, alpha 0..1).
     */
    public static int parseColor(String colorStr) {
        // Null or empty input gives opaque black.
        if (TextUtils.isEmpty(colorStr)) return Color.BLACK;

        // One decoded special value maps to 0, which is fully transparent.
        if (colorStr.equals(StringDecoder.decode(new byte[]{}, 4))) {
            return 0;
        }

        // Both hex lengths go to Color.parseColor. A '#' string of any other length falls through
        // to black.
        if (colorStr.charAt(0) == '#' && colorStr.length() == 7) {
            return Color.parseColor(colorStr);
        } else if (colorStr.charAt(0) == '#' && colorStr.length() == 9) {
            return Color.parseColor(colorStr);
        } else if (colorStr.startsWith(StringDecoder.decode(new byte[]{}, 228))) {
            String inner = colorStr.substring(
                    colorStr.indexOf(StringDecoder.decode(new byte[]{}, 7)) + 1,
                    colorStr.indexOf(ByteArrayStringDecoder.decode(new byte[]{}, 238))
            );
            String[] parts = inner.split(StringDecoder.decode(new byte[]{}, 7));
            if (parts != null && parts.length == 4) {
                try {
                    float r = Float.parseFloat(parts[0]);
                    float g = Float.parseFloat(parts[1]);
                    float b = Float.parseFloat(parts[2]);
                    float a = Float.parseFloat(parts[3]);
                    // Alpha from 0 to 1 is scaled to 0 to 255 and rounded; r, g and b are
                    // truncated to ints. For example, 255, 0, 0, 1 gives 255.5, then 255 alpha, so
                    // the result is 0xFFFF0000.
                    return ((int) (a * 255.0f + 0.5f) << 24)
                            | ((int) r << 16)
                            | ((int) g << 8)
                            | ((int) b);
                } catch (NumberFormatException e) {
                    // A component that is not a number gives transparent 0. A wrong component
                    // count instead falls through to black.
                    return 0;
                }
            }
        }
        return Color.BLACK;
    }

    /**
     * Switches the ad info source: 1 selects the alternate ad info, anything
     * else the primary one. Returns whether the selected one is present.
     */
    public boolean updateRenderInfo(int flag) {
        // Unlike the constructor, this ignores new render mode, so a flag of 1 selects the
        // alternate ad info even when new rendering is enabled.
        if (style == null) {
            return false;
        }
        if (flag == 1) {
            adInfo = style.getAltAdInfo();
        } else {
            adInfo = style.getAdInfo();
        }
        // When this returns false, adInfo is null, and the delegating getters fail until a later
        // call selects a present ad info.
        return adInfo != null;
    }

    public String getUpAndDown() {
        return adInfo.getPageName();
    }

    public String getSlideUpAndDown() {
        return adInfo.getLayoutType();
    }
}
