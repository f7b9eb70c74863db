/*
 * Builds animation descriptions from JSON. A ComponentInfo holds an id, weight, start and end
 * times, a label and a list of ElementInfo entries. Each entry carries a type, action, size
 * fields, a group id and a numeric value array. The fromJson overloads accept a string or a
 * JSONObject, can first merge a parent object with each element, and resolve several fields as
 * expressions against the widget's JSON data. DelayedTrigger uses the result as input for
 * ViewAnimator.
 */
package com.bytedance.adsdk.ugeno.motion;

import obfuscation.runtime.strings.decode.cipher.StringCipher;

import android.content.Context;
import android.text.TextUtils;

import com.obfuscation.text.core.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.adsdk.ugeno.expression.ExpressionEvaluator;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;
import com.bytedance.adsdk.ugeno.resource.GradientParser;
import com.bytedance.adsdk.ugeno.resource.IntParser;
import com.bytedance.adsdk.ugeno.resource.JsonParser;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComponentInfo {

    public long getStartTime() {
        return startTime;
    }

    public List<ElementInfo> getItems() {
        return items;
    }

    public long getEndTime() {
        return endTime;
    }

    public float getWeight() {
        return weight;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    private long startTime;

    private String id;

    private String label;

    private float weight;

    private List<ElementInfo> items;

    private long endTime;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setItems(List<ElementInfo> items) {
        this.items = items;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Empty or malformed text gives null, and the parse error is logged rather than thrown.
     */
    public static ComponentInfo fromJson(String json, BaseWidget model) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return ComponentInfo.fromJson(new JSONObject(json), model);
        } catch (JSONException e) {
            LogUtils.error(e);
            return null;
        }
    }

    public static ComponentInfo fromJson(JSONObject jsonObject, BaseWidget model) {
        return fromJson(jsonObject, null, model);
    }

    /**
     * Returns null only for a null object. Absent fields fall back to empty strings or zero, and
     * items stays null when the array is missing.
     */
    public static ComponentInfo fromJson(JSONObject jsonObject, JSONObject parentJsonObject, BaseWidget model) {
        if (jsonObject == null) {
            return null;
        }
        ComponentInfo componentInfo = new ComponentInfo();
        componentInfo.setId(jsonObject.optString(StringCipher.decode(new byte[]{}, 136)));
        String weightStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, 57));
        // One specific string sets the weight to -1. Any other text that is not a number,
        // including an empty string, becomes 0.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 95), weightStr)) {
            componentInfo.setWeight(-1);
        } else {
            try {
                componentInfo.setWeight(Float.parseFloat(weightStr));
            } catch (NumberFormatException nfe) {
                componentInfo.setWeight(0);
            }
        }
        componentInfo.setEndTime(jsonObject.optLong(StringCipher.decode(new byte[]{}, 27), 0));
        String startTimeStr = jsonObject.optString(StringDecoder.decode(new byte[]{}, 197));
        // The start time may be an expression, and 0 is passed to IntParser as its default.
        String startTimeVal = ExpressionEvaluator.evaluate(startTimeStr, model.getJsonData());
        componentInfo.setStartTime(IntParser.parseLong(startTimeVal, 0));
        componentInfo.setLabel(jsonObject.optString(StringCipher.decode(new byte[]{}, 79)));

        JSONArray jsonArray = jsonObject.optJSONArray(StringCipher.decode(new byte[]{}, 8));
        if (jsonArray != null) {
            List<ElementInfo> elementInfos = new ArrayList<ElementInfo>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object entry gives null here. When there is no parent,
                // ElementInfo.fromJson returns null for it and a null entry is added to the list.
                JSONObject elementObject = jsonArray.optJSONObject(i);
                if (parentJsonObject != null) {
                    // JsonParser.merge combines the parent object with each element before that
                    // element is parsed.
                    JsonParser.merge(parentJsonObject, elementObject);
                }
                ElementInfo elementInfo = ElementInfo.fromJson(elementObject, model);
                elementInfos.add(elementInfo);
            }
            componentInfo.setItems(elementInfos);
        }
        return componentInfo;
    }

    /**
     * A string is evaluated as an expression and then parsed with default 0, and boxed numbers are
     * widened. Any other type, such as null, a Boolean or a nested JSON value, gives 0; for
     * example, Integer 3 returns 3.0.
     */
    public static double toDouble(Object o, JSONObject jsonData) {
        if (o instanceof String) {
            return IntParser.parseDouble(ExpressionEvaluator.evaluate((String) o, jsonData),
                    0);
        } else if (o instanceof Double) {
            return ((Double) o);
        } else if (o instanceof Long) {
            return ((Long) o);
        } else if (o instanceof Integer) {
            return ((Integer) o);
        }
        return 0;
    }

    /**
     * Settings parsed from one object in the component's array.
     */
    public static class ElementInfo {

        private long id;
        private long groupId;
        private float width;
        private float height;
        private float top;
        private String type;
        private String action;
        private String name;
        private String tag;
        private float[] values;

        public float getTop() {
            return top;
        }

        public String getTag() {
            return tag;
        }

        public String getType() {
            return type;
        }

        public String getAction() {
            return action;
        }

        public long getGroupId() {
            return groupId;
        }

        public float getWidth() {
            return width;
        }

        public float[] getValues() {
            return values;
        }

        public String getName() {
            return name;
        }

        public long getId() {
            return id;
        }

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setValues(float[] values) {
            this.values = values;
        }

        /**
         * The keys and scaling used for top and height depend on the element type; the remaining
         * fields are read the same way for every type.
         */
        public static ElementInfo fromJson(JSONObject jsonObject, BaseWidget model) {
            if (jsonObject == null) {
                return null;
            }
            ElementInfo elementInfo = new ElementInfo();
            elementInfo.setId(jsonObject.optLong(StringCipher.decode(new byte[]{}, 14)));
            String widthStr = jsonObject.optString(StringCipher.decode(new byte[]{}, 220));

            // As with weight, one specific string maps the width to -1, and other text that cannot
            // be parsed maps to 0.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 58), widthStr)) {
                elementInfo.setWidth(-1);
            } else {
                try {
                    elementInfo.setWidth(Float.parseFloat(widthStr));
                } catch (NumberFormatException nfe) {
                    elementInfo.setWidth(0);
                }
            }
            elementInfo.setAction(jsonObject.optString(StringDecoder.decode(new byte[]{}, 34)));
            elementInfo.setType(jsonObject.optString(StringDecoder.decode(new byte[]{}, 254)));

            if (TextUtils.equals(elementInfo.getType(), StringDecoder.decode(new byte[]{}, 1))) {
                elementInfo.setName(jsonObject.optString(StringDecoder.decode(new byte[]{}, 47)));
            }

            // A context exists only when the widget has a view. Without one, the dp-to-pixel
            // conversions below are skipped.
            Context context = model.getView() != null ? model.getView().getContext() : null;

            // For this type, top and height go through GradientParser.parseColor, and only the
            // height is run through the expression evaluator first.
            if (TextUtils.equals(elementInfo.getType(), StringDecoder.decode(new byte[]{}, 123))) {

                String heightStr = jsonObject.optString(StringCipher.decode(new byte[]{}, 177));
                String heightVal = ExpressionEvaluator.evaluate(heightStr, model.getJsonData());
                String topStr = jsonObject.optString(StringCipher.decode(new byte[]{}, 221));

                float top = GradientParser.parseColor(topStr);
                float height = GradientParser.parseColor(heightVal);
                elementInfo.setTop(top);
                elementInfo.setHeight(height);
            } else {
                // For these two types, top and height are read as dp and converted with
                // DensityUtils.dpToPx. With no context, the else branch uses the raw numbers.
                if ((TextUtils.equals(elementInfo.getType(), StringDecoder.decode(new byte[]{}, 9))
                        || TextUtils.equals(elementInfo.getType(), StringCipher.decode(new byte[]{}, 171))) && context != null) {
                    try {
                        float top = DensityUtils.dpToPx(context, (float) jsonObject.optDouble(StringCipher.decode(new byte[]{}, 150)));
                        float height = DensityUtils.dpToPx(context, (float) jsonObject.optDouble(StringCipher.decode(new byte[]{}, 68)));
                        elementInfo.setTop(top);
                        elementInfo.setHeight(height);
                    } catch (Exception e) {
                        LogUtils.warn(StringCipher.decode(new byte[]{}, 186), StringDecoder.decode(new byte[]{}, 228));
                    }
                } else {
                    // optDouble returns NaN for a missing key, so an absent top or height becomes
                    // NaN here.
                    elementInfo.setTop((float) jsonObject.optDouble(StringCipher.decode(new byte[]{}, 38)));
                    elementInfo.setHeight((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, 184)));
                }
            }
            elementInfo.setTag(jsonObject.optString(StringDecoder.decode(new byte[]{}, 156)));
            String groupIdStr = jsonObject.optString(StringCipher.decode(new byte[]{}, 112));
            // The group id may be an expression, and values that cannot be resolved use the
            // default 0.
            long groupId = IntParser.parseLong(ExpressionEvaluator.evaluate(groupIdStr, model.getJsonData()), 0);
            elementInfo.setGroupId(groupId);
            JSONArray jsonArray = jsonObject.optJSONArray(StringCipher.decode(new byte[]{}, 248));
            if (jsonArray != null && jsonArray.length() > 0) {
                float[] values = new float[jsonArray.length()];
                // For these two types, values are dp lengths converted to pixels when a context
                // exists; every other type keeps the numbers as parsed.
                if (TextUtils.equals(elementInfo.getType(), StringCipher.decode(new byte[]{}, 230))
                        || TextUtils.equals(elementInfo.getType(), StringCipher.decode(new byte[]{}, 29))) {
                    if (context != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object o = jsonArray.optString(i);
                            values[i] = DensityUtils.dpToPx(context, (float) toDouble(o, model.getJsonData()));
                        }
                    } else {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            Object o = jsonArray.optString(i);
                            values[i] = (float) toDouble(o, model.getJsonData());
                        }
                    }
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Object o = jsonArray.optString(i);
                        values[i] = (float) toDouble(o, model.getJsonData());
                    }
                }
                elementInfo.setValues(values);
            }
            return elementInfo;
        }
    }
}
