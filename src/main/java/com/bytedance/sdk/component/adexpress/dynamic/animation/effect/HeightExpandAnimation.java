/*
 * Reveals a view by fading it in while growing its height from zero; in two expand modes it grows
 * the width instead. A HeightSetter is the target that ObjectAnimator drives. The starting size is
 * captured into fields, where the setter and the static accessors can read it. A listener on the
 * fade animator applies the full height when it ends. In one expand mode the setter shifts the
 * view and counter-shifts its children instead of changing layout parameters.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import bytecodec.runtime.support.strings.decode.ByteArrayStringDecoder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stringcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams;

import java.util.ArrayList;
import java.util.List;

public class HeightExpandAnimation extends BaseAnimation {

    /**
     * Layout-parameter height and width captured in createAnimators; they are zero until then.
     */
    private float height;
    private float width;

    /**
     * Created in createAnimators, so getSetter returns null before the first call.
     */
    private HeightSetter setter;

    public HeightExpandAnimation(View view, AnimationParams config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {

        // An image inside a DynamicBaseWidget is replaced by that widget, so the fade and the
        // resize act on the container. Because the field itself is reassigned, every later use of
        // view in this object sees the container.
        if (view instanceof ImageView) {
            if (view.getParent() instanceof DynamicBaseWidget) {
                view = (View) view.getParent();
            }
        }

        // Alpha is set to zero before the animators are built, so the view stays hidden until they
        // start.
        view.setAlpha(0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, 237), 0f, 1f).setDuration((int) (config.getDuration() * 1000.0));

        setter = new HeightSetter(view);
        // The value comes straight from layout parameters. If it is MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2), the size animator runs from 0 to that negative number.
        final int initialHeight = view.getLayoutParams().height;
        height = initialHeight;
        width = view.getLayoutParams().width;

        String propertyName = ByteArrayStringDecoder.decode(new byte[]{}, 28);
        int endValue = initialHeight;
        if (StringDecoder.decode(new byte[]{}, 191).equals(config.getExpandMode()) ||
                ByteArrayStringDecoder.decode(new byte[]{}, 108).equals(config.getExpandMode())) {
            propertyName = StringDecoder.decode(new byte[]{}, 243);
            endValue = (int) width;
        }
        // On each frame, ObjectAnimator uses reflection to call the HeightSetter setter that
        // matches this property name.
        ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(setter, propertyName, 0, endValue).setDuration((int) (config.getDuration() * 1000.0)); // 高度（或宽度）Animator

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configure(animator));
        animators.add(configure(sizeAnimator));

        // Only the fade animator gets this listener. When it ends, applyHeight applies the
        // captured height, so the final size does not depend on where the size animator stopped.
        animators.get(0).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setter.applyHeight(initialHeight);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return animators;
    }

    public class HeightSetter {
        private View view;

        public HeightSetter(View view) {
            this.view = view;
        }

        /**
         * Example in the translate mode with a captured height of 200 and an input of 50: the view
         * moves down by 150 and each child moves up by 150, so the children stay in place on
         * screen. At 200 both offsets are 0.
         */
        public void applyHeight(int height) {
            if (StringDecoder.decode(new byte[]{}, 233).equals(config.getExpandMode())) {
                // 整体上移，子 View 反向平移
                if (HeightExpandAnimation.this.view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) HeightExpandAnimation.this.view;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View child = viewGroup.getChildAt(i);
                        child.setTranslationY(height - getHeight(HeightExpandAnimation.this));
                    }
                }
                HeightExpandAnimation.this.view.setTranslationY(getHeight(HeightExpandAnimation.this) - height);
            } else {   // 修改布局高度
                // Any other mode writes the value into layout params and requests a layout, so
                // every frame triggers a new layout pass.
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = height;
                view.setLayoutParams(params);
                view.requestLayout();
            }
        }
    }

    /**
     * Static accessors for the captured height and the setter; the inner class reads the height
     * through getHeight.
     */
    public static float getHeight(HeightExpandAnimation animation) {
        return animation.height;
    }

    public static HeightSetter getSetter(HeightExpandAnimation animation) {
        return animation.setter;
    }

}
