/*
 * A UGeno widget that hosts an InteractWebView. setProperty records a URL attribute and falls back
 * to a default when the value is empty or lacks the expected prefix. render configures the web
 * view with the widget's params, context and an optional material type from the JSON data, then
 * loads the URL. createView must run before render, because render casts view to InteractWebView.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import obfuscator.runtime.strings.decode.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obfuscator.runtime.decode.StringDecoder;
import com.bytedance.adsdk.ugeno.container.BaseWidget;
import com.bytedance.sdk.component.widget.model.MaterialMeta;

import java.util.Map;

import org.json.JSONObject;

public class InteractWebComponent extends BaseWidget {
    private String url;
    private Map<String, Object> extraMap;

    public InteractWebComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return createWebView();
    }

    @Override
    public void render() {
        super.render();
        // The params are read after super.render() and handed to the web view before its settings
        // and client are set up.
        extraMap = imageSource.getParams();
        ((InteractWebView) view).setUGenExtraMap(extraMap);
        ((InteractWebView) view).setUGenContext(imageSource);
        ((InteractWebView) view).initSettings();
        ((InteractWebView) view).initClient();
        JSONObject jsonObject = getJsonData();
        if (jsonObject != null) {
            MaterialMeta materialMeta = new MaterialMeta();
            // When the JSON data lacks the key, the material type defaults to 0.
            materialMeta.setType(jsonObject.optInt(StringDecoder.decode(new byte[]{}, 161), 0));
            ((InteractWebView) view).setMaterialMeta(materialMeta);
        }
        loadPage();
    }

    public void loadPage() {
        // If no URL property was ever set, a default address is loaded instead.
        if (TextUtils.isEmpty(url)) {
            url = ByteArrayStringDecoder.decode(new byte[]{}, 173);
        }
        ((InteractWebView) view).loadUrl(url);
    }

    public InteractWebView createWebView() {
        view = new InteractWebView(context);
        return (InteractWebView) view;
    }

    @Override
    public void setProperty(String key, String value) {
        super.setProperty(key, value);
        // Only this key changes url; every property still reaches super.setProperty first.
        if (key.equals(ByteArrayStringDecoder.decode(new byte[]{}, 204))) {
            // 地址不合法时使用默认地址
            if (TextUtils.isEmpty(value) || !value.startsWith(ByteArrayStringDecoder.decode(new byte[]{}, 164))) {
                this.url = StringDecoder.decode(new byte[]{}, 185);
            } else {
                this.url = value;
            }
        }
    }
}
