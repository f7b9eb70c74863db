package com.plv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the count-down widget of an outside library (com.plv, not in the tree): a text view
 * that counts five seconds down once started, telling its listener each second and at the end.
 */
public class CountDownView extends TextView {
    public interface CountDownListener {
        void onTick(int secondsLeft, String text);

        void onTickEnd();
    }

    private static final int SECONDS = 5;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener listener;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText(String.valueOf(left));
            if (listener != null) {
                listener.onTick(left, getText().toString());
            }
            if (left-- > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onTickEnd();
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        left = SECONDS;
        tick.run();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
