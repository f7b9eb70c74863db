/*
 * Holds WebView setting flags and pushes them into a WebView's WebSettings in apply, either
 * directly or through configureAsync on a TaskExecutor thread. Only zoom and hardware acceleration
 * have setters; the other flags keep their initial values. Before touching settings, apply removes
 * three named JavaScript interfaces. The static replaceParam does not use the builder state; it
 * fills a URL into a click-area template.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.guard.strings.codec.EncodedStrings;
import com.bytedance.sdk.component.webview.ResourceLoader;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.media.TaskExecutor;

import shield.runtime.builder.codec.impl.BuilderDecoder;
import shield.runtime.text.codec.impl.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * WebView配置构建器。
 * 封装了WebSettings的常用配置，并提供流畅的API接口。
 */
public class WebViewConfigurator {
  // 弱引用Context，防止内存泄漏
  private WeakReference<Context> contextRef;

  // 配置项
  private boolean javaScriptEnabled = true;
  private boolean zoomEnabled = true;
  private boolean wideViewportEnabled = true;
  private boolean domStorageEnabled = true;
  private boolean mediaGestureRequired = true;
  private boolean blockNetworkImages = true;
  private boolean hardwareAccelerated = true;

  /**
   * 创建配置构建器实例
   * @param context 上下文
   * @return WebViewConfigurator实例
   */
  public static WebViewConfigurator create(Context context) {
    return new WebViewConfigurator(context);
  }

  private WebViewConfigurator(Context context) {
    // Held weakly; apply stops early once the context has been collected, and the context is not
    // used otherwise.
    this.contextRef = new WeakReference<>(context);
  }

  /**
   * 设置是否启用缩放
   */
  public WebViewConfigurator setZoomEnabled(boolean zoomEnabled) {
    this.zoomEnabled = zoomEnabled;
    return this;
  }

  /**
   * 设置是否启用硬件加速
   */
  public WebViewConfigurator setHardwareAccelerated(boolean hardwareAccelerated) {
    this.hardwareAccelerated = hardwareAccelerated;
    return this;
  }

  /**
   * 移除指定的Java对象接口
   */
  private void removeJsInterfaces(WebView view) {
    // Removals run in order; if one throws, the remaining ones are skipped and the error is logged
    // as a warning.
    try {
        view.removeJavascriptInterface(StringDecoder.decodeString(new byte[]{}, 121));
        view.removeJavascriptInterface(EncodedStrings.decodeString(new byte[]{}, 20));
        view.removeJavascriptInterface(EncodedStrings.decodeString(new byte[]{}, 168));
    } catch (Throwable throwable) {
        LogUtils.logWarn(throwable.toString());
    }
  }

  /**
   * 异步应用配置到ResourceLoader中的WebView
   * @param loader 资源加载器
   */
  public void configureAsync(final ResourceLoader loader) {
      TaskExecutor.execute(new Runnable() {
          @Override
          public void run() {
              // The WebView is read from the loader when the task runs, not when it is scheduled.
              apply(loader.getWebView());
          }
      });
  }

  /**
   * 应用配置到WebView
   * @param webView 目标WebView
   */
  @SuppressLint("SetJavaScriptEnabled")
  public void apply(WebView webView) {
    // A null WebView or a collected context leaves the view untouched.
    if (webView == null || contextRef.get() == null) {
      return;
    }

    // 1. 安全加固：移除JS对象
    removeJsInterfaces(webView);

    // disableMediaGesture runs before the null check below; with null settings its call throws
    // inside its own try and is only logged.
    WebSettings settings = webView.getSettings();

    // 2. 禁用自动播放视频限制
    disableMediaGesture(settings);

    if (settings == null) {
      return;
    }

    // 3. 核心配置
    try {
      // 启用JS
      settings.setJavaScriptEnabled(true);
    } catch (Exception e) {
      LogUtils.logError(e);
    }

    // 4. 缩放配置
    try {
      // true enables zoom with the built-in controls, whose on-screen buttons are hidden further
      // down; false only turns zoom support off.
      if (zoomEnabled) {
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
      } else {
        settings.setSupportZoom(false);
      }
    } catch (Throwable e) {
      LogUtils.logError(e);
    }

    // 5. 其他优化配置
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(wideViewportEnabled);
    settings.setDomStorageEnabled(domStorageEnabled);
    settings.setAllowFileAccess(false); // 安全：禁止文件访问
    // The flag is inverted: blockNetworkImages true gives setBlockNetworkImage(false), so network
    // images load.
    settings.setBlockNetworkImage(!blockNetworkImages);

    // 关闭缩放控件显示
    settings.setDisplayZoomControls(false);

    // 6. 硬件加速设置
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      // Below API 28 the field itself is overwritten, so any value from the setter is ignored and
      // the view gets LAYER_TYPE_NONE.
      hardwareAccelerated = false;
    }

    try {
      if (!hardwareAccelerated) {
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
      } else {
        if (hardwareAccelerated) {
          webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
      }
    } catch (Throwable e) {
      LogUtils.logError(e);
    }
  }

  /**
   * 禁止媒体播放需要手势的限制
   */
  private void disableMediaGesture(WebSettings settings) {
    try {
      settings.setMediaPlaybackRequiresUserGesture(false);
    } catch (Throwable throwable) {
      LogUtils.logWarn(throwable.toString());
    }
  }

  /**
   * 替换广告宏参数
   * @param clickArea 点击区域参数
   * @param url 原始URL
   * @return 替换并拼接后的结果，不满足条件时返回null
   */
  public static String replaceParam(String clickArea, String url) {
    // Empty inputs, or a URL equal to one fixed value, return null.
    if (TextUtils.isEmpty(clickArea) || TextUtils.isEmpty(url)) {
      return null;
    }
    if (EncodedStrings.decodeString(new byte[]{}, 178).equals(url)) {
      return null;
    }

    // Only when clickArea contains the marker is a token in it replaced by url. The result is
    // prefixed, and the builder is passed to BuilderDecoder.decodeToString, whose string is
    // returned. Otherwise the method returns null.
    if (clickArea.contains(StringDecoder.decodeString(new byte[]{}, 123))) {
      String replaced = clickArea.replace(EncodedStrings.decodeString(new byte[]{}, 151), url);
      StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 100)).append(replaced);
      return BuilderDecoder.decodeToString(new byte[]{}, 246, builder);
    }
    return null;
  }
}
