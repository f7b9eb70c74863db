/*
 * Builds, entirely in code, a white vertical panel whose first row is a fixed-height
 * RelativeLayout holding two pressable image views at the start, a centered icon-and-title group
 * and a single-line label at the end, and whose second row is a hidden container with a divider,
 * two single-line text views and a strip of two text buttons split by a thin line. The single
 * method s creates every view, gives each a numeric id and nests them, returning a new tree on
 * each call. Some ids also anchor RelativeLayout rules, such as the close view's END_OF rule that
 * points at the lock view's id.
 */
package com.bytedance.sdk.openadsdk.res.layout.vf;

import app.util.message.MessageHelper;
import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.support.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.tt;
import com.bytedance.sdk.openadsdk.core.util.sf;
import com.bytedance.sdk.openadsdk.res.layout.vf_2;

/**
 * Holds no fields, so one instance can serve any number of calls to s.
 */
public class qv implements vf_2 {

    /**
     * Returns the root unattached, carrying LinearLayout.LayoutParams with MATCH_PARENT width and
     * WRAP_CONTENT height for whatever parent it is added to.
     */
    @Override
    public View s(Context context) {


        // Vertical orientation stacks the header row above the folder row in the order they are
        // added at the end of this method.
        LinearLayout linearLayout = MessageHelper.createLinearLayoutWithId(context, 2114387608);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout relativeLayout = MessageHelper.createRelativeLayoutWithId(context, 2114387607);
        // The header gets a fixed height from sf.m(context, 44), and its children use
        // CENTER_VERTICAL or full-height rules against that height.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 44)));

        // add lock
        ImageView lockView = new ImageView(context);
        // This id is referenced below by the close view's END_OF rule, so changing it here
        // requires changing that rule too.
        lockView.setId(2114387711);
        RelativeLayout.LayoutParams lockViewParams =
                MessageHelper.createRelativeParamsWithRule(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_VERTICAL);
        lockViewParams.setMargins(sf.m(context, 5), sf.m(context, 5), sf.m(context, 5), sf.m(context, 5));
        lockView.setLayoutParams(lockViewParams);
        // An ImageView is not clickable by default, and without this touches would never set
        // state_pressed, so the state list would always show its normal entry.
        lockView.setClickable(true);
        lockView.setFocusable(true);
        lockView.setPadding(sf.m(context, 5), sf.m(context, 5), sf.m(context, 5), sf.m(context, 5));
        // The empty array is a state spec that matches any state.
        int[] resLockPress = {android.R.attr.state_pressed};
        int[] resLockNormal = {};
        float roundRaidus = sf.m(context, 2);
        // Both colors are parsed once and shared by the lock and close drawables; Color.parseColor
        // throws IllegalArgumentException on an unrecognized string, which would abort the whole
        // build.
        int colorLockPress = Color.parseColor(StringDecoder.decode(new byte[]{}, 91));
        int colorLock = Color.parseColor(StringDecoder.decode(new byte[]{}, 105));
        // The vf calls are two overloads chosen by argument type: an int color and then a float
        // radius.
        com.bytedance.sdk.openadsdk.res.vf shapeDrawablePress = new com.bytedance.sdk.openadsdk.res.vf(Gravity.TOP);
        shapeDrawablePress.vf(colorLockPress);
        shapeDrawablePress.vf(roundRaidus);

        com.bytedance.sdk.openadsdk.res.vf shapeDrawableNormal = new com.bytedance.sdk.openadsdk.res.vf(Gravity.TOP);
        shapeDrawableNormal.vf(colorLock);
        shapeDrawableNormal.vf(roundRaidus);

        StateListDrawable stateDrawableLock = new StateListDrawable();
        stateDrawableLock.addState(resLockPress, shapeDrawablePress);
        // StateListDrawable picks the first entry whose spec matches, so the catch-all empty spec
        // must come after the pressed one; added first, it would shadow the pressed look even
        // while pressed.
        stateDrawableLock.addState(resLockNormal, shapeDrawableNormal);

        lockView.setImageDrawable(stateDrawableLock);
        relativeLayout.addView(lockView);
        // add close
        ImageView closeView = new ImageView(context);
        closeView.setId(2114387710);
        RelativeLayout.LayoutParams closeViewParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // END_OF places the close view right after the lock view in layout direction, and both are
        // centered vertically in the header.
        closeViewParams.addRule(RelativeLayout.END_OF, 2114387711);
        closeView.setLayoutParams(closeViewParams);
        closeView.setClickable(true);
        closeView.setFocusable(true);
        closeView.setPadding(sf.m(context, 5), sf.m(context, 5), sf.m(context, 5), sf.m(context, 5));

        // set close background
        com.bytedance.sdk.openadsdk.res.m pressShapeDrawable = new com.bytedance.sdk.openadsdk.res.m(Gravity.TOP);
        pressShapeDrawable.vf(colorLockPress);
        pressShapeDrawable.vf(roundRaidus);

        com.bytedance.sdk.openadsdk.res.m normalShapeDrawable = new com.bytedance.sdk.openadsdk.res.m(Gravity.TOP);
        normalShapeDrawable.vf(colorLock);
        normalShapeDrawable.vf(roundRaidus);
        StateListDrawable stateListCloseDrawable = new StateListDrawable();
        stateListCloseDrawable.addState(resLockPress, pressShapeDrawable);
        stateListCloseDrawable.addState(resLockNormal, normalShapeDrawable);
        closeView.setImageDrawable(stateListCloseDrawable);
        relativeLayout.addView(closeView);
        // 应用logo
        RelativeLayout logoView = new RelativeLayout(context);
        logoView.setId(2114387602);
        RelativeLayout.LayoutParams logoViewLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // CENTER_IN_PARENT with MATCH_PARENT height centers the title group against the whole
        // header, independent of the start and end views.
        logoViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        logoView.setLayoutParams(logoViewLayoutParams);
        logoView.setGravity(Gravity.CENTER);
        LinearLayout logoLinear = new LinearLayout(context);
        logoLinear.setId(2114387601);
        RelativeLayout.LayoutParams recommendLayoutParam = MessageHelper.createRelativeParamsWithRule(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.CENTER_IN_PARENT);
        // The 25 margins on both sides keep the centered group symmetric.
        recommendLayoutParam.setMargins(sf.m(context, 25), 0, sf.m(context, 25), 0);
        logoLinear.setLayoutParams(recommendLayoutParam);
        logoLinear.setGravity(Gravity.CENTER_VERTICAL);
        logoLinear.setOrientation(LinearLayout.HORIZONTAL);

        ImageView icIcon = new ImageView(context);
        icIcon.setId(2114387849);
        // The icon is a fixed 17 by 17 square; the 6 end margin separates it from the title text.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                sf.m(context, 17), sf.m(context, 17));

        iconLayoutParams.setMargins(0, 0, sf.m(context, 6), 0);
        icIcon.setLayoutParams(iconLayoutParams);
        com.bytedance.sdk.openadsdk.v.s.vf(
                com.bytedance.sdk.openadsdk.core.ei.m.vf(
                        ByteArrayStringDecoder.decode(new byte[]{}, 62)))
                .vf(icIcon);
        logoLinear.addView(icIcon);

        TextView logoTextView = new TextView(context);
        logoTextView.setId(2114387952);

        logoTextView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        logoTextView.setGravity(Gravity.CENTER);

        logoTextView.setSingleLine(true);
        logoTextView.setText(ByteArrayStringDecoder.decode(new byte[]{}, 227));
        logoTextView.setTextColor(Color.BLACK);
        logoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        logoTextView.setTypeface(Typeface.DEFAULT_BOLD);
        logoLinear.addView(logoTextView);
        logoView.addView(logoLinear);
        relativeLayout.addView(logoView);

        // right-aligned label
        TextView labelView = new TextView(context);
        labelView.setId(2114387633);
        RelativeLayout.LayoutParams labelViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_END follows RTL layout direction where supported, while ALIGN_PARENT_RIGHT
        // covers platforms without the END rules; in left-to-right layouts both pin the label to
        // the right edge.
        labelViewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        labelViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        labelViewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        labelViewParams.setMargins(0, 0, sf.m(context, 15), 0);
        labelView.setLayoutParams(labelViewParams);
        // MARQUEE scrolling runs only while the TextView is selected or focused; otherwise text
        // that does not fit is cut at the edge on this single line.
        labelView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        labelView.setGravity(Gravity.END);

        labelView.setSingleLine(true);
        labelView.setText(tt.vf(context, ByteArrayStringDecoder.decode(
                new byte[]{}, 151)));
        labelView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 23)));
        relativeLayout.addView(labelView);

        // Added before the folder container so the header sits on top.
        linearLayout.addView(relativeLayout);
        // 第二行折叠栏
        LinearLayout folderViewContainer = MessageHelper.createLinearLayoutWithId(context, 2114387682);
        // The folder row has a fixed height of sf.m(context, 77), which the children below share.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 77));
        folderViewContainer.setLayoutParams(linearLayoutParams);
        folderViewContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 30)));
        folderViewContainer.setOrientation(LinearLayout.VERTICAL);

        // GONE removes the folder row from layout entirely, so until it is made visible the panel
        // is only the header's height.
        folderViewContainer.setVisibility(View.GONE);
        // add divider
        ImageView divideImageView = new ImageView(context);
        divideImageView.setId(2114387606);

        // A full-width line with height sf.m(context, 1) separates the header from the folder
        // content.
        divideImageView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 1)));

        divideImageView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 176)));
        folderViewContainer.addView(divideImageView);
        // title
        TextView textView = new TextView(context);
        textView.setId(2114387616);
        // The fixed height of 15 with 10sp single-line text and END ellipsis keeps the title to
        // one truncated line.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                sf.m(context, 15));
        titleLayoutParams.setMargins(sf.m(context, 16), sf.m(context, 8), sf.m(context, 16),
                0);
        textView.setLayoutParams(titleLayoutParams);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        textView.setSingleLine(true);
        textView.setTextColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 244)));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        folderViewContainer.addView(textView);
        // desc
        TextView descView = MessageHelper.createTextViewWithId(context, 2114387707);
        // Same shape as the title row, but with a 7 top margin instead of 8.
        LinearLayout.LayoutParams descViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                sf.m(context, 15));
        descViewLayoutParams.setMargins(sf.m(context, 16), sf.m(context, 7), sf.m(context, 16),
                0);
        descView.setLayoutParams(descViewLayoutParams);
        descView.setEllipsize(TextUtils.TruncateAt.END);

        descView.setSingleLine(true);
        descView.setTextColor(
                Color.parseColor(StringDecoder.decode(new byte[]{}, 231)));
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        folderViewContainer.addView(descView);

        // 底部按钮区域
        RelativeLayout bottomContainer = MessageHelper.createRelativeLayoutWithId(context, 2114387605);
        // In a vertical LinearLayout a MATCH_PARENT child is measured against the height left
        // after earlier children, so this strip takes the rest of the 77 row: roughly 77 - 1 - (8
        // + 15) - (7 + 15) = 31 in the units passed to sf.m, before rounding.
        LinearLayout.LayoutParams bottomContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutParams.setMargins(0, sf.m(context, 8), 0, 0);
        bottomContainer.setLayoutParams(bottomContainerParams);
        bottomContainer.setBackgroundColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 35)));
        // left button
        TextView leftButtonView = new TextView(context);
        leftButtonView.setId(2114387604);
        // Each button is 70 wide and spans the strip's full height; the 64 margins on the opposite
        // sides mirror each other, so the pair sits symmetrically around the center line.
        RelativeLayout.LayoutParams leftButtonParams = new RelativeLayout.LayoutParams(sf.m(context, 70),
                ViewGroup.LayoutParams.MATCH_PARENT);
        // START and LEFT are paired for the same layout-direction reason as the header label.
        leftButtonParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        leftButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        leftButtonParams.setMargins(sf.m(context, 64), 0, 0, 0);
        leftButtonView.setLayoutParams(leftButtonParams);
        leftButtonView.setGravity(Gravity.CENTER);
        leftButtonView.setText(ByteArrayStringDecoder.decode(new byte[]{}, 197));
        leftButtonView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 236)));
        leftButtonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bottomContainer.addView(leftButtonView);
        // 分割线
        ImageView lineView = MessageHelper.createImageViewWithId(context, 2114387603);
        // sf.m is called here with a float argument for the 0.5 width, and CENTER_IN_PARENT puts
        // this 9-high line midway between the two mirrored buttons.
        RelativeLayout.LayoutParams lineViewParams =
                new RelativeLayout.LayoutParams(sf.m(context, 0.5f), sf.m(context, 9));
        lineViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        lineView.setLayoutParams(lineViewParams);
        lineView.setBackgroundColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 50)));
        bottomContainer.addView(lineView);

        // right button
        TextView rightButtonView = new TextView(context);
        rightButtonView.setId(2114387706);
        RelativeLayout.LayoutParams rightButtonParams = new RelativeLayout.LayoutParams(
                sf.m(context, 70), ViewGroup.LayoutParams.MATCH_PARENT);
        rightButtonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rightButtonParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rightButtonParams.setMargins(0, 0, sf.m(context, 64), 0);
        rightButtonView.setLayoutParams(rightButtonParams);
        rightButtonView.setGravity(Gravity.CENTER);
        rightButtonView.setText(StringDecoder.decode(new byte[]{}, 95));
        rightButtonView.setTextColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 71)));
        rightButtonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        bottomContainer.addView(rightButtonView);
        // The strip is added last so it follows the divider, title and description and gets the
        // remaining height.
        folderViewContainer.addView(bottomContainer);
        linearLayout.addView(folderViewContainer);
        // The caller receives the root with the folder row still GONE.
        return linearLayout;
    }
}
