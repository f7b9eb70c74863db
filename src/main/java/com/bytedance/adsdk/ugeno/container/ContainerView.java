/*
 * Wraps an Android ViewGroup as a widget that owns a list of child widgets and adds each child's
 * view to the group as the child is added. The three lookups walk the widget tree depth first:
 * each container checks itself before its children, takes the children in insertion order, and
 * returns the first match. ViewParams collects layout attributes one key at a time through
 * setAttribute, converting sizes with DensityUtils. toLayoutParams then turns the collected values
 * into MarginLayoutParams, so all attributes must be applied before that conversion.
 */
package com.bytedance.adsdk.ugeno.container;

import strings.core.internal.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.strings.text.codec.StringDecoder;
import com.bytedance.adsdk.ugeno.resource.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ContainerView<E extends ViewGroup> extends BaseWidget<E> {

    /**
     * Kept in the order children were added. A child is recorded even when its view is null and so
     * is never attached, which means this list and the ViewGroup's own children can differ in
     * count.
     */
    public List<BaseWidget<View>> children = new ArrayList<>();

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, ContainerView parent) {
        super(context, parent);
    }

    /**
     * Each call returns a fresh ViewParams with this container as its parent, so values are never
     * shared between calls.
     */
    public ViewParams newParams() {
        return new ViewParams(this);
    }

    @Override
    public BaseWidget findByImageHolder(String tag) {
        // An empty or null tag skips only the self check; the search still descends into every
        // child, and each child's own findByImageHolder decides how it treats that tag.
        if (!TextUtils.isEmpty(tag)) {
            if(getImageHolder(tag)!=null) return this;
        }
        // Null entries are skipped, and the first non-null result ends the walk, so when several
        // widgets match, the earliest in pre-order wins.
        for (BaseWidget<View> child : children) {
            if (child == null) continue;
            BaseWidget<View> view = child.findByImageHolder(tag);
            if (view != null) return view;
        }
        return null;
    }

    @Override
    public BaseWidget findById(String id){
        // Example: if children A and then B both carry id x, findById(x) on this container returns
        // A and never visits B.
        if (!TextUtils.isEmpty(id)) {
            if(TextUtils.equals(id,this.id)) return this;
        }
        for (BaseWidget<View> child : children) {
            if (child == null) continue;
            BaseWidget<View> view = child.findById(id);
            if (view != null) return view;
        }
        return null;
    }

    @Override
    public BaseWidget findByDescription(String viewID) {
        if (!TextUtils.isEmpty(viewID)) {
            // The match is on contentDescription rather than on id; an empty input again skips
            // only the self check.
            if(TextUtils.equals(viewID,this.contentDescription)) return this;
        }
        for (BaseWidget<View> child : children) {
            if (child == null) continue;
            BaseWidget<View> view = child.findByDescription(viewID);
            if (view != null) return view;
        }
        return null;
    }

    @Override
    public void onLayout() {
        super.onLayout();
    }

    /**
     * Returns the live field, not a copy, so changes made through it bypass addChild and leave the
     * ViewGroup untouched.
     */
    public List<BaseWidget<View>> getChildren() {
        return children;
    }

    /**
     * A null component is ignored entirely. Otherwise the component is recorded first, and its
     * view is attached without explicit params only if that view exists.
     */
    public void addChild(BaseWidget component) {
        if (component == null) return;
        children.add(component);
        View view = component.getView();
        if (view != null) {
            ((ViewGroup) this.view).addView(view);
        }
    }

    /**
     * Same as the other addChild, except that the view is attached with the given params; params
     * has an effect only when the view is non-null.
     */
    public void addChild(BaseWidget component, ViewGroup.LayoutParams params) {
        if (component == null) return;
        children.add(component);
        View view = component.getView();
        if (view != null) {
            ((ViewGroup) this.view).addView(view, params);
        }
    }

    /**
     * Mutable holder of one child's layout attributes. Each *Set flag records that its value came
     * from setAttribute, which tells an explicit zero apart from a field's default.
     */
    public static class ViewParams {
        /**
         * -2 and -1 are the values of the ViewGroup.LayoutParams constants WRAP_CONTENT and
         * MATCH_PARENT, so both sizes default to wrap content.
         */
        public float width = -2;
        public float height = -2;
        public float gravityX;
        public float gravityY;
        public float maxWidth;
        public float minWidth;
        public float maxHeight;
        public float minHeight;
        public float weight;
        /**
         * Used in toLayoutParams for every side whose own margin flag is false.
         */
        public float defaultMargin;
        public boolean minWidthSet;
        public boolean maxWidthSet;
        public boolean minHeightSet;
        public boolean maxHeightSet;
        public boolean weightSet;
        public float leftMargin;
        public float rightMargin;
        public float topMargin;
        public float bottomMargin;
        public boolean leftMarginSet;
        public boolean rightMarginSet;
        public boolean topMarginSet;
        public boolean bottomMarginSet;
        /**
         * Never written by toLayoutParams, which builds and returns a separate object.
         */
        public ViewGroup.LayoutParams layoutParams;

        public ContainerView parent;

        public ViewParams(ContainerView parent) {
            this.parent = parent;
        }

        @Override
        public String toString() {
            // Builds a one-line summary of width, height, the margins and layoutParams; the min,
            // max, weight and gravity values are left out.
            return ByteArrayStringDecoder.decode(new byte[]{}, 251) + width + StringDecoder.decode(new byte[]{}, 226) + height +
                    StringDecoder.decode(new byte[]{}, 110) + defaultMargin +
                    StringDecoder.decode(new byte[]{}, 89) + leftMargin +
                    ByteArrayStringDecoder.decode(new byte[]{}, 193) + rightMargin +
                    StringDecoder.decode(new byte[]{}, 156) + topMargin +
                    StringDecoder.decode(new byte[]{}, 13) + bottomMargin +
                    StringDecoder.decode(new byte[]{}, 108) + layoutParams +
                    '}';
        }

        /**
         * Keys that are empty, unknown, or that share a known hash but differ in text leave all
         * state unchanged. The values of the known keys, apart from the two width and height
         * keywords, go through DensityUtils.toPixels.
         */
        public void setAttribute(Context context, String key, String value) {
            if (TextUtils.isEmpty(key)) return;
            // Dispatch on the hash first, then confirm the exact attribute name
            switch (key.hashCode()) {
                case 113126854:
                    if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 59))) {
                        // One keyword gives MATCH_PARENT (-1), another gives WRAP_CONTENT (-2),
                        // and any other value is treated as a dimension; the height case below
                        // follows the same pattern.
                        if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 179))) {
                            width = -1;
                        } else if (TextUtils.equals(value, StringDecoder.decode(new byte[]{}, 98))) {
                            width = -2;
                        } else {
                            width = DensityUtils.toPixels(context, value);
                        }
                    }
                    break;
                case -1221029593:
                    if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 45))) {
                        if (TextUtils.equals(value, ByteArrayStringDecoder.decode(new byte[]{}, 32))) {
                            height = -1;
                        } else if (TextUtils.equals(value, ByteArrayStringDecoder.decode(new byte[]{}, 192))) {
                            height = -2;
                        } else {
                            height = DensityUtils.toPixels(context, value);
                        }
                    }
                    break;
                case -806339567:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 0))) {
                        // Min and max bounds set their flags so that a consumer can tell an
                        // applied bound from the unset default of 0.
                        minWidth = DensityUtils.toPixels(context, value);
                        minWidthSet = true;
                    }
                    break;
                case -1501175880:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 175))) {
                        minHeight = DensityUtils.toPixels(context, value);
                        minHeightSet = true;
                    }
                    break;
                case 713848971:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 248))) {
                        maxWidth = DensityUtils.toPixels(context, value);
                        maxWidthSet = true;
                    }
                    break;
                case 90130308:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 77))) {
                        maxHeight = DensityUtils.toPixels(context, value);
                        maxHeightSet = true;
                    }
                    break;
                case 202355100:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 81))) {
                        // Setting weight also sets weightSet, and the value goes through the same
                        // conversion as the sizes.
                        this.weight = DensityUtils.toPixels(context, value);
                        weightSet = true;
                    }
                    break;
                case -1375815020:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 154))) {
                        // Gravity values and defaultMargin carry no flag, so a value set to 0
                        // cannot be told apart from an unset one.
                        gravityX = DensityUtils.toPixels(context, value);
                    }
                    break;
                case -133587431:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 31))) {
                        gravityY = DensityUtils.toPixels(context, value);
                    }
                    break;
                case -1081309778:
                    if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 84))) {
                        defaultMargin = DensityUtils.toPixels(context, value);
                    }
                    break;
                case 1970934485:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 206))) {
                        // Each side margin sets its flag, which makes toLayoutParams prefer it
                        // over defaultMargin.
                        leftMargin = DensityUtils.toPixels(context, value);
                        leftMarginSet = true;
                    }
                    break;
                case 975087886:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 131))) {
                        rightMargin = DensityUtils.toPixels(context, value);
                        rightMarginSet = true;
                    }
                    break;
                case -1044792121:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 20))) {
                        topMargin = DensityUtils.toPixels(context, value);
                        topMarginSet = true;
                    }
                    break;
                case -289173127:
                    if (key.equals(StringDecoder.decode(new byte[]{}, 166))) {
                        bottomMargin = DensityUtils.toPixels(context, value);
                        bottomMarginSet = true;
                    }
                    break;
                default:
                    break;
            }
        }


        public ViewGroup.LayoutParams toLayoutParams() {
            // Each side takes its own margin when its flag is set and defaultMargin otherwise, and
            // every float is truncated toward zero by the int cast. Example: with defaultMargin
            // 8.0 and only leftMargin set, to 3.7, the result is left 3 and right, top and bottom
            // 8, while a width of -2 stays WRAP_CONTENT. Min, max, weight and gravity values are
            // not carried over.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams((int) width, (int) height);
            layoutParams.leftMargin = (int) (leftMarginSet ? leftMargin : defaultMargin);
            layoutParams.rightMargin = (int) (rightMarginSet ? rightMargin : defaultMargin);
            layoutParams.topMargin = (int) (topMarginSet ? topMargin : defaultMargin);
            layoutParams.bottomMargin = (int) (bottomMarginSet ? bottomMargin : defaultMargin);
            return layoutParams;
        }
    }

}
