/*
 * Builds, in code rather than XML, a white vertical card with two parts. The first is a 44dp top
 * bar holding two pressable icons at the start, a centred single-line title and a skip label at
 * the trailing edge. Below it is a 77dp content block that starts hidden. That block stacks a 1dp
 * divider line, two 10sp single-line text rows, and a button row with left and right labels split
 * by a short centred vertical line. Colours and several labels come from decoded strings, either
 * passed through Color.parseColor or set as text.
 */
package com.bytedance.sdk.openadsdk.res.layout.adbar;

import app.util.message.MessageHelper;
import app.util.text.decode.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.ResUtils;
import com.bytedance.sdk.openadsdk.core.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.res.CornerShapeDrawable;
import com.bytedance.sdk.openadsdk.res.IconShapeDrawable;
import com.bytedance.sdk.openadsdk.res.layout.AdViewContainer;

/**
 * Has no fields, so each createView call builds and returns a fresh, independent view tree.
 */
public class SplashCardView implements AdViewContainer {
    @Override
    public View createView(Context context) {
        LinearLayout layout = MessageHelper.createLinearLayoutWithId(context, 2114387608);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundColor(Color.WHITE);
        // Orientation 1 is LinearLayout.VERTICAL, so the top bar sits above the content block in
        // the order they are added.
        layout.setOrientation(1);
        RelativeLayout layoutTop = MessageHelper.createRelativeLayoutWithId(context, 2114387607);
        layoutTop.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,ScreenUtils.dpToPx(context, 44)));

        // The first icon's id is reused below as the anchor of the second icon's END_OF rule, so
        // changing it here must be matched there.
        ImageView iv_close = new ImageView(context);
        iv_close.setId(2114387711);
        RelativeLayout.LayoutParams params3 = MessageHelper.createRelativeParamsWithRule(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, 15);
        params3.setMargins(ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5),
                ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5));
        iv_close.setLayoutParams(params3);
        iv_close.setClickable(true);
        iv_close.setFocusable(true);
        // The 5dp padding on each side enlarges the touch area around the drawable, while the 5dp
        // margin above keeps the icon off the bar's edges.
        iv_close.setPadding(ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5));

        //点击效果
        int pressColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 90));
        // The pressed and normal drawables get the same shape argument and the same 2dp radius and
        // differ only in colour, so a press changes just the tint.
        IconShapeDrawable d1 = new IconShapeDrawable(48);
        d1.setColor(pressColor);
        float radius = (float) ScreenUtils.dpToPx(context, 2);
        d1.setRadius(radius);
        int normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}, 202));
        IconShapeDrawable d2 = new IconShapeDrawable(48);
        d2.setColor(normalColor);
        d2.setRadius(radius);
        // Order matters: a StateListDrawable uses the first state set that matches, and the empty
        // set matches every state, so the pressed entry must be added first or the pressed colour
        // would never show.
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{android.R.attr.state_pressed}, d1);
        sd.addState(new int[]{}, d2);
        iv_close.setImageDrawable(sd);
        layoutTop.addView(iv_close);

        ImageView u_tail = new ImageView(context);
        u_tail.setId(2114387710);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.addRule(RelativeLayout.CENTER_VERTICAL);
        // END_OF places this icon directly after the first icon (id 2114387711); the rule depends
        // on that id staying in the same bar.
        params4.addRule(RelativeLayout.END_OF, 2114387711);
        u_tail.setLayoutParams(params4);
        u_tail.setClickable(true);
        u_tail.setFocusable(true);
        u_tail.setPadding(ScreenUtils.dpToPx(context,5),ScreenUtils.dpToPx(context,5),
                ScreenUtils.dpToPx(context,5),ScreenUtils.dpToPx(context,5));

        //点击效果
        CornerShapeDrawable uTailD1 = new CornerShapeDrawable(48);
        // Reuses the first icon's pressed and normal colours and radius so both icons react alike;
        // only the drawable class differs.
        uTailD1.setColor(pressColor);
        uTailD1.setRadius(radius);
        CornerShapeDrawable uTailD2 = new CornerShapeDrawable(48);
        uTailD2.setColor(normalColor);
        uTailD2.setRadius(radius);
        StateListDrawable uTailSd = new StateListDrawable();
        uTailSd.addState(new int[]{android.R.attr.state_pressed}, uTailD1);
        uTailSd.addState(new int[]{}, uTailD2);
        u_tail.setImageDrawable(uTailSd);
        layoutTop.addView(u_tail);

        TextView mSplashCardTitle = new TextView(context);
        mSplashCardTitle.setId(2114387952);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(context,200), LinearLayout.LayoutParams.WRAP_CONTENT);
        params5.addRule(RelativeLayout.CENTER_IN_PARENT);
        params5.addRule(RelativeLayout.CENTER_VERTICAL);
        params5.setMargins(ScreenUtils.dpToPx(context,25),0,ScreenUtils.dpToPx(context,25),0);
        mSplashCardTitle.setLayoutParams(params5);
        mSplashCardTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mSplashCardTitle.setGravity(Gravity.CENTER);
        mSplashCardTitle.setPadding(ScreenUtils.dpToPx(context,25),0,ScreenUtils.dpToPx(context,25),0);
        mSplashCardTitle.setSingleLine(true);
        layoutTop.addView(mSplashCardTitle);

        TextView mSkipText = new TextView(context);
        mSkipText.setId(2114387633);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // END follows the layout direction for right-to-left locales and RIGHT is its absolute
        // counterpart, so the label sits on the trailing edge with a 15dp gap in either direction.
        params6.addRule(RelativeLayout.ALIGN_PARENT_END);
        params6.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params6.addRule(RelativeLayout.CENTER_VERTICAL);
        params6.setMargins(0,0,ScreenUtils.dpToPx(context, 15),0);
        mSkipText.setLayoutParams(params6);
        mSkipText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mSkipText.setGravity(Gravity.END);
        mSkipText.setSingleLine(true);
        // The label text is looked up through ResUtils by a decoded resource name rather than set
        // as a literal.
        mSkipText.setText(ResUtils.getString(context,StringDecoder.decode(new byte[]{}, 78)));
        mSkipText.setTextColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 176)));
        layoutTop.addView(mSkipText);
        layout.addView(layoutTop);

        LinearLayout layoutContent = MessageHelper.createLinearLayoutWithId(context, 2114387682);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,ScreenUtils.dpToPx(context, 77));
        layoutContent.setLayoutParams(params1);
        layoutContent.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 81)));
        layoutContent.setOrientation(LinearLayout.VERTICAL);
        // Starts GONE, so the card shows only the 44dp top bar and reserves no space for this
        // block until it is made visible.
        layoutContent.setVisibility(View.GONE);

        // 添加分割线
        ImageView v_line = new ImageView(context);
        v_line.setId(2114387606);
        LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context,1));
        v_line.setLayoutParams(lineParam);
        v_line.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 170)));
        layoutContent.addView(v_line);

        TextView tv_ad_tag = new TextView(context);
        tv_ad_tag.setId(2114387616);
        LinearLayout.LayoutParams tailLineParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context,15));
        tailLineParam.setMargins(ScreenUtils.dpToPx(context, 16),ScreenUtils.dpToPx(context, 8),ScreenUtils.dpToPx(context, 16),0);
        tv_ad_tag.setLayoutParams(tailLineParam);
        tv_ad_tag.setEllipsize(TextUtils.TruncateAt.END);
        tv_ad_tag.setSingleLine(true);
        tv_ad_tag.setTextColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 230)));
        tv_ad_tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        layoutContent.addView(tv_ad_tag);

        TextView tv_ad_desc = MessageHelper.createTextViewWithId(context, 2114387707);
        LinearLayout.LayoutParams descLineParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context,15));
        // The description row uses a 7dp top gap, one less than the tag row's 8dp.
        descLineParam.setMargins(ScreenUtils.dpToPx(context, 16),ScreenUtils.dpToPx(context, 7),ScreenUtils.dpToPx(context, 16),0);
        tv_ad_desc.setLayoutParams(descLineParam);
        tv_ad_desc.setEllipsize(TextUtils.TruncateAt.END);
        tv_ad_desc.setSingleLine(true);
        tv_ad_desc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 109)));
        tv_ad_desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        layoutContent.addView(tv_ad_desc);

        RelativeLayout layoutBtn = MessageHelper.createRelativeLayoutWithId(context, 2114387605);
        // A MATCH_PARENT height inside the 77dp vertical block gives the button row whatever
        // height is left: 77 − (1 + 8 + 15 + 7 + 15) = 31dp.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params1.setMargins(0, ScreenUtils.dpToPx(context, 8),0, 0);
        layoutBtn.setLayoutParams(params2);
        layoutBtn.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 124)));

        TextView tv_btn_left = new TextView(context);
        tv_btn_left.setId(2114387604);
        // Both labels are 70dp wide, span the full row height and are inset 64dp from their outer
        // edges, which places them symmetrically around the centre line.
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 70), RelativeLayout.LayoutParams.MATCH_PARENT);
        params7.addRule(RelativeLayout.ALIGN_PARENT_START);
        params7.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params7.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params7.setMargins(ScreenUtils.dpToPx(context, 64),0,0,0);
        tv_btn_left.setLayoutParams(params7);
        tv_btn_left.setGravity(Gravity.CENTER);
        tv_btn_left.setText(StringDecoder.decode(new byte[]{}, 58));
        tv_btn_left.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 67)));
        tv_btn_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        layoutBtn.addView(tv_btn_left);

        // 添加中间竖线
        ImageView v_centerline = MessageHelper.createImageViewWithId(context, 2114387603);
        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 0.5f), ScreenUtils.dpToPx(context, 9));
        params8.addRule(RelativeLayout.CENTER_IN_PARENT);
        v_centerline.setLayoutParams(params8);
        v_centerline.setBackgroundColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 57)));
        layoutBtn.addView(v_centerline);

        TextView tv_btn_right = new TextView(context);
        tv_btn_right.setId(2114387706);
        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 70), RelativeLayout.LayoutParams.MATCH_PARENT);
        params9.addRule(RelativeLayout.ALIGN_PARENT_END);
        params9.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params9.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params9.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params9.setMargins(0,0,ScreenUtils.dpToPx(context, 64),0);
        tv_btn_right.setLayoutParams(params9);
        tv_btn_right.setGravity(Gravity.CENTER);
        tv_btn_right.setText(ByteArrayStringDecoder.decode(new byte[]{}, 53));
        tv_btn_right.setTextColor(Color.parseColor(ByteArrayStringDecoder.decode(new byte[]{}, 186)));
        tv_btn_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        layoutBtn.addView(tv_btn_right);

        // The button row goes in last, after the divider and the two text rows; then the whole
        // content block is added under the top bar.
        layoutContent.addView(layoutBtn);
        layout.addView(layoutContent);
        return layout;
    }
}
