/*
 * Pager page transformer that hides pages more than one position away. For nearby pages it cancels
 * the horizontal slide and moves them vertically, and for one configured transform type it also
 * tilts them around the X axis.
 */
package com.bytedance.adsdk.ugeno.swiper.transformer;

import textcodec.runtime.strings.decode.core.StringDecoder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.viewpager.ViewPager;

public class SwiperPageTransformer implements ViewPager.PageTransformer {

    private String transformType;

    public void setTransformType(String transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        // NaN fails both comparisons and is hidden too. Hidden pages keep whatever translation
        // they last had.
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            // For example, position 0.5 on a 400×600 page gives translationX -200 and translationY
            // 300.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }

        if (TextUtils.equals(transformType, StringDecoder.decode(new byte[]{}, 187))) {
            // The tilt is -90° times position; for example, position -1 tilts the page 90°. Pages
            // before the current one pivot on their bottom edge, and the rest pivot on their top
            // edge.
            float rotation = position * -90;
            float pivotY = 0;
            if (position < 0) {
                pivotY = page.getHeight();
            }

            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(pivotY);
            page.setRotationX(rotation);
        }

    }
}
