/*
 * Builds a tree of LayoutNode objects from a JSON template, fills each node's style and text from
 * values in a data map built from the config JSON, then measures the tree with a LayoutEngine.
 * measure is the entry point: it flattens the data map, merges the template with JSON parsed from
 * the extra info's title, and parses that recursively through parseChildren and parseNode.
 * parseNode draws on resolveTemplateValue, applyUrlReplacement, fillAttributes and
 * applyFileConfig, which all read the shared dataSource. applySize then sizes the root before
 * layout. measure calls dataSource.flatten() before any parsing, so every lookup below runs after
 * it.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import app.util.strings.cipher.core.StringCipher;

import android.text.TextUtils;

import app.util.message.MessageHelper;
import com.bytedance.sdk.component.adexpress.AdContextHolder;
import com.bytedance.sdk.component.adexpress.template.db.CacheDbHolder;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicInfo;
import com.bytedance.sdk.component.adexpress.dynamic.model.JsonDataMap;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.NodeStyle;
import com.bytedance.sdk.component.adexpress.timeout.RenderContext;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.decode.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateTreeParser {

    /**
     * Maps a node style type to a data type. It is filled once in the static block and read only
     * in parseNode, and only for nodes whose ad info is not clickable.
     */
    private static HashMap<String, String> typeRedirects = new HashMap<>();

    /**
     * Replaced with a new BlockMerger for each block-type node in parseChildren, so only the most
     * recent one is kept.
     */
    private BlockMerger valueFilter;
    private JSONObject templateJson;
    private JSONObject configJson;
    /**
     * The lookup table shared by every template resolution in this class; it is built from the
     * same config JSON kept in configJson.
     */
    private JsonDataMap dataSource;
    /**
     * minSize is used as the root width and the layout max width, and maxSize as the root bottom
     * and the layout max height.
     */
    private SizeInfo sizeInfo;
    private DynamicInfo extraInfo;

    static {
        // Three fixed redirects. A later put with the same key would overwrite an earlier one.
        typeRedirects.put(StringCipher.decode(new byte[]{}, 125),
                StringCipher.decode(new byte[]{},
                227));
        typeRedirects.put(StringCipher.decode(new byte[]{}, 234),
                StringDecoder.decode(new byte[]{}, 138));
        typeRedirects.put(StringCipher.decode(new byte[]{}, 56),
                StringCipher.decode(new byte[]{}, 237));
    }

    public static class SizeInfo {
        public float minSize;
        public float maxSize;
        public boolean clickable;

        /**
         * A null root gives 0, 0 and false. A root that lacks a key gives NaN from optDouble
         * (false for the boolean), not 0, and that NaN flows into applySize and the layout limits.
         */
        public static SizeInfo parse(JSONObject root) {
            SizeInfo result = new SizeInfo();
            if (root == null) {
                return result;
            }
            result.minSize = (float) root.optDouble(StringCipher.decode(new byte[]{}, 16));
            result.maxSize = (float) root.optDouble(StringDecoder.decode(new byte[]{}, 38));
            result.clickable = root.optBoolean(StringDecoder.decode(new byte[]{}, 77));
            return result;
        }
    }

    public TemplateTreeParser(JSONObject template, JSONObject config, JSONObject sizeInfo, JSONObject data) {
        this.templateJson = template;
        this.configJson = config;
        this.dataSource = new JsonDataMap(config);
        this.sizeInfo = SizeInfo.parse(sizeInfo);
        this.extraInfo = DynamicInfo.parse(data);
    }

    /**
     * The first four arguments only configure the LayoutEngine. If the extra info's title is not
     * valid JSON, the error is logged and null is passed to the merge in its place.
     */
    public LayoutNode measure(double parentWidth, int childWidth, double layoutRatio, String testBlocks, RenderContext renderContext) {
        dataSource.flatten();
        JSONObject data = null;
        try {
            data = new JSONObject(extraInfo.title);
        } catch (JSONException e) {
            LogUtils.printError(e);
        }
        LayoutNode children = parseChildren(JsonMerger.mergeJson(templateJson, data), null);
        applySize(children);

        LayoutEngine layoutEngine = new LayoutEngine(parentWidth, childWidth, layoutRatio, testBlocks, renderContext);
        LayoutEngine.MaxSize maxSize = new LayoutEngine.MaxSize();
        // Width and height limits come from the parsed size info, with extent fixed at zero.
        maxSize.maxWidth = sizeInfo.minSize;
        maxSize.maxHeight = sizeInfo.maxSize;
        maxSize.extent = 0;
        layoutEngine.setMaxSize(maxSize);

        // Layout starts at the origin. reset is called before layoutRoot is read, and the result
        // is taken from layoutRoot afterwards.
        layoutEngine.layout(children, 0, 0);
        layoutEngine.reset();
        // When the root's measured size comes out as exactly 65536, null is returned in place of
        // the node.
        if (layoutEngine.layoutRoot.measuredSize == 65536.0F) {
            return null;
        }
        return layoutEngine.layoutRoot.node;
    }

    /**
     * Applies the size info to the root only; child sizes come from their own styles in parseNode.
     */
    private void applySize(LayoutNode node) {
        if (null == node) {
            return;
        }
        int screenWidth;
        // The cached display config's width, when present, takes precedence over the device's
        // screen width. Either value is in pixels and is converted to dp below.
        if (CacheDbHolder.getInstance().getDisplayConfig() != null) {
            screenWidth = CacheDbHolder.getInstance().getDisplayConfig().getWidth();
        } else {
            screenWidth = DisplayUtils.getScreenWidth(AdContextHolder.getContext());
        }
        int screenWidthDp = DisplayUtils.pxToDp(AdContextHolder.getContext(), screenWidth);
        // Clickable size info keeps minSize uncapped; otherwise it is capped at the screen width.
        // For example, minSize 400 on a 360dp screen gives 360, or 400 when clickable.
        float nodeWidth = sizeInfo.clickable ? sizeInfo.minSize : Math.min(sizeInfo.minSize, screenWidthDp);
        // A maxSize of exactly 0 pins the bottom to 0 and picks one render mode. Any other value,
        // NaN included, takes the else branch, where Math.min with NaN yields NaN.
        if (sizeInfo.maxSize == 0) {
            node.setFontSize(nodeWidth);
            node.getStyle().getAdInfo().setRenderMode(StringDecoder.decode(new byte[]{}, 107));
            node.setBottom(0);
        } else {
            node.setFontSize(nodeWidth);
            int retVal = DisplayUtils.pxToDp(AdContextHolder.getContext(), DisplayUtils.getRealScreenHeight(AdContextHolder.getContext()));
            // The same clickable rule as the width, but capped at the real screen height in dp.
            node.setBottom(sizeInfo.clickable ? sizeInfo.maxSize : Math.min(sizeInfo.maxSize, retVal));
            node.getStyle().getAdInfo().setRenderMode(StringCipher.decode(new byte[]{}, 115));
        }
    }

    /**
     * Recursively turns a template object into a LayoutNode under parent. A null object yields
     * null.
     */
    public LayoutNode parseChildren(JSONObject node, LayoutNode parent) {
        if (null == node) {
            return null;
        }
        String nodeType = node.optString(StringCipher.decode(new byte[]{}, 39));
        // For one node type, the block at the node's index in the extra info's blocks is merged
        // into the node. A null merge result leaves the original node in use.
        if (TextUtils.equals(nodeType, StringCipher.decode(new byte[]{}, 217))) {
            int index = node.optInt(StringCipher.decode(new byte[]{}, 236));
            if (extraInfo != null) {
                valueFilter = new BlockMerger();
                JSONObject merged = valueFilter.mergeMatching(extraInfo.blocks, index, node);
                if (merged != null) {
                    node = merged;
                }
            }
        }

        LayoutNode layoutNode = parseNode(node);
        layoutNode.setParent(parent);
        // Children are laid out as an array of rows, each row an array of cell objects. Entries
        // that are not arrays are skipped.
        JSONArray children = node.optJSONArray(StringCipher.decode(new byte[]{}, 66));

        if (children == null) {
            layoutNode.setChildren((List<LayoutNode>) null);
            return layoutNode;
        }

        ArrayList<LayoutNode> childrenList = new ArrayList<>();
        ArrayList<List<LayoutNode>> rows = new ArrayList<>();
        for (int i = 0; i < children.length(); i++) {
            JSONArray row = children.optJSONArray(i);
            if (null == row) {
                continue;
            }
            List<LayoutNode> rowList = new ArrayList<>();
            // For one node type, the number of cells read per row comes from the node's column
            // setting, not the row's length, so it can read fewer or more cells than the row
            // holds.
            int count = TextUtils.equals(nodeType, StringCipher.decode(new byte[]{}, 231)) ? layoutNode.getStyle().getAdInfo().getColumns() : row.length();
            for (int j = 0; j < count; j++) {
                JSONObject cell = row.optJSONObject(j);
                LayoutNode step = parseChildren(cell, layoutNode);

                // When the feature is enabled and the parent's style type matches, the parent's
                // type name is copied onto each child as style text. This is skipped if the name
                // is empty or equals one excluded value.
                if (AdContextHolder.isEnabled() && StringDecoder.decode(new byte[]{}, 64).equals(layoutNode.getStyle().getType()) && !StringDecoder.decode(new byte[]{}, 102).equals(layoutNode.getTypeName()) && !TextUtils.isEmpty(layoutNode.getTypeName())) {
                    step.setStyleText(layoutNode.getTypeName());
                }
                childrenList.add(step);
                rowList.add(step);
            }
            rows.add(rowList);
        }
        // Empty lists are not set, so a node whose children array had no usable rows keeps
        // whatever the LayoutNode already held. Only a missing array sets null explicitly.
        if (childrenList.size() > 0) {
            layoutNode.setChildren(childrenList);
        }
        if (rows.size() > 0) {
            layoutNode.setRows(rows);
        }
        return layoutNode;
    }

    /**
     * Reads the node's type, key and style object, and merges the first entry of a config array
     * with the style for the same type. Without a style object, the node is returned carrying only
     * its key.
     */
    public LayoutNode parseNode(JSONObject node) {
        String type = node.optString(StringDecoder.decode(new byte[]{}, 171));
        String key = node.optString(StringDecoder.decode(new byte[]{}, 54));
        JSONObject style = node.optJSONObject(StringCipher.decode(new byte[]{}, 252));
        ConfigJson.applyDefaults(type, style);
        JSONObject field = ConfigJson.mergeConfig(type,
                ConfigJson.getFirstObject(node.optJSONArray(StringCipher.decode(new byte[]{}, 126))), style);

        LayoutNode result = new LayoutNode();
        // A missing or empty key falls back to the new node's own hashCode as a string.
        if (TextUtils.isEmpty(key)) {
            result.setKey(String.valueOf(result.hashCode()));
        } else {
            result.setKey(key);
        }
        if (null != style) {
            // Attributes are filled before the size fields and style are set, and independently of
            // them.
            fillAttributes(result);
            // Missing numeric keys give NaN from optDouble, while the int read below defaults to
            // 0.
            result.setRight((float) style.optDouble(StringCipher.decode(new byte[]{}, 27)));
            result.setWidth((float) style.optDouble(StringDecoder.decode(new byte[]{}, 161)));
            result.setFontSize((float) style.optDouble(StringDecoder.decode(new byte[]{}, 22)));
            result.setBottom((float) style.optDouble(StringCipher.decode(new byte[]{}, 193)));
            result.setLeft(style.optInt(StringCipher.decode(new byte[]{}, 95)));
            NodeStyle nodeStyle = new NodeStyle();
            nodeStyle.setType(type);
            nodeStyle.setTitle(style.optString(StringCipher.decode(new byte[]{}, 56)));
            nodeStyle.setDescription(style.optString(StringCipher.decode(new byte[]{}, 30)));
            nodeStyle.setExtraJson(style.optString(StringDecoder.decode(new byte[]{}, 70)));
            // The style-derived info is always kept as the base info. The config-derived info
            // becomes the active ad info when it is non-null.
            DynamicAdInfo adInfo = DynamicAdInfo.fromJson(style);
            nodeStyle.setBaseInfo(adInfo);

            DynamicAdInfo extend = DynamicAdInfo.fromJson(field);
            if (extend == null) {
                nodeStyle.setAdInfo(adInfo);
            } else {
                nodeStyle.setAdInfo(extend);
            }
            // Both infos get placeholder replacement. A null extend is ignored by
            // applyUrlReplacement.
            applyUrlReplacement(adInfo);
            applyUrlReplacement(extend);

            // Only for one node type, and only when config JSON exists, is the page configuration
            // applied. A missing config key gives 0, which routes to applyFileConfig's first
            // branch.
            if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, 26))) {
                if (configJson != null) {
                    applyFileConfig(nodeStyle, configJson.optInt(StringDecoder.decode(new byte[]{}, 252)));
                }
            }

            String styleType = nodeStyle.getType();
            DynamicAdInfo adInfoType = nodeStyle.getAdInfo();
            // The redirect uses the type after applyFileConfig may have changed it, and applies
            // only to non-clickable ad info.
            if (typeRedirects.containsKey(styleType) && !adInfoType.isClickable()) {
                adInfoType.setDataType(typeRedirects.get(styleType));
            }

            // Clickable nodes keep their raw title; others resolve it through the data map, and a
            // title matching no key becomes empty.
            String title;
            if (adInfoType.isClickable()) {
                title = nodeStyle.getTitle();
            } else {
                title = resolveTemplateValue(nodeStyle.getTitle());
            }

            // When the feature is enabled, these checks replace the title with resolved fixed keys
            // for specific style types. A later matching check overwrites an earlier one, and the
            // last applies only when the base info reports ready.
            if (AdContextHolder.isEnabled()) {
                if (TextUtils.equals(styleType, StringDecoder.decode(new byte[]{}, 106)) || TextUtils.equals(styleType, StringCipher.decode(new byte[]{}, 14))) {
                    title = resolveTemplateValue(StringDecoder.decode(new byte[]{}, 18));
                }
                if (TextUtils.equals(styleType, StringDecoder.decode(new byte[]{}, 91)) || TextUtils.equals(styleType, StringDecoder.decode(new byte[]{}, 138)) || TextUtils.equals(styleType, StringDecoder.decode(new byte[]{}, 83))) {
                    title = resolveTemplateValue(StringCipher.decode(new byte[]{}, 126));
                }
                if (StringDecoder.decode(new byte[]{}, 116).equals(styleType)) {
                    if (adInfo.isReady()) {
                        title = resolveTemplateValue(StringDecoder.decode(new byte[]{}, 3));
                    }
                }
            }

            // When the data map has a non-empty value under its key, two node types get title,
            // separator and value joined, for example "A" and "B" becoming "A" + separator + "B".
            // Every other case keeps the title as is.
            if (TextUtils.isEmpty(getDataValue())) {
                nodeStyle.setTitle(title);
            } else {
                if (TextUtils.equals(StringCipher.decode(new byte[]{}, 19), type) || TextUtils.equals(StringDecoder.decode(new byte[]{}, 138), type)) {
                    String replace = MessageHelper.newBuilderWithString(title).append(StringDecoder.decode(new byte[]{}, 245)).append(getDataValue())
                            .toString();
                    nodeStyle.setTitle(replace);
                } else {
                    nodeStyle.setTitle(title);
                }
            }
            // The description is resolved through the data map too, so a description matching no
            // key ends up empty.
            nodeStyle.setDescription(resolveTemplateValue(nodeStyle.getDescription()));
            result.setStyle(nodeStyle);
        }
        return result;
    }

    /**
     * Sets five attributes and makes the node visible only when the four required values are
     * present and non-empty and at least one of two policy values is present. The first policy
     * value wins when both exist. Any gap returns without changing the node.
     */
    private void fillAttributes(LayoutNode node) {
        if (node == null) {
            return;
        }
        JsonDataMap map = dataSource;
        if (map == null) {
            return;
        }
        Object advertiserObject = map.getValue(StringDecoder.decode(new byte[]{}, 224));
        if (advertiserObject == null) {
            return;
        }
        String advertiser = String.valueOf(advertiserObject);
        if (TextUtils.isEmpty(advertiser)) {
            return;
        }
        Object packageNameObject = map.getValue(StringDecoder.decode(new byte[]{}, 193));
        if (packageNameObject == null) {
            return;
        }
        String packageName = String.valueOf(packageNameObject);
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Object risk = map.getValue(StringDecoder.decode(new byte[]{}, 21));
        if (risk == null) {
            return;
        }
        String riskString = String.valueOf(risk);
        if (TextUtils.isEmpty(riskString)) {
            return;
        }
        Object permissions = map.getValue(StringDecoder.decode(new byte[]{}, 75));
        if (permissions == null) {
            return;
        }
        String permissionsString = String.valueOf(permissions);
        if (TextUtils.isEmpty(permissionsString)) {
            return;
        }
        Object policy1 = map.getValue(StringDecoder.decode(new byte[]{}, 123));
        Object policy2 = map.getValue(StringCipher.decode(new byte[]{}, 13));
        if (policy1 != null || policy2 != null) {
            String policyString = String.valueOf(policy1 == null ? policy2 : policy1);
            if (TextUtils.isEmpty(policyString)) {
                return;
            }
            node.putAttribute(StringDecoder.decode(new byte[]{}, 117), advertiser);
            node.putAttribute(StringDecoder.decode(new byte[]{}, 20), packageName);
            node.putAttribute(StringDecoder.decode(new byte[]{}, 116), riskString);
            node.putAttribute(StringCipher.decode(new byte[]{}, 154), permissionsString);
            node.putAttribute(StringCipher.decode(new byte[]{}, 239), policyString);
            node.setVisible(true);
        }
    }

    /**
     * Template codes 5, 15, 50 and 154 take the second branch. Any other code, including 0 from a
     * missing key, takes the first.
     */
    private void applyFileConfig(NodeStyle baseInfo, int template) {
        if (template != 5 && template != 15 && template != 50 && template != 154) {
            baseInfo.setType(StringDecoder.decode(new byte[]{}, 203));
            String pageTemplateName = ConfigJson.getTemplateName(StringCipher.decode(new byte[]{}, 247));
            DynamicAdInfo data = baseInfo.getAdInfo();
            data.setDataType(pageTemplateName);
            // Both the active and the secondary info receive the same template name and, when
            // non-empty, the same icon.
            baseInfo.getSecondaryInfo().setDataType(pageTemplateName);
            String pageIcon = ConfigJson.getFieldValue(StringDecoder.decode(new byte[]{}, 119), StringCipher.decode(new byte[]{}, 194));
            if (!TextUtils.isEmpty(pageIcon)) {
                data.setIconUrl(pageIcon);
                baseInfo.getSecondaryInfo().setIconUrl(pageIcon);
            }

            // Extra fields are copied from the ad info's data JSON only when that JSON exists;
            // missing keys give empty, false or 0.
            JSONObject json = data.getDataJson();
            if (json != null) {
                data.setCtaText(json.optString(StringCipher.decode(new byte[]{}, 213)));
                data.setSkippable(json.optBoolean(StringDecoder.decode(new byte[]{}, 214)));
                data.setOrder(json.optInt(StringCipher.decode(new byte[]{}, 52)));
                data.setTimeout(json.optInt(StringDecoder.decode(new byte[]{}, 14)));
                data.setIndex(json.optInt(StringDecoder.decode(new byte[]{}, 28)));
            }
            baseInfo.setTitle(pageTemplateName);

            if (pageTemplateName != null) {
                String fileName = StringDecoder.decode(new byte[]{}, 188);
                // Only a marker found after position 0 counts. For a name "abc" + marker + "x",
                // index is 3 and baseName is "abc"; a marker at the start or absent skips the
                // extra JSON.
                int index = pageTemplateName.lastIndexOf(fileName);
                if (index > 0) {
                    String baseName = pageTemplateName.substring(0, index);
                    JSONObject entryJson = new JSONObject();
                    try {
                        String headLogo = baseName + StringDecoder.decode(new byte[]{}, 162);
                        String addltemplate = baseName + StringDecoder.decode(new byte[]{}, 74);
                        // Each derived key is resolved through the data map, and a key matching
                        // nothing stores an empty string.
                        String headLogoValue = resolveTemplateValue(headLogo);
                        String addltemplateValue = resolveTemplateValue(addltemplate);
                        entryJson.put(StringDecoder.decode(new byte[]{}, 143), headLogoValue);
                        entryJson.put(StringDecoder.decode(new byte[]{}, 67), addltemplateValue);
                    } catch (JSONException e) {
                        LogUtils.printError(e);
                    }
                    baseInfo.setExtraJson(entryJson.toString());
                }
            }

            // applyData runs after all the fields above are set on the ad info.
            data.applyData();
        } else {
            baseInfo.setType(StringCipher.decode(new byte[]{}, 51));
            String pageTemplateName = ConfigJson.getTemplateName(StringCipher.decode(new byte[]{}, 227));
            DynamicAdInfo data = baseInfo.getAdInfo();
            data.setDataType(pageTemplateName);
            String pageIcon = ConfigJson.getFieldValue(StringCipher.decode(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 142));
            if (!TextUtils.isEmpty(pageIcon)) {
                data.setIconUrl(pageIcon);
                baseInfo.getSecondaryInfo().setIconUrl(pageIcon);
            }

            baseInfo.getSecondaryInfo().setDataType(pageTemplateName);
            baseInfo.setTitle(pageTemplateName);
            // This branch uses applyPageData and reads no fields from the data JSON.
            data.applyPageData();
        }
    }

    /**
     * Splits the input on a separator, which String.split treats as a regular expression, and
     * returns the first item whose data value is present and non-empty as a string. Empty input or
     * no match gives "". A present but null value becomes "null" through String.valueOf.
     */
    private String resolveTemplateValue(String template) {
        if (TextUtils.isEmpty(template)) {
            return "";
        }

        String[] items = template.split(StringDecoder.decode(new byte[]{}, 238));
        for (String item : items) {
            if (dataSource.hasValue(item)) {
                Object value = dataSource.getValue(item);
                String pairingValue = String.valueOf(value);
                if (!TextUtils.isEmpty(pairingValue)) {
                    return pairingValue;
                }
            }
        }
        return "";
    }

    /**
     * Returns "" when the map is absent or holds nothing under its key; otherwise the value's
     * string form.
     */
    private String getDataValue() {
        if (dataSource == null) {
            return "";
        }
        Object data = dataSource.getValue(StringDecoder.decode(new byte[]{}, 39));
        return data == null ? "" : String.valueOf(data);
    }

    /**
     * Starts from the info's description. When the feature is enabled, a non-empty entry in the
     * extra JSON for the device language replaces it, with one language code remapped to another
     * first.
     */
    private void applyUrlReplacement(DynamicAdInfo data) {
        if (data == null) {
            return;
        }

        String text = data.getDescription();
        if (AdContextHolder.isEnabled()) {
            String language = DisplayUtils.getLanguage(AdContextHolder.getContext());

            if (StringCipher.decode(new byte[]{}, 6).equals(language)) {
                language = StringCipher.decode(new byte[]{}, 62);
            }
            if (!TextUtils.isEmpty(language) && data.getExtraJson() != null) {
                String urlText = data.getExtraJson().optString(language);
                if (!TextUtils.isEmpty(urlText)) {
                    text = urlText;
                }
            }
        }

        // Empty text returns without calling setText, so the info's text stays as it was.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Replaces the placeholder between the start and end markers with its data value.
        int index = text.indexOf(StringDecoder.decode(new byte[]{}, 48));
        int endIndex = text.indexOf(StringCipher.decode(new byte[]{}, 82));
        // Only the first start and end markers are used. If either is missing or the end comes
        // first, the text is stored unchanged.
        if (index < 0 || endIndex < 0 || endIndex < index) {
            data.setText(text);
            return;
        }

        // Both markers are taken as two characters long. With the start marker at index 2, the key
        // begins at 4, and the suffix resumes two characters past the end marker's index.
        String urlValue = text.substring(index + 2, endIndex);
        String pairingValue = resolveTemplateValue(urlValue);

        StringBuilder ans = new StringBuilder(text.substring(0, index));
        // A key that resolves to nothing just drops the placeholder, leaving the text before and
        // after it joined.
        if (!TextUtils.isEmpty(pairingValue)) {
            ans.append(pairingValue);
        }
        ans.append(text.substring(endIndex + 2));
        data.setText(ans.toString());
    }

}
