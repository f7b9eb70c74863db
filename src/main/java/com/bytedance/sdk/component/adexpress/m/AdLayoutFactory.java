/*
 * Builds nine overlay layouts entirely in code: shake and swipe guides, countdown and icon labels,
 * an icon-text row, a banner with an icon, a bottom arrow bar, a Lottie card and a badge. Each
 * static method takes only a Context, creates a fresh view tree, and returns its root without
 * attaching it anywhere. The methods share no state and can be called in any order. Callers reach
 * child views later through the numeric ids set here, and several methods reuse the same ids for
 * different roles.
 */
package com.bytedance.sdk.component.adexpress.m;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.message.MessageHelper;
import app.util.text.codec.decode.EncodedStrings;
import com.strings.codec.decode.StringDecoder;
import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.sdk.component.adexpress.util.v;
import com.bytedance.sdk.component.adexpress.widget.FlowLightView;
import com.bytedance.sdk.component.utils.dj;
import com.bytedance.sdk.component.utils.tt;

/**
 * Builds the interaction guide and label layouts in code. Where an ImageView is passed to
 * {@code tt.vf} as a {@link View}, the View overload is chosen on purpose.
 */
public class AdLayoutFactory {

    /**
     * Returns a full-size RelativeLayout whose children all position themselves against the hand
     * view (id 2097610732) or against the text chain below it. RelativeLayout resolves sibling
     * rules at layout time, so the hand may be added after the views that refer to it. The root
     * turns off child clipping so negative margins can draw outside its bounds.
     */
    public static View createShakeGuideView(Context context) {
        RelativeLayout rootLayer = new RelativeLayout(context);
        rootLayer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        rootLayer.setGravity(16);
        rootLayer.setClipChildren(false);
        // The circle uses ALIGN_BOTTOM against the hand, and its -24 bottom margin pushes it past
        // the hand's lower edge. It starts at alpha 0, so it still takes part in layout but is not
        // seen until its alpha is changed.
        ImageView topCircle = MessageHelper.createImageViewWithId(context, 2097610735);
        RelativeLayout.LayoutParams circleParams = new RelativeLayout.LayoutParams(dj.vf(context, 36.0F), dj.vf(context, 36.0F));
        circleParams.addRule(14);
        circleParams.addRule(8, 2097610732);
        circleParams.setMargins(0, 0, 0, dj.vf(context, -24.0F));
        topCircle.setLayoutParams(circleParams);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 186), (View) topCircle);
        topCircle.setAlpha(0.0F);
        ImageView topArrow = new ImageView(context);
        topArrow.setId(2097610734);
        RelativeLayout.LayoutParams topArrowParams = new RelativeLayout.LayoutParams(dj.vf(context, 67.0F), dj.vf(context, 51.0F));
        topArrowParams.addRule(14);
        // This view combines RIGHT_OF and ALIGN_BOTTOM against the hand with CENTER_HORIZONTAL.
        // The -7 start margin and -20 bottom margin pull it back toward, and below, the hand's
        // bottom-right corner.
        topArrowParams.addRule(1, 2097610732);
        topArrowParams.addRule(8, 2097610732);
        topArrowParams.setMargins(dj.vf(context, -7.0F), 0, 0, dj.vf(context, -20.0F));
        topArrow.setLayoutParams(topArrowParams);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 155), (View) topArrow);
        topArrow.setAlpha(0.0F);
        ImageView connectLine = new ImageView(context);
        connectLine.setId(2097610733);
        // The line starts with zero height and is bottom-aligned to the hand, so it takes no
        // vertical space here.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(dj.vf(context, 10.0F), 0);
        lineParams.addRule(14);
        lineParams.addRule(8, 2097610732);
        connectLine.setLayoutParams(lineParams);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 180), (View) connectLine);
        ImageView handIcon = new ImageView(context);
        handIcon.setId(2097610732);
        // The hand is 14 by 100 and has only a horizontal centering rule, so its vertical position
        // comes from the root's CENTER_VERTICAL gravity. Both text views hang below it through
        // BELOW rules.
        RelativeLayout.LayoutParams handParams = new RelativeLayout.LayoutParams(dj.vf(context, 14.0F), dj.vf(context, 100.0F));
        handParams.addRule(14);
        handIcon.setLayoutParams(handParams);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 67), (View) handIcon);
        TextView shakeDesc = new TextView(context);
        shakeDesc.setId(2097610731);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(-1, -2);
        // BELOW the hand (3 = RelativeLayout.BELOW). The action text then goes BELOW this view by
        // id 2097610731, so changing either id breaks the chain.
        descParams.addRule(3, 2097610732);
        shakeDesc.setLayoutParams(descParams);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white. Size unit 2 is COMPLEX_UNIT_SP, so
        // this text follows the user's font scale.
        shakeDesc.setTextColor(-1);
        shakeDesc.setText(StringDecoder.decode(new byte[]{}, 28));
        shakeDesc.setTextSize(2, 18.0F);
        shakeDesc.setShadowLayer(dj.vf(context, 4.0F), dj.vf(context, 3.0F),
                dj.vf(context, 3.0F), Color.parseColor(StringDecoder.decode(new byte[]{}, 249)));
        shakeDesc.setGravity(1);
        // No text is set on this view here, so it shows nothing until a caller fills it through id
        // 2097610730.
        TextView shakeAction = MessageHelper.createTextViewWithId(context, 2097610730);
        RelativeLayout.LayoutParams actionParams = new RelativeLayout.LayoutParams(-1, -2);
        actionParams.addRule(3, 2097610731);
        shakeAction.setLayoutParams(actionParams);
        shakeAction.setTextColor(-1);
        shakeAction.setTextSize(2, 14.0F);
        shakeAction.setShadowLayer(dj.vf(context, 4.0F), dj.vf(context, 3.0F),
                dj.vf(context, 3.0F), Color.parseColor(StringDecoder.decode(new byte[]{}, 152)));
        shakeAction.setGravity(1);
        // The add order sets drawing order. The hand and the texts are added last, so they draw
        // over the circle, arrow and line where those overlap.
        rootLayer.addView(topCircle);
        rootLayer.addView(topArrow);
        rootLayer.addView(connectLine);
        rootLayer.addView(handIcon);
        rootLayer.addView(shakeDesc);
        rootLayer.addView(shakeAction);
        return rootLayer;
    }

    /**
     * Returns a vertical wrap-content column with a number, a unit, an icon box, a name and an
     * action text, all centered horizontally through gravity 17. The number and unit start
     * INVISIBLE (4), so they keep their space and the layout does not shift when they are shown.
     */
    public static View createCountdownLabelView(Context context) {
        LinearLayout rootLayer = new LinearLayout(context);
        rootLayer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        rootLayer.setOrientation(1);
        TextView countdownNumber = new TextView(context);
        // The helper gives the view id 2097610726 and returns params with both sizes WRAP_CONTENT.
        // Those params are then changed and set on the view explicitly.
        LinearLayout.LayoutParams numberParams = MessageHelper.setViewIdAndLinearParams(countdownNumber,
                2097610726, -2, -2);
        numberParams.gravity = 17;
        numberParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        countdownNumber.setLayoutParams(numberParams);
        countdownNumber.setVisibility(4);
        // Unit 1 is COMPLEX_UNIT_DIP, so this text ignores the font-scale setting, unlike the SP
        // sizes in the shake guide.
        countdownNumber.setTextSize(1, 18.0F);
        rootLayer.addView(countdownNumber);
        TextView countdownUnit = new TextView(context);
        countdownUnit.setId(2097610728);
        LinearLayout.LayoutParams unitParams = new LinearLayout.LayoutParams(-2, -2);
        unitParams.gravity = 17;
        countdownUnit.setLayoutParams(unitParams);
        countdownUnit.setVisibility(4);
        countdownUnit.setTextSize(1, 14.0F);
        rootLayer.addView(countdownUnit);
        // A vertical centered holder, id 2097610727, whose only child here is the 60 by 60 icon.
        LinearLayout iconContainer = new LinearLayout(context);
        iconContainer.setId(2097610727);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-2, -2);
        containerParams.gravity = 17;
        iconContainer.setLayoutParams(containerParams);
        iconContainer.setGravity(17);
        iconContainer.setOrientation(1);
        rootLayer.addView(iconContainer);
        ImageView appIcon = new ImageView(context);
        appIcon.setId(2097610725);
        appIcon.setLayoutParams(new LinearLayout.LayoutParams(dj.vf(context, 60.0F), dj.vf(context, 60.0F)));
        // This call passes the ImageView without a View cast, unlike the calls in
        // createShakeGuideView, so overload resolution may pick a more specific tt.vf overload
        // here.
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 134), appIcon);
        iconContainer.addView(appIcon);
        TextView appName = new TextView(context);
        appName.setId(2097610724);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        nameParams.gravity = 17;
        nameParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        appName.setLayoutParams(nameParams);
        appName.setSingleLine(true);
        // The value from tt.s is passed to Context.getString(int), so it must be a valid string
        // resource id. Otherwise getString throws Resources.NotFoundException.
        appName.setText(context.getString(tt.s(context, StringDecoder.decode(new byte[]{}, 149))));
        appName.setTextColor(-1);
        // The shadow radius and offsets are raw pixel floats here. In the shake guide the same
        // values are passed through dj.vf first.
        appName.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor(EncodedStrings.decode(new byte[]{}, 110)));
        appName.setTextSize(1, 18.0F);
        rootLayer.addView(appName);
        // Id 2097610723 has the same role, an action text below the content, in
        // createIconLabelView.
        TextView appAction = MessageHelper.createTextViewWithId(context, 2097610723);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, -2);
        actionParams.gravity = 17;
        actionParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        appAction.setLayoutParams(actionParams);
        appAction.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor(EncodedStrings.decode(new byte[]{}, 186)));
        appAction.setTextSize(1, 14.0F);
        appAction.setText(context.getString(tt.s(context, StringDecoder.decode(new byte[]{}, 141))));
        appAction.setTextColor(-1);
        rootLayer.addView(appAction);
        return rootLayer;
    }

    /**
     * Returns a horizontal wrap-content row of an icon and a label, centered by gravity 17. The
     * padding is 38 left and right and 20 top and bottom, each passed through dj.vf.
     */
    public static View createIconTextRow(Context context) {
        LinearLayout rowContainer = new LinearLayout(context);
        rowContainer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // rowContainer is passed as a LinearLayout with no cast, so the most specific matching
        // tt.vf overload is chosen at compile time.
        tt.vf(context, StringDecoder.decode(new byte[]{}, 96), rowContainer);
        rowContainer.setPadding(dj.vf(context, 38.0F), dj.vf(context, 20.0F),
                dj.vf(context, 38.0F), dj.vf(context, 20.0F));
        rowContainer.setGravity(17);
        rowContainer.setOrientation(0);
        ImageView iconImage = new ImageView(context);
        iconImage.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 51), (View) iconImage);
        TextView labelText = new TextView(context);
        labelText.setId(2097610747);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-2, -2);
        // Only the start-side margin is set, which gives an 8-unit gap between the icon and the
        // label in the horizontal row.
        labelParams.setMargins(dj.vf(context, 8.0F), 0, 0, 0);
        labelText.setLayoutParams(labelParams);
        // The label has no text here and is found later by id 2097610747.
        labelText.setTextSize(2, 17.0F);
        labelText.setTextColor(-1);
        rowContainer.addView(iconImage);
        rowContainer.addView(labelText);
        return rowContainer;
    }

    /**
     * Returns a wrap-content RelativeLayout with a fixed 247 by 56 bar centered horizontally, and
     * a text view placed below the bar. Inside the bar the icon sits at the start edge, the arrow
     * at the end edge, and the flowing-light view stretches between them.
     */
    public static View createBannerWithIcon(Context context) {
        RelativeLayout rootLayer = new RelativeLayout(context);
        rootLayer.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        RelativeLayout container = new RelativeLayout(context);
        container.setId(2097610746);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(dj.vf(context, 247.0F), dj.vf(context, 56.0F));
        containerParams.addRule(14);
        container.setLayoutParams(containerParams);
        tt.vf(context, StringDecoder.decode(new byte[]{}, 52), container);
        ImageView appIcon = new ImageView(context);
        appIcon.setId(2097610745);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(dj.vf(context, 48.0F), dj.vf(context, 48.0F));
        // 20 is ALIGN_PARENT_START and 15 is CENTER_VERTICAL, so the 48 by 48 icon is vertically
        // centered in the 56-high bar.
        iconParams.addRule(20);
        iconParams.addRule(15);
        iconParams.setMargins(dj.vf(context, 4.0F), 0, 0, 0);
        appIcon.setLayoutParams(iconParams);
        tt.vf(context, StringDecoder.decode(new byte[]{}, 145), appIcon);
        FlowLightView lightView = new FlowLightView(context);
        lightView.setId(2097610744);
        // The width is MATCH_PARENT, but START_OF the arrow (16) and END_OF the icon (17) limit it
        // to the space between those siblings, minus 12 on each side. In the 247-wide bar that
        // leaves about 247 - 4 - 48 - 12 - 12 - 2 - 48 - 4 in layout units.
        RelativeLayout.LayoutParams lightParams = new RelativeLayout.LayoutParams(-1, dj.vf(context, 24.0F));
        lightParams.addRule(15);
        lightParams.setMargins(dj.vf(context, 12.0F), 0, dj.vf(context, 12.0F), 0);
        lightParams.addRule(16, 2097610743);
        lightParams.addRule(17, 2097610745);
        lightView.setLayoutParams(lightParams);
        // The arrow is given id 2097610743 here, which matches the START_OF rule above, so the
        // light view's right bound depends on this id.
        ImageView rightArrow = MessageHelper.createImageViewWithId(context, 2097610743);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(dj.vf(context, 48.0F), dj.vf(context, 48.0F));
        arrowParams.addRule(21);
        arrowParams.addRule(15);
        // setMarginStart and setMarginEnd are relative margins that follow layout direction. This
        // matches the START and END rules used in this bar.
        arrowParams.setMarginStart(dj.vf(context, 2.0F));
        arrowParams.setMarginEnd(dj.vf(context, 4.0F));
        rightArrow.setLayoutParams(arrowParams);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 140), rightArrow);
        container.addView(appIcon);
        container.addView(lightView);
        container.addView(rightArrow);
        // The button text only gets a color and a shadow here. It has no text or size, so it uses
        // the TextView default size until a caller sets more.
        TextView buttonText = new TextView(context);
        buttonText.setId(2097610742);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
        // Placed BELOW the bar by id 2097610746 with a 12-unit top gap, and centered horizontally.
        textParams.addRule(3, 2097610746);
        textParams.addRule(14);
        textParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        buttonText.setLayoutParams(textParams);
        buttonText.setTextColor(-1);
        buttonText.setShadowLayer(dj.vf(context, 3.0F), dj.vf(context, 3.0F),
                dj.vf(context, 3.0F), Color.parseColor(EncodedStrings.decode(new byte[]{}, 242)));
        rootLayer.addView(container);
        rootLayer.addView(buttonText);
        return rootLayer;
    }

    /**
     * Returns a full-size LinearLayout whose gravity 81 (BOTTOM | CENTER_HORIZONTAL) pins a
     * 100-high vertical strip to the bottom edge. The strip holds stacked arrows at its top, a
     * weighted spacer, and a description text at its bottom.
     */
    public static View createBottomBarView(Context context) {
        LinearLayout outerLayer = new LinearLayout(context);
        outerLayer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        outerLayer.setGravity(81);
        LinearLayout innerLayer = new LinearLayout(context);
        innerLayer.setLayoutParams(new LinearLayout.LayoutParams(-1, dj.vf(context, 100.0F)));
        innerLayer.setGravity(17);
        innerLayer.setOrientation(1);
        // A FrameLayout stacks its children at the same origin, so the three 19 by 15 arrows
        // overlap and differ only by their top margins.
        FrameLayout arrowContainer = new FrameLayout(context);
        arrowContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // With a top margin of 0, this view occupies 0 to 15. The next two occupy 7 to 22 and 14
        // to 29, so each overlaps the previous one by 8.
        ImageView arrowBottom = new ImageView(context);
        arrowBottom.setId(2097610751);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(dj.vf(context, 19.0F), dj.vf(context, 15.0F));
        bottomParams.gravity = 1;
        arrowBottom.setLayoutParams(bottomParams);
        // FIT_XY stretches the drawable to exactly 19 by 15, whatever its own aspect ratio.
        arrowBottom.setScaleType(ImageView.ScaleType.FIT_XY);
        tt.vf(context, StringDecoder.decode(new byte[]{}, 7), arrowBottom);
        ImageView arrowMiddle = new ImageView(context);
        arrowMiddle.setId(2097610750);
        FrameLayout.LayoutParams middleParams = new FrameLayout.LayoutParams(dj.vf(context, 19.0F), dj.vf(context, 15.0F));
        middleParams.gravity = 1;
        middleParams.topMargin = dj.vf(context, 7.0F);
        arrowMiddle.setLayoutParams(middleParams);
        arrowMiddle.setScaleType(ImageView.ScaleType.FIT_XY);
        tt.vf(context, StringDecoder.decode(new byte[]{}, 219), arrowMiddle);
        ImageView arrowTop = new ImageView(context);
        arrowTop.setId(2097610749);
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(dj.vf(context, 19.0F), dj.vf(context, 15.0F));
        topParams.gravity = 1;
        topParams.topMargin = dj.vf(context, 14.0F);
        arrowTop.setLayoutParams(topParams);
        arrowTop.setScaleType(ImageView.ScaleType.FIT_XY);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 156), arrowTop);
        // Children are added in the order 0, 7, 14, so the lowest arrow is drawn on top where they
        // overlap.
        arrowContainer.addView(arrowBottom);
        arrowContainer.addView(arrowMiddle);
        arrowContainer.addView(arrowTop);
        innerLayer.addView(arrowContainer);
        // A height of 0 with weight 1 makes the spacer take all of the strip's leftover height.
        // That pushes the description to the bottom of the 100-high strip, 5 above its edge.
        View spacer = new View(context);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
        innerLayer.addView(spacer);
        TextView description = new TextView(context);
        description.setId(2097610748);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(-1, -2);
        descParams.setMargins(0, 0, 0, dj.vf(context, 5.0F));
        description.setLayoutParams(descParams);
        description.setGravity(1);
        description.setTextColor(-1);
        description.setTextSize(1, 14.0F);
        innerLayer.addView(description);
        outerLayer.addView(innerLayer);
        return outerLayer;
    }

    /**
     * Returns a vertical column with a number, a fixed 110 by 110 card and an action text. The
     * card holds a name, a 60 by 60 icon and a single-line description. It uses ids from
     * createCountdownLabelView with roles swapped: here 2097610728 is the top number and
     * 2097610726 the name, which is the reverse of that method, so a lookup by id returns
     * different views depending on which layout was built.
     */
    public static View createIconLabelView(Context context) {
        LinearLayout rootLayer = new LinearLayout(context);
        rootLayer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        rootLayer.setOrientation(1);
        TextView countdownNumber = new TextView(context);
        LinearLayout.LayoutParams numberParams = MessageHelper.setViewIdAndLinearParams(countdownNumber, 2097610728, -2, -2);
        numberParams.gravity = 17;
        numberParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        countdownNumber.setLayoutParams(numberParams);
        // INVISIBLE keeps the space, so the card does not move up when the number is later shown.
        countdownNumber.setVisibility(4);
        rootLayer.addView(countdownNumber);
        // The card has a fixed size, so its three children share 110 units of height. Longer
        // content is cut off rather than growing the card.
        LinearLayout iconCard = MessageHelper.createLinearLayoutWithId(context, 2097610727);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(dj.vf(context, 110.0F),
                dj.vf(context, 110.0F));
        cardParams.gravity = 17;
        iconCard.setLayoutParams(cardParams);
        iconCard.setGravity(17);
        iconCard.setOrientation(1);
        rootLayer.addView(iconCard);
        TextView appName = new TextView(context);
        appName.setId(2097610726);
        appName.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // The name starts INVISIBLE inside the card and takes space above the icon.
        appName.setVisibility(4);
        appName.setTextSize(2, 14.0F);
        iconCard.addView(appName);
        ImageView appIcon = MessageHelper.createImageViewWithId(context, 2097610725);
        appIcon.setLayoutParams(new LinearLayout.LayoutParams(dj.vf(context, 60.0F), dj.vf(context, 60.0F)));
        tt.vf(context, StringDecoder.decode(new byte[]{}, 28), appIcon);
        iconCard.addView(appIcon);
        TextView appDescription = new TextView(context);
        appDescription.setId(2097610724);
        appDescription.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Single-line mode keeps the description to one line, so it cannot wrap inside the
        // 110-wide card.
        appDescription.setSingleLine(true);
        appDescription.setText(StringDecoder.decode(new byte[]{}, 206));
        appDescription.setTextColor(-1);
        appDescription.setTextSize(2, 14.0F);
        iconCard.addView(appDescription);
        TextView appAction = new TextView(context);
        appAction.setId(2097610723);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-2, -2);
        actionParams.gravity = 17;
        actionParams.setMargins(0, dj.vf(context, 12.0F), 0, 0);
        appAction.setLayoutParams(actionParams);
        // The action text gets its shadow and text here but no size, so it uses the TextView
        // default size.
        appAction.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor(EncodedStrings.decode(new byte[]{}, 192)));
        appAction.setText(StringDecoder.decode(new byte[]{}, 24));
        appAction.setTextColor(-1);
        rootLayer.addView(appAction);
        return rootLayer;
    }

    /**
     * Returns a vertical column with a 110 by 110 box holding a 100 by 100 LottieAnimationView,
     * then a bold title and a bold description. Both texts come from string resources.
     */
    public static View createLottieCardView(Context context) {
        LinearLayout rootLayer = new LinearLayout(context);
        rootLayer.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        rootLayer.setOrientation(1);
        LinearLayout animationContainer = new LinearLayout(context);
        animationContainer.setId(2097610722);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(dj.vf(context, 110.0F),
                dj.vf(context, 110.0F));
        containerParams.gravity = 17;
        containerParams.setMargins(0, 0, 0, dj.vf(context, 4.0F));
        animationContainer.setLayoutParams(containerParams);
        animationContainer.setGravity(17);
        animationContainer.setOrientation(1);
        // 0 is View.VISIBLE, which is already the default, so this line only states that state
        // explicitly.
        animationContainer.setVisibility(0);
        rootLayer.addView(animationContainer);
        LottieAnimationView lottieView = new LottieAnimationView(context);
        lottieView.setId(2097610706);
        // The Lottie view is given id 2097610706 but no animation here, so the box stays empty
        // until a caller finds it by id and loads one.
        lottieView.setLayoutParams(new LinearLayout.LayoutParams(dj.vf(context, 100.0F), dj.vf(context, 100.0F)));
        animationContainer.addView(lottieView);
        TextView titleText = new TextView(context);
        LinearLayout.LayoutParams titleParams = MessageHelper.setViewIdAndLinearParams(titleText, 2097610719, -2, -2);
        titleParams.gravity = 17;
        titleText.setLayoutParams(titleParams);
        titleText.setSingleLine(true);
        // tt.s must return a valid string resource id for Context.getString(int). Otherwise
        // getString throws Resources.NotFoundException.
        titleText.setText(context.getString(tt.s(context, StringDecoder.decode(new byte[]{}, 45))));
        titleText.setTextColor(-1);
        titleText.setTextSize(1, 18.0F);
        // Passing a null Typeface with style 1 (BOLD) lets TextView pick the default family in
        // bold.
        titleText.setTypeface(null, 1);
        // The shadow has radius 2, no horizontal offset and a 0.5 downward offset, all raw floats.
        // This gives a light drop shadow under the white text.
        titleText.setShadowLayer(2.0F, 0.0F, 0.5F, Color.parseColor(StringDecoder.decode(new byte[]{}, 141)));
        rootLayer.addView(titleText);
        TextView descriptionText = new TextView(context);
        descriptionText.setId(2097610718);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(-2, -2);
        descParams.gravity = 17;
        descriptionText.setLayoutParams(descParams);
        descriptionText.setSingleLine(true);
        descriptionText.setText(context.getString(tt.s(context, StringDecoder.decode(new byte[]{}, 109))));
        descriptionText.setTextColor(-1);
        descriptionText.setTextSize(1, 14.0F);
        descriptionText.setTypeface(null, 1);
        descriptionText.setShadowLayer(2.0F, 0.0F, 0.5F, Color.parseColor(StringDecoder.decode(new byte[]{}, 105)));
        rootLayer.addView(descriptionText);
        return rootLayer;
    }

    /**
     * Returns a full-size LinearLayout with gravity 81, which places a 46 by 32 badge at the
     * bottom center. The badge centers a single wrap-content icon.
     */
    public static View createBadgeView(Context context) {
        LinearLayout rootLayer = new LinearLayout(context);
        rootLayer.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        rootLayer.setGravity(81);
        LinearLayout badge = new LinearLayout(context);
        badge.setLayoutParams(new LinearLayout.LayoutParams(dj.vf(context, 46.0F), dj.vf(context, 32.0F)));
        // The background Drawable is built by v.vf from an int 0, two parsed colors, a one-element
        // int array, a null, and a size passed through dj.vf. Color.parseColor throws
        // IllegalArgumentException if a decoded string is not a valid color.
        badge.setBackground(v.vf(0, Color.parseColor(EncodedStrings.decode(new byte[]{}, 160)),
                new int[]{dj.vf(context, 40.0F)}, null,
                dj.vf(context, 1.0F), Color.parseColor(StringDecoder.decode(new byte[]{}, 52))));
        badge.setGravity(17);
        badge.setOrientation(1);
        ImageView badgeIcon = new ImageView(context);
        badgeIcon.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 206), (View) badgeIcon);
        badge.addView(badgeIcon);
        rootLayer.addView(badge);
        return rootLayer;
    }

    /**
     * Returns a full-size RelativeLayout with a centered container that holds a hand, a line and a
     * screen image, plus a description text at the root's bottom. Clipping is turned off on both
     * layouts so that negative bottom margins and the 60 start padding can draw outside each
     * parent's bounds.
     */
    public static View createSwipeGuideView(Context context) {
        RelativeLayout rootLayer = new RelativeLayout(context);
        rootLayer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        rootLayer.setClipChildren(false);
        rootLayer.setClipToPadding(false);
        rootLayer.setGravity(16);
        RelativeLayout animationContainer = new RelativeLayout(context);
        animationContainer.setId(2097610729);
        // The helper is given WRAP_CONTENT width, MATCH_PARENT height and rule 13
        // (CENTER_IN_PARENT). The returned params are then reset to zero margins before use.
        RelativeLayout.LayoutParams containerParams = MessageHelper.createRelativeParamsWithRule(-2, -1, 13);
        containerParams.setMargins(0, 0, 0, 0);
        animationContainer.setLayoutParams(containerParams);
        animationContainer.setClipChildren(false);
        animationContainer.setClipToPadding(false);
        // Only the left padding is set. With clipToPadding off, children can still draw inside
        // that 60-unit band.
        animationContainer.setPadding(dj.vf(context, 60.0F), 0, 0, 0);
        rootLayer.addView(animationContainer);
        ImageView hand = new ImageView(context);
        hand.setId(2097610735);
        RelativeLayout.LayoutParams handParams = new RelativeLayout.LayoutParams(dj.vf(context, 80.0F), dj.vf(context, 80.0F));
        handParams.addRule(9);
        handParams.addRule(12);
        // ALIGN_PARENT_LEFT (9) and ALIGN_PARENT_BOTTOM (12) with a -40 bottom margin place the 80
        // by 80 hand half below the container's bottom edge.
        handParams.setMargins(0, 0, 0, -dj.vf(context, 40.0F));
        hand.setLayoutParams(handParams);
        // The int 0 widens to the float 0.0F for setAlpha. The hand stays laid out but is not
        // visible.
        hand.setAlpha(0);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 40), (View) hand);
        animationContainer.addView(hand);
        ImageView pointLine = new ImageView(context);
        pointLine.setId(2097610733);
        // The line starts with zero height and sits 36 in from the left, bottom-aligned like the
        // hand.
        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(dj.vf(context, 16.0F), 0);
        lineParams.addRule(9);
        lineParams.addRule(12);
        lineParams.setMargins(dj.vf(context, 36.0F), 0, 0, 0);
        pointLine.setLayoutParams(lineParams);
        tt.vf(context, StringDecoder.decode(new byte[]{}, 190), (View) pointLine);
        animationContainer.addView(pointLine);
        ImageView screen = new ImageView(context);
        screen.setId(2097610734);
        // The screen image has no horizontal rule, so it starts at the left padding edge plus its
        // 35 left margin. It also drops 40 below the bottom and starts at alpha 0.
        RelativeLayout.LayoutParams screenParams = new RelativeLayout.LayoutParams(dj.vf(context, 160.0F),
                dj.vf(context, 120.0F));
        screenParams.addRule(12);
        screenParams.setMargins(dj.vf(context, 35.0F), 0, 0, -dj.vf(context, 40.0F));
        screen.setLayoutParams(screenParams);
        screen.setAlpha(0);
        tt.vf(context, EncodedStrings.decode(new byte[]{}, 36), (View) screen);
        animationContainer.addView(screen);
        // The description is added to the root, not the container. Its -95 bottom margin places
        // its 20-high box below the root's bottom edge, where it shows only because root clipping
        // is off.
        TextView description = new TextView(context);
        description.setId(2097610730);
        RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(-1, dj.vf(context, 20.0F));
        descParams.addRule(12);
        descParams.setMargins(0, 0, 0, -dj.vf(context, 95.0F));
        description.setLayoutParams(descParams);
        description.setGravity(1);
        description.setShadowLayer(4.0F, 3.0F, 3.0F, Color.parseColor(EncodedStrings.decode(new byte[]{}, 230)));
        description.setTextColor(-1);
        description.setTextSize(1, 14.0F);
        rootLayer.addView(description);
        return rootLayer;
    }
}
