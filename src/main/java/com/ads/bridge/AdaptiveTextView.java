/*
 * A TextView subclass whose measure, layout and draw passes are all native, so the Java side only
 * holds the state that code works on. The fields hold line height, maximum lines, padding,
 * fallback and ellipsis text, current and minimum text size, view size, the last width and height,
 * and a StaticLayout. The private native helpers take a Canvas with a line of text and positions,
 * or a text with a width limit and a size, returning a float.
 */
package com.ads.bridge;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.support.util.j89QGnao;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class AdaptiveTextView extends TextView {

    private int lineHeight;
    private int maxLines;
    private int paddingLeft;
    private String fallbackText;
    private String ellipsis;

    private int measuredHeight;

    private float textSize = 0;

    private float minTextSize;

    private int viewWidth;
    private int viewHeight;

    private int gravity;

    private int lineSpacing;

    private int lastWidth = 0;
    private int lastHeight = 0;

    private CharSequence text;

    private StaticLayout layout;

    static {
        j89QGnao.classes3Init0(1107);
    }


    /**
     * All four constructors only forward to TextView, so every field starts at its Java default
     * (0, 0f or null) until native code assigns it.
     */
    public AdaptiveTextView(Context context) {
        super(context);
    }

    public AdaptiveTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs API 21 (LOLLIPOP) because the four-argument TextView constructor it calls was added at
     * that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdaptiveTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The framework calls these in the order onMeasure, onLayout, onDraw for each pass. Since they
     * are native, changing how the view sizes or paints itself means changing that code, not Java.
     */
    @Override
    public native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public native void onDraw(Canvas canvas);

    @Override
    public native void onLayout(boolean changed, int left, int top, int right, int bottom);

    private native void iIIiLll1i(Canvas canvas, String line, float top);

    private native boolean I11LLLLlLli(String line);

    private native boolean IIilll1L1I(String line);

    private native boolean iLlll1lIIL(String line);

    private native void iIl11ii1lII1();

    private native float iLiLLi1I(Canvas canvas, String line, float left, int lineHeight, float top);

    private native void iIl1111liili1(Canvas canvas, String line, float top);

    private native float IxviRo(String text, float widthConstraint, float currentTextSize);
}
