/*
 * Reports the safe insets of the display cutout in the activity that hosts an AdController,
 * together with the ad's sequence from AdInfo. buildCutoutInsets walks from the controller to its
 * context, the Activity, the window, the decor view and the root insets, and returns null at the
 * first missing link. handleRequest uses putOpt, so a null result leaves the insets key out.
 * register binds one handler under a fixed name.
 */
package com.bytedance.sdk.openadsdk.core.jsb.handler;

import protection.runtime.strings.codec.bytes.ByteArrayStringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.stringcipher.support.text.StringDecoder;
import com.bytedance.sdk.component.jsbridge.BindTarget;
import com.bytedance.sdk.component.jsbridge.BridgeContext;
import com.bytedance.sdk.component.jsbridge.ConfigLoader;
import com.bytedance.sdk.openadsdk.core.config.AdInfo;
import com.bytedance.sdk.openadsdk.core.AdController;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayCutoutHandler extends BindTarget<JSONObject, JSONObject> {

    private WeakReference<AdController> contextRef;

    private AdInfo adInfo;

    public DisplayCutoutHandler(AdController context, AdInfo adInfo) {
        contextRef = new WeakReference<>(context);
        this.adInfo = adInfo;
    }

    @Override
    public JSONObject handleRequest(JSONObject request, BridgeContext cb)
            throws Exception {
        JSONObject jsonObject = new JSONObject();
        // org.json's putOpt skips a null value, so callers must treat a missing insets key as no
        // cutout data, not as zero insets.
        jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 204), buildCutoutInsets());
        // Without AdInfo the sequence key is absent as well, so the response can be an empty
        // object.
        if (adInfo != null) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 135), adInfo.getSequence());
        }
        return jsonObject;
    }

    private JSONObject buildCutoutInsets() {

        if (contextRef == null) {
            return null;
        }
        AdController controller = contextRef.get();
        if (controller == null) {
            return null;
        }

        Context context = controller.getContext();
        if (context == null) {
            return null;
        }

        // Only an Activity has a window to read insets from; an application or service context
        // yields null.
        if (!(context instanceof Activity)) {
            return null;
        }

        Window window = ((Activity) context).getWindow();
        if (window == null) {
            return null;
        }

        View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }

        // DisplayCutout and WindowInsets.getDisplayCutout exist from API 28 on; older devices get
        // null without those calls being made.
        if ( Build.VERSION.SDK_INT >= 28) {
            // getRootWindowInsets is null while the decor view is not attached to a window, so a
            // request made before attachment gets no insets.
            WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
            if (rootWindowInsets == null) {
                return null;
            }
            DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
            // Devices without a cutout report none
            if (displayCutout == null) {
                return null;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // The four values are the cutout's safe insets in pixels for each edge, taken as
                // reported with no scaling.
                jsonObject.put(StringDecoder.decode(new byte[]{}, 79), displayCutout.getSafeInsetTop());
                jsonObject.put(StringDecoder.decode(new byte[]{}, 234), displayCutout.getSafeInsetBottom());
                jsonObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 218), displayCutout.getSafeInsetLeft());
                jsonObject.put(StringDecoder.decode(new byte[]{}, 54), displayCutout.getSafeInsetRight());
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            return jsonObject;
        }else {
            return null;
        }
    }

    public static void register(ConfigLoader configLoader, AdInfo adInfo, AdController context) {
        configLoader.bind(ByteArrayStringDecoder.decode(new byte[]{}, 5), new DisplayCutoutHandler(context, adInfo));
    }
}
