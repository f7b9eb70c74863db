/*
 * Hosts an ad screen whose behaviour comes from an ACTD delegate supplied by a POFactory. onCreate
 * reads two string extras from the launching Intent. It reads them with the factory's class loader
 * and asks the factory for a delegate keyed by the first extra. Without a delegate the activity
 * finishes itself. Each lifecycle callback is then forwarded to the delegate when one exists.
 * Every setContentView variant wraps the caller's content below a tagged empty frame inside a
 * vertical layout, so the content ends up in contentContainer rather than at the window root.
 */
package com.qq.e.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.codec.text.util.TextDecoder;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.ACTD;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import encoded.text.append.core.impl.StringAppender;
import encoded.text.decode.core.impl.StringDecoder;

public class ADActivity extends Activity {
    public static final String NOTCH_CONTAINER_TAG = StringDecoder.decode(new byte[]{}, 140);
    /**
     * Each initContainer call replaces this field, so it always points at the frame built by the
     * latest setContentView.
     */
    public FrameLayout contentContainer;
    /**
     * Stays null unless onCreate found both extras non-empty and the factory returned a delegate;
     * every forwarding method checks it for null first.
     */
    public ACTD adDelegate;

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Declared outside the try so the catch block can put the requested key in its log
        // message; it is still null if the failure came before the extra was read.
        String str = null;
        try {
            POFactory pOFactory = a.b().c().getPOFactory();
            if (pOFactory != null) {
                Intent intent = getIntent();
                // The loader must be set before getExtras, because that call unmarshals the bundle
                // and may need the factory's classes to do so.
                intent.setExtrasClassLoader(pOFactory.getClass().getClassLoader());
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    str = extras.getString(TextDecoder.decode(new byte[]{}, 204));
                    String string = extras.getString(TextDecoder.decode(new byte[]{}, 147));
                    // A delegate is requested only when both extras are non-empty and a.b().d()
                    // returns true; otherwise adDelegate stays null and the activity finishes
                    // below.
                    if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(string) && a.b().d()) {
                        ACTD activityDelegate = pOFactory.getActivityDelegate(str, this);
                        this.adDelegate = activityDelegate;
                        if (activityDelegate == null) {
                            GDTLogger.e(StringDecoder.decode(new byte[]{}, 121) + str + TextDecoder.decode(new byte[]{}, 72));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure while resolving the delegate is logged and swallowed so onCreate still
            // reaches the finish path and super.onCreate.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendDecoded(new byte[]{}, 154, builder, str);
            GDTLogger.e(builder.append(StringDecoder.decode(new byte[]{}, 31)).toString(), th);
        }
        ACTD actd = this.adDelegate;
        if (actd != null) {
            // The delegate gets its first callback before super.onCreate runs, and onAfterCreate
            // after it.
            actd.onBeforeCreate(bundle);
        } else {
            try {
                // Without a delegate there is nothing to show, so the activity finishes;
                // super.onCreate is still called below because Activity requires it even for a
                // finishing activity.
                finish();
            } catch (Throwable th2) {
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 121), th2);
            }
        }
        try {
            // Failures in super.onCreate are reported and logged instead of rethrown, so
            // onAfterCreate still runs.
            super.onCreate(bundle);
        } catch (Throwable th3) {
            com.qq.e.comm.managers.plugin.a.a(th3, TextDecoder.decode(new byte[]{}, 115));
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 213), th3);
        }
        ACTD actd2 = this.adDelegate;
        if (actd2 != null) {
            actd2.onAfterCreate(bundle);
        }
    }

    @Override // android.app.Activity
    public void setContentView(int i) {
        // Each variant first rebuilds the wrapper, which drops any earlier content, then adds the
        // caller's views to the new contentContainer; attachToRoot true makes inflate attach them
        // itself.
        initContainer();
        LayoutInflater.from(this).inflate(i, this.contentContainer, true);
    }

    @Override // android.app.Activity
    public void setContentView(View view) {
        initContainer();
        this.contentContainer.addView(view);
    }

    @Override // android.app.Activity
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        initContainer();
        this.contentContainer.addView(view, layoutParams);
    }

    /**
     * Builds a full-size vertical LinearLayout as the real content view, with a tagged
     * wrap-content FrameLayout on top and contentContainer filling the rest; -1 and -2 are
     * MATCH_PARENT and WRAP_CONTENT, and orientation 1 is VERTICAL.
     */
    public final void initContainer() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        linearLayout.setOrientation(1);
        // Calls super because this class's own setContentView would call initContainer again and
        // recurse.
        super.setContentView(linearLayout);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setTag(StringDecoder.decode(new byte[]{}, 161));
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        linearLayout.addView(frameLayout);
        FrameLayout frameLayout2 = new FrameLayout(this);
        this.contentContainer = frameLayout2;
        frameLayout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        linearLayout.addView(this.contentContainer);
    }

    @Override // android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onActivityResult(i, i2, intent);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back presses go only to the delegate; super.onBackPressed is never called, so without a
        // delegate the back button does nothing here.
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onConfigurationChanged(configuration);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onDestroy();
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        // Pause and stop notify the delegate before the superclass, while resume, destroy,
        // configuration changes and activity results call super first.
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onPause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onResume();
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        ACTD actd = this.adDelegate;
        if (actd != null) {
            actd.onStop();
        }
        super.onStop();
    }
}
