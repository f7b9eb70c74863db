package com.bytedance.sdk.openadsdk.core.widget.webview;

import shield.runtime.text.codec.impl.StringDecoder;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdController;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.report.WebViewTracker;
import com.bytedance.sdk.openadsdk.core.util.WebUtils2;

/**
 * 广告WebView的Chrome客户端处理类
 * 负责处理WebChrome层面的各种事件，包括JS弹窗、控制台消息、进度变化等
 * 支持URL Scheme的跳转处理
 */
public class AdWebChromeClient extends WebChromeClient {
    // 日志标签
    private static final String TAG = WebChromeClient.class.getSimpleName();
    // 广告控制器引用，用于业务逻辑处理
    private final AdController adModel;
    // WebView跟踪器，用于监听页面进度和状态
    private WebViewTracker progressListener;

    /**
     * 基础构造函数
     * @param adModel 广告控制器实例
     */
    public AdWebChromeClient(AdController adModel) {
        this.adModel = adModel;
    }

    /**
     * 完整构造函数
     * @param adModel 广告控制器实例
     * @param progressListener Web进度跟踪器
     */
    public AdWebChromeClient(AdController adModel, WebViewTracker progressListener) {
        this.adModel = adModel;
        this.progressListener = progressListener;
    }

    /**
     * 处理URL Scheme跳转
     * @param url 要处理的URL字符串
     * @return true表示已拦截并处理，false表示未处理
     */
    private boolean handleUrlScheme(String url) {
        AdSdkManager.get().init();
        try {
            // 1. 解析URI
            Uri uri = Uri.parse(url);
            // 提取URL的Scheme部分并转为小写
            String urlScheme = uri.getScheme().toLowerCase();

            // Scheme匹配时交给跳转工具类处理
            if (StringDecoder.decodeString(new byte[]{}, 223).equals(urlScheme)) {
                WebUtils2.dispatchUri(uri, adModel);
                return true;
            }
        } catch (Exception e) {
            // 解析失败时不处理
        }
        return false;
    }

    /**
     * 获取播放视频时的默认海报图片
     * @return 10x10的ARGB_8888格式的Bitmap
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
    }

    /**
     * 拦截控制台消息，检查是否包含跳转Scheme
     * @param message Console消息对象
     * @return true表示已处理消息
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        if (message != null && !TextUtils.isEmpty(message.message())) {
            // 检查Console消息内容是否包含Scheme跳转指令
            if (handleUrlScheme(message.message())) {
                return true;
            }
        }
        return super.onConsoleMessage(message);
    }

    /**
     * 处理控制台消息
     * @param message 消息内容
     * @param lineNumber 行号
     * @param sourceID 源文件ID
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if (!TextUtils.isEmpty(message)) {
            // 同样检查旧版Console消息
            handleUrlScheme(message);
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * 拦截JS Alert弹窗
     * @param view WebView实例
     * @param url 页面URL
     * @param message 弹窗消息
     * @param result JsResult对象
     * @return true表示已处理（拦截）
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (WebUrlInterceptor.checkAndReport(adModel, 1, message)) {
            // 自动确认弹窗
            result.confirm();
            return true;
        }
        return false;
    }

    /**
     * 拦截JS Confirm弹窗
     * @param view WebView实例
     * @param url 页面URL
     * @param message 弹窗消息
     * @param result JsResult对象
     * @return true表示已处理（拦截）
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (WebUrlInterceptor.checkAndReport(adModel, 2, message)) {
            // 自动确认弹窗
            result.confirm();
            return true;
        }
        return false;
    }

    /**
     * 拦截JS Prompt弹窗
     * @param view WebView实例
     * @param url 页面URL
     * @param message 弹窗消息
     * @param defaultValue 默认值
     * @param result JsPromptResult对象
     * @return true表示已处理（拦截）
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (WebUrlInterceptor.checkAndReport(adModel, 3, message)) {
            // 自动确认弹窗
            result.confirm();
            return true;
        }
        return false;
    }

    /**
     * 拦截JS BeforeUnload弹窗
     * @param view WebView实例
     * @param url 页面URL
     * @param message 弹窗消息
     * @param result JsResult对象
     * @return true表示已处理（拦截）
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (WebUrlInterceptor.checkAndReport(adModel, 4, message)) {
            // 自动确认弹窗
            result.confirm();
            return true;
        }
        return false;
    }

    /**
     * 监听WebView页面加载进度变化
     * @param view WebView实例
     * @param newProgress 新的进度值（0-100）
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // 通知进度监听器
        if (progressListener != null) {
            progressListener.onProgressChanged(view, newProgress);
        }
        // 进度超过90时额外通知
        if (newProgress > 90 && progressListener != null) {
            progressListener.onPageFinished(view);
        }
    }

    /**
     * 全屏视频播放处理
     * @param view 视频对应的View
     * @param callback 退出全屏的回调
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }
}
