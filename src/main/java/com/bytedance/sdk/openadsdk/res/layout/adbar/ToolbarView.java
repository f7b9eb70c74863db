/*
 * Builds a toolbar in code and returns its vertical root LinearLayout, which holds two rows. The
 * first is a 44dp RelativeLayout with two pressable icons at the start edge, a centred one-line
 * title and a one-line text at the end edge. The second is a 77dp panel that starts out GONE. It
 * stacks a 1dp line, two small one-line texts and a bar in which two 70dp texts sit on either side
 * of a thin centred divider. Each view gets a fixed id, and the second icon is placed by referring
 * to the first icon's id.
 */
package com.bytedance.sdk.openadsdk.res.layout.adbar;

import app.util.message.MessageHelper;
import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.textcodec.strings.decode.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.res.CornerShapeDrawable;
import com.bytedance.sdk.openadsdk.res.ShapeDrawable;
import com.bytedance.sdk.openadsdk.res.layout.AdViewContainer;

public class ToolbarView implements AdViewContainer {
    @Override
    public View createView(Context context) {
        // -1/-2 are MATCH_PARENT/WRAP_CONTENT. A colour of -1 is 0xFFFFFFFF, which is opaque
        // white. Orientation 1 is VERTICAL, so the header row is stacked above the panel.
        LinearLayout linearLayout = MessageHelper.createLinearLayoutWithId(context, 2114387608);
        final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, -2);
        linearLayout.setLayoutParams(linearParams);
        linearLayout.setBackgroundColor(-1);
        linearLayout.setOrientation(1);

