package app.sense.web;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

// ARouter provider that supplies a WebViewCallback for a given key
public interface WebViewFactory extends IProvider {
    WebViewCallback createWebView(String key) throws Resources.NotFoundException;
}