        RelativeLayout relativeLayout = MessageHelper.createRelativeLayoutWithId(context, 2114387607);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 44.0f));
        relativeLayout.setLayoutParams(layoutParams);

        ImageView imageView1 = new ImageView(context);
        imageView1.setId(2114387711);
        // Rule 15 is CENTER_VERTICAL. The 5dp margin plus the 5dp padding puts the drawable 10dp
        // in from the row's start edge.
        RelativeLayout.LayoutParams layoutParams1 = MessageHelper.createRelativeParamsWithRule(-2, -2, 15);
        layoutParams1.setMargins(ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f));
        imageView1.setLayoutParams(layoutParams1);
        // Being clickable lets the view receive touches and enter the pressed state, and that
        // state switches the StateListDrawable set below.
        imageView1.setClickable(true);
        imageView1.setFocusable(true);
        imageView1.setPadding(
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f)
        );
        // Both colours are parsed once and reused for both icons: parseColor is shown while
        // pressed and parseColor2 otherwise. Color.parseColor throws IllegalArgumentException on
        // text it cannot read, and that stops the whole build.
        final int parseColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 51));
        final ShapeDrawable shapeDrawable = new ShapeDrawable(48);
        shapeDrawable.setColor(parseColor);
        // This one radius is shared by all four icon drawables.
        float max = ScreenUtils.dpToPx(context, 2.0f);
        shapeDrawable.setCornerRadius(max);
        final int parseColor2 = Color.parseColor(StringDecoder.decode(new byte[]{}, 21));
        final ShapeDrawable shapeDrawable2 = new ShapeDrawable(48);
        shapeDrawable2.setColor(parseColor2);
        shapeDrawable2.setCornerRadius(max);
        final StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match. The empty-state entry matches
        // every state, so the pressed entry must be added first; if the order were swapped, the
        // pressed look would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, shapeDrawable);
        stateListDrawable.addState(new int[]{}, shapeDrawable2);
        imageView1.setImageDrawable(stateListDrawable);
        relativeLayout.addView(imageView1);

        ImageView imageView = new ImageView(context);
        imageView.setId(2114387710);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams2.addRule(15);
        // Rule 17 is END_OF, anchored on the first icon's id. If that id changes, this must change
        // too, or the rule finds no sibling and is ignored.
        layoutParams2.addRule(17, 2114387711);
        imageView.setLayoutParams(layoutParams2);
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setPadding(
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f),
                ScreenUtils.dpToPx(context, 5.0f)
        );
        // The colours and radius are the same as the first icon's, but the drawables are new
        // CornerShapeDrawable objects. A Drawable keeps per-view bounds and callbacks, so one
        // instance is not shared between two views.
        final CornerShapeDrawable shapeCornerDrawable = new CornerShapeDrawable(48);
        shapeCornerDrawable.setColor(parseColor);
        shapeCornerDrawable.setCornerRadius(max);
        final CornerShapeDrawable shapeDrawable4 = new CornerShapeDrawable(48);
        shapeDrawable4.setColor(parseColor2);
        shapeDrawable4.setCornerRadius(max);
        final StateListDrawable stateListDrawable2 = new StateListDrawable();
        stateListDrawable2.addState(new int[]{android.R.attr.state_pressed}, shapeCornerDrawable);
        stateListDrawable2.addState(new int[]{}, shapeDrawable4);
        imageView.setImageDrawable(stateListDrawable2);
        relativeLayout.addView(imageView);

        TextView textView = new TextView(context);
        textView.setId(2114387952);
        // The title has a fixed width of 200dp and is centred by rules 13 (CENTER_IN_PARENT) and
        // 15. Its padding sits inside that width: 200 − 25 − 25 leaves 150dp for text. The 25dp
        // margins are added outside.
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 200.0f), -2);
        layoutParams3.addRule(13);
        layoutParams3.addRule(15);
        layoutParams3.setMargins(ScreenUtils.dpToPx(context, 25.0f), 0, ScreenUtils.dpToPx(context, 25.0f), 0);
        textView.setLayoutParams(layoutParams3);
        // MARQUEE ellipsizing on a single line only scrolls while the TextView is selected;
        // otherwise long text is just cut off.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setGravity(17);
        textView.setPadding(ScreenUtils.dpToPx(context, 25.0f), 0, ScreenUtils.dpToPx(context, 25.0f), 0);
        textView.setSingleLine(true);
        relativeLayout.addView(textView);

        TextView textView1 = new TextView(context);
        textView1.setId(2114387633);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 21 (ALIGN_PARENT_END) is paired with its absolute form, 11 (ALIGN_PARENT_RIGHT),
        // and rule 15 centres the text vertically. Gravity 8388613 is Gravity.END.
        layoutParams4.addRule(21);
        layoutParams4.addRule(11);
        layoutParams4.addRule(15);
        layoutParams4.setMargins(0, 0, ScreenUtils.dpToPx(context, 15.0f), 0);
        textView1.setLayoutParams(layoutParams4);
        textView1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView1.setGravity(8388613);
        textView1.setSingleLine(true);
        textView1.setText(ResUtils.getStringByName(context, StringDecoder.decode(new byte[]{}, 188)));
        textView1.setTextColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 221)));
        relativeLayout.addView(textView1);

        linearLayout.addView(relativeLayout);

        // Visibility 8 is View.GONE. While the panel is GONE it takes no space, so the
        // wrap-content root is only the 44dp header tall.
        LinearLayout linearLayout2 = MessageHelper.createLinearLayoutWithId(context, 2114387682);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 77.0f));
        linearLayout2.setLayoutParams(layoutParams5);
        linearLayout2.setBackgroundColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 145)));
        linearLayout2.setOrientation(1);
        linearLayout2.setVisibility(8);

        ImageView imageView2 = new ImageView(context);
        imageView2.setId(2114387606);
        // A full-width 1dp ImageView with only a background colour draws a horizontal rule.
        imageView2.setLayoutParams(new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 1.0f)));
        imageView2.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 118)));
        linearLayout2.addView(imageView2);

        TextView textView2 = new TextView(context);
        textView2.setId(2114387616);
        // Each text line has a fixed height of 15dp. Stacked up, 1 + 8 + 15 + 7 + 15 = 46dp of the
        // panel's 77dp is used above the bottom bar.
        LinearLayout.LayoutParams orientParams3 = new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 15.0f));
        orientParams3.setMargins(ScreenUtils.dpToPx(context, 16.0f), ScreenUtils.dpToPx(context, 8.0f), ScreenUtils.dpToPx(context, 16.0f), 0);
        textView2.setLayoutParams(orientParams3);
        textView2.setEllipsize(TextUtils.TruncateAt.END);
        textView2.setSingleLine(true);
        textView2.setTextColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 147)));
        // Text size 10 in unit 2 (sp), as for the line below.
        textView2.setTextSize(2, 10.0f);
        linearLayout2.addView(textView2);

        TextView textView3 = MessageHelper.createTextViewWithId(context, 2114387707);
        LinearLayout.LayoutParams orientParams4 = new LinearLayout.LayoutParams(-1, ScreenUtils.dpToPx(context, 15.0f));
        orientParams4.setMargins(ScreenUtils.dpToPx(context, 16.0f), ScreenUtils.dpToPx(context, 7.0f), ScreenUtils.dpToPx(context, 16.0f), 0);
        textView3.setLayoutParams(orientParams4);
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setSingleLine(true);
        textView3.setTextColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 103)));
        textView3.setTextSize(2, 10.0f);
        linearLayout2.addView(textView3);

        RelativeLayout relativeLayout2 = MessageHelper.createRelativeLayoutWithId(context, 2114387605);
        // With MATCH_PARENT height after the other children, the bar is measured to fill the space
        // left in the 77dp panel.
        LinearLayout.LayoutParams orientParams5 = new LinearLayout.LayoutParams(-1, -1);
        layoutParams5.setMargins(0, ScreenUtils.dpToPx(context, 8.0f), 0, 0);
        relativeLayout2.setLayoutParams(orientParams5);
        relativeLayout2.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 212)));

        TextView textView4 = new TextView(context);
        textView4.setId(2114387604);
        // This is a 70dp-wide, full-height text. Rules 20/9 pin it to the start/left edge and
        // 10/12 pin it to the top and bottom. Its 64dp start margin sets it in from the edge.
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 70.0f), -1);
        layoutParams6.addRule(20);
        layoutParams6.addRule(9);
        layoutParams6.addRule(10);
        layoutParams6.addRule(12);
        layoutParams6.setMargins(ScreenUtils.dpToPx(context, 64.0f), 0, 0, 0);
        textView4.setLayoutParams(layoutParams6);
        textView4.setGravity(17);
        // This text is set straight from the decoded string, with no lookup by resource name.
        textView4.setText(StringDecoder.decode(new byte[]{}, 137));
        textView4.setTextColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 90)));
        textView4.setTextSize(2, 12.0f);
        relativeLayout2.addView(textView4);

        ImageView imageView3 = MessageHelper.createImageViewWithId(context, 2114387603);
        // A 0.5dp × 9dp coloured view, centred by rule 13, divides the two bar texts.
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 0.5f), ScreenUtils.dpToPx(context, 9.0f));
        layoutParams7.addRule(13);
        imageView3.setLayoutParams(layoutParams7);
        imageView3.setBackgroundColor(Color.parseColor(ByteArrayStringDecoder.decodeString(new byte[]{}, 226)));
        relativeLayout2.addView(imageView3);

        TextView textView5 = new TextView(context);
        textView5.setId(2114387706);
        // This mirrors the left text: it is pinned to the end/right edge with a 64dp end margin
        // and has the same 70dp width, so the two labels sit evenly on either side of the divider.
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 70.0f), -1);
        layoutParams8.addRule(21);
        layoutParams8.addRule(11);
        layoutParams8.addRule(10);
        layoutParams8.addRule(12);
        layoutParams8.setMargins(0, 0, ScreenUtils.dpToPx(context, 64.0f), 0);
        textView5.setLayoutParams(layoutParams8);
        textView5.setGravity(17);
        textView5.setText(ByteArrayStringDecoder.decodeString(new byte[]{}, 252));
        textView5.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 10)));
        textView5.setTextSize(2, 12.0f);
        relativeLayout2.addView(textView5);

        linearLayout2.addView(relativeLayout2);

        // The panel is added after the header row, so in the vertical root it shows below the
        // header.
        linearLayout.addView(linearLayout2);
        // Only the root is returned. Callers reach the inner views through the fixed ids set
        // above.
        return linearLayout;
    }
}
