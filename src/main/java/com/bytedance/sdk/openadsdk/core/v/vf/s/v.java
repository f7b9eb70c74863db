/*
 * Runs a WebView end card inside a video activity, using fields that are injected under annotation
 * keys. The entry method vf(Map, Map, callback) chooses a path. When dj is nonzero it only shows
 * the view through x(). Otherwise it sets up in order: layout listener, s(), m(), tt(). s()
 * creates the cy, ei and qv objects, builds the page URL into x, and registers the mh result
 * callback. m() installs a WebViewClient that serves cached bitmaps and records load errors into
 * p, v_3 and b_3. Lifecycle commands arrive as Handler messages 1 to 14, and each maps to one
 * public method. The web view is held weakly, so each method re-reads kk and returns quietly when
 * the view is gone.
 */
package com.bytedance.sdk.openadsdk.core.v.vf.s;

import app.util.strings.codec.TextDecoder;
import com.protect.text.decoder.StringDecoder;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.config.hp;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.util.hs;
import com.bytedance.sdk.openadsdk.core.util.sf;
import com.bytedance.sdk.openadsdk.core.util.tt;
import com.bytedance.sdk.openadsdk.core.k_2;
import com.bytedance.sdk.openadsdk.core.mp_2;
import com.bytedance.sdk.openadsdk.core.ym;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The overridden vf(Map, Map, callback) below returns true on both of its paths.
 */
@com.bytedance.sdk.component.fc.s.s
public class v implements com.bytedance.sdk.component.fc.vf.vf.m {
    /**
     * URL of a touch that arrived while n_3 was false. The mh callback replays it together with
     * fb, bj, k and j.
     */
    private String hs_3;
    /**
     * ei, cy and qv stay null until s() runs, and v() sets cy back to null, so every use of them
     * checks for null first.
     */
    public com.bytedance.sdk.openadsdk.core.p.qv ei;
    public com.bytedance.sdk.openadsdk.core.p.ei cy;
    public k_2 qv;
    /**
     * Page URL built by bz(). cy() loads it at most once.
     */
    public String x;
    
    // Variables
    private final Map<String, android.graphics.Bitmap> mp = new HashMap<>();
    /**
     * True only while a buffered touch is waiting. mh clears it right after the replay, so each
     * buffered touch is sent once.
     */
    private boolean sf_2;
    /**
     * k holds upX and j holds upY. bj and fb below hold downY and downX.
     */
    private double k;
    private double j;
    /**
     * Counts intercepted requests made while xg.pf() is non-empty.
     */
    public int s_3 = 0;
    public int m = 0;
    /**
     * v_3 and b_3 hold the most recent error code and description written by the WebViewClient
     * error callbacks.
     */
    public int v_3 = 0;
    public String b_3 = "";
    /**
     * Load-once flag for cy(). It is set only after a successful loadUrl call.
     */
    public boolean fc = false;
    /**
     * Set when mh receives success. Until then, vf(double, double, double, double, String) buffers
     * touches instead of sending them.
     */
    public boolean n_3 = false;
    /**
     * Starts true. The error callbacks set it to false on a main-frame failure, and nothing in
     * this class sets it back.
     */
    public final java.util.concurrent.atomic.AtomicBoolean p = new java.util.concurrent.atomic.AtomicBoolean(true);
    private double bj;
    private double fb;
    /**
     * Guard shared by the slide-in be() and slide-out if__3(). getAndSet(true) returns true while
     * an animation is running, so a second call is dropped. onAnimationEnd resets the flag, which
     * also means show and hide never overlap.
     */
    public java.util.concurrent.atomic.AtomicBoolean g = new java.util.concurrent.atomic.AtomicBoolean(false);
    /**
     * Supplies the web view's height (vf) and width (s) to qv. A missing or not-yet-measured view
     * gives -1 or 0, and then the screen size from sf.cy or sf.qv is used instead.
     */
    public com.bytedance.sdk.openadsdk.core.xg.vf d = new com.bytedance.sdk.openadsdk.core.xg.vf() {
    @Override
    public int vf() {
        com.bytedance.sdk.component.widget.SSWebView webView = v.this.kk != null ? (com.bytedance.sdk.component.widget.SSWebView) v.this.kk.get() : null;
        int measuredHeight = webView != null ? webView.getMeasuredHeight() : -1;
        // Example: before the first layout measuredHeight is 0, so 0 <= 0 returns the screen
        // height. After layout, a value such as 1600 is returned unchanged.
        return (measuredHeight <= 0) ? sf.cy((android.content.Context) v.this.vf_4) : measuredHeight;
    }

    @Override
    public int s() {
        com.bytedance.sdk.component.widget.SSWebView webView = v.this.kk != null ? (com.bytedance.sdk.component.widget.SSWebView) v.this.kk.get() : null;
        int measuredWidth = webView != null ? webView.getMeasuredWidth() : -1;
        return (measuredWidth <= 0) ? sf.qv((android.content.Context) v.this.vf_4) : measuredWidth;
    }
    };
    /**
     * Given to qv in s(). vf pauses the web view and s pauses its timers. g() later undoes both
     * with onResume and resumeTimers.
     */
    public com.bytedance.sdk.openadsdk.core.xg.x q = new com.bytedance.sdk.openadsdk.core.xg.x() {
    @Override
    public void vf() {
        com.bytedance.sdk.component.widget.SSWebView webView = v.this.kk != null ? (com.bytedance.sdk.component.widget.SSWebView) v.this.kk.get() : null;
        if (webView == null) return;
        webView.onPause();
    }

    @Override
    public void s() {
        com.bytedance.sdk.component.widget.SSWebView webView = v.this.kk != null ? (com.bytedance.sdk.component.widget.SSWebView) v.this.kk.get() : null;
        if (webView == null) return;
        webView.pauseTimers();
    }
    };
    
    /**
     * Result callback registered on qv at the end of s(). On success it marks the page ready and
     * replays any buffered touch. Both results are then forwarded to vf(boolean, int, String), but
     * only when hp.b(xg) holds.
     */
    private final com.bytedance.sdk.openadsdk.core.xg.s mh = new com.bytedance.sdk.openadsdk.core.xg.s() {
    @Override
    public void vf(boolean success, int code, String message) {
        if (success) {
            v.this.n_3 = true;
            // Send touch data that arrived before the page was ready.
            if (v.this.sf_2) {
                String url = v.this.hs_3;
                double upY = v.this.j;
                v controller = v.this;
                // Arguments go in parameter order (downX, downY, upX, upY, url). n_3 is already
                // true at this point, so the call sends the touch instead of buffering it again.
                controller.vf(controller.fb, v.this.bj, v.this.k, upY, url);
                v.this.sf_2 = false;
            }
        }
        // This check runs for both success and failure. Without it, no result reaches cy.
        if (hp.b(v.this.xg)) {
            v.this.vf(success, code, message);
        }
    }
    };
    /**
     * Given to qv as its last builder argument. When invoked it calls ei(1) on the hosting
     * activity.
     */
    private final com.bytedance.sdk.openadsdk.fc.vf yr_2 = new com.bytedance.sdk.openadsdk.fc.vf() {
    @Override
    public void vf() {
        v.this.vf_4.ei(1);
    }
    };
    /**
     * WebViewClient created in m(). b() and fc() call it only after checking that it is not null.
     */
    public com.bytedance.sdk.openadsdk.core.widget.vf.qv uv;
    
    // Annotated Params
    @com.bytedance.sdk.component.fc.s.vf(vf = "activity")
    public TTBaseVideoActivity vf_4;
    @com.bytedance.sdk.component.fc.s.vf(vf = "material_meta")
    private yr xg;
    @com.bytedance.sdk.component.fc.s.vf(vf = "extra_map")
    private Map<String, Object> bz;
    @com.bytedance.sdk.component.fc.s.vf(vf = "event_tag")
    private String u;
    @com.bytedance.sdk.component.fc.s.vf(vf = "is_reward")
    private boolean tt_3;
    @com.bytedance.sdk.component.fc.s.vf(vf = "action_type")
    private int dj;
    @com.bytedance.sdk.component.fc.s.vf(vf = "download_listener")
    private android.webkit.DownloadListener if__3;
    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_param")
    private com.bytedance.sdk.openadsdk.core.v.vf.m.vf yq;
    @com.bytedance.sdk.component.fc.s.vf(vf = "close_button")
    private View be;
    @com.bytedance.sdk.component.fc.s.vf(vf = "web_view")
    private WeakReference<SSWebView> kk;
    @com.bytedance.sdk.component.fc.s.vf(vf = "orientation")
    private int f;
    @com.bytedance.sdk.component.fc.s.vf(vf = "show_type")
    private int ia;
    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_width")
    private int i;
    @com.bytedance.sdk.component.fc.s.vf(vf = "end_card_height")
    private int pa;

    /**
     * Slides the view in by animating a named float property from the screen height to 0 over 1000
     * ms. Any exception thrown while building or starting the animator is logged, not rethrown.
     */
    private void be() {
        if (this.g.getAndSet(true)) return;
        WeakReference<SSWebView> weakReference = this.kk;
        if (weakReference == null) return;
        final SSWebView webView = weakReference.get();
        try {
            float screenHeight = (float) sf.cy(this.vf_4);
            ObjectAnimator animator = ObjectAnimator.ofFloat(webView, StringDecoder.decode(new byte[]{}, 157), new float[]{screenHeight, 0.0f});
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(1000L);
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    v.this.g.set(false);
                }
            });
            animator.start();
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    // Appends the end card size and ratio parameters to the page URL.
    private void bz() {
        this.x = hp.ei(this.xg);
        float rb = this.xg.rb();
        if (TextUtils.isEmpty(this.x)) return;

        // When f is 1, one of two fragments is appended. Which one depends on whether x already
        // contains the tested substring.
        if (this.f == 1) {
            if (this.x.contains(TextDecoder.decode(new byte[]{}, 135))) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.x);
                this.x = app.util.message.MessageHelper.appendDecodedAndReturn(new byte[]{}, 215, sb);
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.x);
                this.x = app.util.message.MessageHelper.appendDecodedReturn(new byte[]{}, 237, sb2);
            }
        }
        // Separators are chosen the same way: one set if x already contains the marker, another if
        // not. The values follow in the order pa, i, rb. Example: pa=1920, i=1080, rb=1.5 appends
        // 1920, 1080 and 1.5, each after its separator.
        if (this.x.contains(StringDecoder.decode(new byte[]{}, 120))) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.x);
            sb3.append(StringDecoder.decode(new byte[]{}, 214));
            sb3.append(this.pa);
            sb3.append(StringDecoder.decode(new byte[]{}, 108));
            sb3.append(this.i);
            sb3.append(StringDecoder.decode(new byte[]{}, 16));
            sb3.append(rb);
            this.x = sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.x);
            sb4.append(StringDecoder.decode(new byte[]{}, 120));
            sb4.append(this.pa);
            sb4.append(StringDecoder.decode(new byte[]{}, 161));
            sb4.append(this.i);
            sb4.append(TextDecoder.decode(new byte[]{}, 247));
            sb4.append(rb);
            this.x = sb4.toString();
        }
        // The assembled string passes through this helper, and its return value becomes the final
        // x.
        this.x = com.bytedance.sdk.openadsdk.core.component.reward.cy.vf.vf(this.x);
    }

    /**
     * Registers a scroll-offset listener on qv. The listener forwards each offset back to
     * qv.vf(int) and re-reads qv on every callback. g() calls this method after resuming.
     */
    private void ia() {
        if (this.qv == null) return;
        this.qv.vf(new com.bytedance.sdk.component.widget.SSWebView.s() {
            @Override
            public void vf(int offset) {
                k_2 controller = v.this.qv;
                if (controller != null) {
                    controller.vf(offset);
                }
            }
        });
    }

    /**
     * Slides the view out from 0 to the screen height over 1000 ms. At the end it passes 8, the
     * View.GONE value, to sf.vf and then releases the g guard.
     */
    private void if__3() {
        if (this.g.getAndSet(true)) return;
        WeakReference<SSWebView> weakReference = this.kk;
        if (weakReference == null) return;
        final SSWebView webView = weakReference.get();
        if (webView == null) return;
        float screenHeight = (float) sf.cy(this.vf_4);
        ObjectAnimator animator = ObjectAnimator.ofFloat(webView, TextDecoder.decode(new byte[]{}, 101), new float[]{0.0f, screenHeight});
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000L);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                sf.vf(webView, 8);
                v.this.g.set(false);
            }
        });
        animator.start();
    }

    /**
     * Hands an empty anonymous subclass to the injected end-card parameter. Does nothing when that
     * parameter was not injected.
     */
    private void tt() {
        if (this.yq == null) return;
        this.yq.vf(new com.bytedance.sdk.openadsdk.core.v.vf.m.vf() {});
    }

    /**
     * Resume handler for message 6. It resumes the web view, then calls qv.f() and sends
     * visibility messages that depend on whether the view is currently visible. Finally it calls
     * ei.qv() and uv.s(false).
     */
    public void b() {
        SSWebView webView = this.kk != null ? (SSWebView) this.kk.get() : null;
        if (webView != null) {
            webView.onResume();
        }
        if (this.qv != null) {
            this.qv.f();
            if (webView != null) {
                // 0 is View.VISIBLE. A visible view sends displayed=true with pair (false, true),
                // and a hidden one sends displayed=false with pair (true, false).
                if (webView.getVisibility() == 0) {
                    this.qv.x(true);
                    vf(true);
                    vf(false, true);
                } else {
                    this.qv.x(false);
                    vf(false);
                    vf(true, false);
                }
            }
        }
        if (this.ei != null) {
            this.ei.qv();
        }
        if (this.uv != null) {
            this.uv.s(false);
        }
    }

    /**
     * Message 10 forwards to cy.v() when cy is set.
     */
    public void d() {
        if (this.cy != null) {
            this.cy.v();
        }
    }

    /**
     * Pause handler for message 7. Unlike b(), it always sends the hidden set, (false) and (true,
     * false), whatever the view's visibility.
     */
    public void fc() {
        SSWebView webView = this.kk != null ? (SSWebView) this.kk.get() : null;
        if (webView != null) {
            webView.onPause();
        }
        if (this.qv != null) {
            this.qv.i();
            this.qv.x(false);
            vf(false);
            vf(true, false);
        }
        if (this.uv != null) {
            this.uv.m();
        }
    }

    /**
     * Message 9 resumes the view and its timers, which reverses q.vf and q.s. It then passes 1.0f
     * to sf.vf and re-registers the scroll listener.
     */
    public void g() {
        WeakReference<SSWebView> weakReference = this.kk;
        if (weakReference == null) return;
        SSWebView webView = weakReference.get();
        if (webView == null) return;
        webView.onResume();
        webView.resumeTimers();
        sf.vf(webView, 1.0f);
        ia();
    }

    public void kk() {
        if (this.cy != null) {
            this.cy.n();
        }
    }

    public void n() {
        if (this.ei != null) {
            this.ei.cy();
        }
    }

    /**
     * Teardown for message 1. The view goes through the ym.vf helpers before destroy(). After
     * that, qv, cy and ei are each called, and the bitmap cache is emptied.
     */
    public void p() {
        SSWebView webView = this.kk != null ? (SSWebView) this.kk.get() : null;
        if (webView != null) {
            ym.vf(this.vf_4, webView);
            ym.vf(webView);
            webView.destroy();
        }
        if (this.kk != null) {
            // Clearing the reference makes later view-based methods find null and return early.
            this.kk.clear();
        }
        if (this.qv != null) {
            this.qv.pa();
        }
        if (this.cy != null) {
            this.cy.vf(true);
            this.cy.q();
        }
        if (this.ei != null) {
            this.ei.x();
        }
        this.mp.clear();
    }

    /**
     * Message 14 loads a fixed URL into the view when it still exists.
     */
    public void u() {
        if (this.kk == null) return;
        SSWebView webView = this.kk.get();
        if (webView == null) return;
        webView.loadUrl(TextDecoder.decode(new byte[]{}, 147));
    }

    /**
     * Message 5 drops cy. Every later reporting call sees null and skips.
     */
    public void v() {
        this.cy = null;
    }

    public void xg() {
        if (this.cy != null) {
            this.cy.m();
            this.cy.qv();
        }
    }

    /**
     * Message 2 loads x once. If the view is missing, fc stays false, so a later call can still
     * load the page.
     */
    public void cy() {
        SSWebView webView;
        if (this.kk == null) return;
        webView = this.kk.get();
        if (webView == null) return;
        if (this.fc) return;
        webView.loadUrl(this.x);
        this.fc = true;
    }

    /**
     * Message 4 hides the view. If the activity's af() is of the reward.qv.v type, it uses the
     * slide-out animation. Otherwise it passes 8 directly to sf.vf.
     */
    public void ei() {
        if (this.vf_4.af() instanceof com.bytedance.sdk.openadsdk.core.component.reward.qv.v) {
            if__3();
        } else {
            if (this.kk == null) return;
            sf.vf(this.kk.get(), 8);
        }
    }

     /**
      * Must run after s(), because the client constructors receive qv, ei and xg.ic(). vf(Map,
      * Map, callback) calls s() first for this reason.
      */
     public void m() {
        if (this.kk == null) return;
        SSWebView webView = this.kk.get();
        if (webView == null) return;

        this.uv = new com.bytedance.sdk.openadsdk.core.widget.vf.qv(this.vf_4, this.qv, this.xg.ic(), this.ei) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Notifies cy before delegating, so page start is reported even if the super call
                // fails.
                com.bytedance.sdk.openadsdk.core.p.ei reporter = v.this.cy;
                if (reporter != null) {
                    reporter.x();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                com.bytedance.sdk.openadsdk.core.p.ei reporter = v.this.cy;
                if (reporter != null) {
                    reporter.uv();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Cached bitmaps are checked first. A miss returns null, and the default handling
                // then loads the URL normally.
                WebResourceResponse response = v.this.vf(url);
                if (response != null) {
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                try {
                    String urlString = request.getUrl().toString();
                    // Without xg the bitmap lookup is skipped and the request goes straight to
                    // default handling.
                    if (v.this.xg == null) {
                        return super.shouldInterceptRequest(view, urlString);
                    }
                    WebResourceResponse response = v.this.vf(urlString);
                    if (response != null) {
                        return response;
                    }
                    // Both branches delegate the same way. The only difference is that s_3 is
                    // incremented when xg.pf() is non-empty.
                    if (!TextUtils.isEmpty(v.this.xg.pf())) {
                        v.this.s_3++;
                        return super.shouldInterceptRequest(view, urlString);
                    }
                    return super.shouldInterceptRequest(view, urlString);
                } catch (Throwable t) {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Unlike the API 23 version below, this older callback marks p false for every
                // failure, not only main-frame ones.
                v.this.p.set(false);
                v.this.v_3 = errorCode;
                v.this.b_3 = description;
                if (v.this.cy != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(new byte[]{}, 167), errorCode);
                        json.put(StringDecoder.decode(new byte[]{}, 241), description);
                        v.this.cy.s(json);
                    } catch (JSONException e) {
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors clear p. Errors from subresources are still reported and
                // recorded.
                if (request.isForMainFrame()) {
                    v.this.p.set(false);
                }
                if (v.this.cy != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(TextDecoder.decode(new byte[]{}, 156), error.getErrorCode());
                        json.put(TextDecoder.decode(new byte[]{}, 120), error.getDescription());
                        v.this.cy.s(json);
                    } catch (JSONException e) {
                    }
                }
                // Recorded after reporting to cy. The description is stored as a String because
                // getDescription() returns a CharSequence.
                v.this.v_3 = error.getErrorCode();
                v.this.b_3 = String.valueOf(error.getDescription());
                super.onReceivedError(view, request, error);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (v.this.cy != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put(StringDecoder.decode(new byte[]{}, 51), errorResponse.getStatusCode());
                        json.put(TextDecoder.decode(new byte[]{}, 6), errorResponse.getReasonPhrase());
                        v.this.cy.s(json);
                    } catch (JSONException e) {
                    }
                }
                // State is updated only when the failing URL equals x exactly as a string. Errors
                // on other URLs are reported to cy but leave p, v_3 and b_3 unchanged.
                if (v.this.x.equals(String.valueOf(request.getUrl()))) {
                    if (request.isForMainFrame()) {
                        v.this.p.set(false);
                    }
                    if (errorResponse != null) {
                        v.this.v_3 = errorResponse.getStatusCode();
                        // The HTTP status code is stored alongside a fixed description rather than
                        // the server's reason phrase.
                        v.this.b_3 = StringDecoder.decode(new byte[]{}, 164);
                    }
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }
        };
        // The client is installed before vf(webView) applies the settings.
        webView.setWebViewClient(this.uv);
        vf(webView);
        // -1 is the ARGB value for opaque white.
        webView.setBackgroundColor(-1);
        webView.setDisplayZoomControls(false);
        // The chrome client is built from qv and ei. The progress override only delegates.
        webView.setWebChromeClient(new com.bytedance.sdk.openadsdk.core.widget.vf.m(this.qv, this.ei) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Downloads go to the injected listener. A null listener leaves downloads unhandled.
        webView.setDownloadListener(this.if__3);
    }

    /**
     * Returns true when x contains a particular query parameter name. A null x, or an opaque URI
     * whose getQueryParameterNames throws, returns false. s() uses the result to pick a label.
     */
    public boolean qv() {
        if (this.x == null) {
            return false;
        }
        try {
            Uri uri = Uri.parse(this.x);
            return uri.getQueryParameterNames().contains(TextDecoder.decode(new byte[]{}, 19));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Setup step. It creates cy with the event tag and an empty JSON object, then creates ei for
     * the view, builds x, picks a label, and configures qv.
     */
    public void s() {
        if (this.kk == null) return;
        SSWebView webView = this.kk.get();
        if (webView == null) return;
        JSONObject json = new JSONObject();
        this.cy = new com.bytedance.sdk.openadsdk.core.p.ei(this.u, this.xg, json);
        this.cy.vf(json, TextDecoder.decode(new byte[]{}, 187), 2);
        this.ei = new com.bytedance.sdk.openadsdk.core.p.qv(this.xg, webView).s(true);
        this.ei.vf(true);
        // bz() must run before qv(), because qv() reads x. Running it later would make qv() see a
        // null or stale URL.
        bz();
        // Three labels in priority order: the query parameter is present, then the reward flag
        // tt_3, then the default.
        this.ei.vf(qv() ? TextDecoder.decode(new byte[]{}, 33)
                    : tt_3 ? StringDecoder.decode(new byte[]{}, 185) : TextDecoder.decode(new byte[]{}, 71));
        // The builder passes 7 when tt_3 is set and 5 otherwise. It also wires in d for size, q
        // for pausing, the close button, and yr_2.
        this.qv = new k_2(this.vf_4) {};
        this.qv.s(webView)
                .vf(this.xg)
                .s(this.xg.ic())
                .m(this.xg.xw())
                .m(this.tt_3 ? 7 : 5)
                .vf(this.d)
                .qv(hs.q(this.xg))
                .vf(webView)
                .s(com.bytedance.sdk.openadsdk.core.fc.m.b.vf(this.xg))
                .vf(this.cy)
                .vf(this.u)
                .vf(this.bz)
                .vf(this.q)
                .vf(this.be)
                .vf(this.yr_2);
        // mh is registered last, so the success callback only arrives once every other builder
        // argument is in place.
        this.qv.vf(this.mh);
    }

    /**
     * Message 3 passes the current time in milliseconds to ei.vf.
     */
    public void uv() {
        if (this.ei != null) {
            this.ei.vf(System.currentTimeMillis());
        }
    }

    /**
     * Shows the view. It passes 0 (View.VISIBLE) to sf.vf, then applies the show type: 1 passes
     * 0.0f to sf.vf and 2 starts the slide-in. After that it notifies qv and sends the displayed
     * and visibility messages.
     */
    public void x() {
        if (this.kk == null) return;
        SSWebView webView = this.kk.get();
        if (webView == null) return;

        sf.vf(webView, 0);
        if (this.ia == 1) {
            sf.vf(webView, 0.0f);
        }
        if (this.ia == 2) {
            be();
        }
        if (this.qv != null) {
            this.qv.vf(hs.q(this.xg), false);
        }
        vf(true);
        s(true);
        vf(false, true);
    }

    @Override
    public boolean vf(Map<String, Object> map, Map<String, Object> map2, com.bytedance.sdk.component.fc.vf.vf_2 callback) {
        // A nonzero dj only shows the view, so it expects setup to have run earlier. Zero runs the
        // full setup.
        if (this.dj != 0) {
            x();
        } else {
            // The layout listener is added first so the first layout after setup reports the
            // view's size.
            vf();
            s();
            m();
            tt();
        }
        return true;
    }

    /**
     * Forwards a load result to cy: success calls cy.s(), and failure passes the code and message.
     * Does nothing once cy is null.
     */
    public void vf(boolean success, int code, String message) {
        if (this.cy == null) return;
        if (success) {
            this.cy.s();
        } else {
            this.cy.vf(code, message);
        }
    }

    /**
     * Adds a one-shot global layout listener that removes itself on its first callback. It sends
     * the measured size only when the view is visible (0).
     */
    public void vf() {
        WeakReference<SSWebView> weakReference = this.kk;
        if (weakReference == null) return;
        final SSWebView webView = weakReference.get();
        if (webView == null) return;

        android.view.ViewTreeObserver vto = webView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (webView == null || webView.getViewTreeObserver() == null) {
                    return;
                }
                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = webView.getMeasuredWidth();
                int height = webView.getMeasuredHeight();
                if (webView.getVisibility() == 0) {
                    v.this.vf(width, height);
                }
            }
        });
    }

    /**
     * Sends width and height as a named JSON message through qv.vf. It skips when qv is null or
     * the activity is finishing, and logs any exception.
     */
    private void vf(int width, int height) {
        if (this.qv == null || this.vf_4.isFinishing()) return;
        try {
            JSONObject json = new JSONObject();
            json.put(TextDecoder.decode(new byte[]{}, 211), width);
            json.put(StringDecoder.decode(new byte[]{}, 112), height);
            this.qv.vf(StringDecoder.decode(new byte[]{}, 195), json);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

     /**
      * Applies the settings builder with two false flags and then the tt.vf and sf.vf helpers.
      * MIXED_CONTENT_NEVER_ALLOW stops secure pages from loading insecure resources.
      */
     public void vf(SSWebView webView) {
        if (webView == null) return;
        com.bytedance.sdk.openadsdk.core.widget.vf.s.vf(this.vf_4).vf(false).s(false).vf(webView);
        tt.vf(webView, mp_2.s, yr.qv(this.xg));
        sf.vf((com.bytedance.sdk.component.p.m) webView);
        webView.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Forwards visibility to qv.x under the same null and finishing guard as the messages below.
     */
    public void s(boolean isVisible) {
        if (this.qv == null || this.vf_4.isFinishing()) return;
        try {
            this.qv.x(isVisible);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    /**
     * Sends the flag as the integer 1 or 0, not as a JSON boolean.
     */
    public void vf(boolean isDisplayed) {
        if (this.qv == null || this.vf_4.isFinishing()) return;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 38), isDisplayed ? 1 : 0);
            this.qv.vf(StringDecoder.decode(new byte[]{}, 244), json);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    /**
     * Unlike vf(boolean), this sends both values as JSON booleans.
     */
    public void vf(boolean visibleWindow, boolean visibleContent) {
        if (this.qv == null || this.vf_4.isFinishing()) return;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 49), visibleWindow);
            json.put(StringDecoder.decode(new byte[]{}, 164), visibleContent);
            this.qv.vf(StringDecoder.decode(new byte[]{}, 211), json);
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    /**
     * Forwards a touch as a JSON message through qv. Only the latest touch is buffered: two
     * touches before n_3 becomes true overwrite the stored fields, and only the second is
     * replayed.
     */
    public void vf(double downX, double downY, double upX, double upY, String url) {
        if (this.qv == null || this.vf_4.isFinishing()) return;

        // Keep the touch data until the page's script has loaded.
        if (!this.n_3) {
            this.fb = downX;
            this.bj = downY;
            this.k = upX;
            this.j = upY;
            this.hs_3 = url;
            this.sf_2 = true;
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, 37), downX);
            json.put(TextDecoder.decode(new byte[]{}, 235), downY);
            json.put(StringDecoder.decode(new byte[]{}, 21), upX);
            json.put(StringDecoder.decode(new byte[]{}, 190), upY);
            json.put(TextDecoder.decode(new byte[]{}, 29), url);
            this.qv.vf(StringDecoder.decode(new byte[]{}, 162), json);
        } catch (JSONException e) {
        }
    }

    // Serves cached bitmaps as PNG responses for matching request URLs.
    private WebResourceResponse vf(String url) {
        // Only URLs with the expected prefix are considered. replace() removes every occurrence of
        // the fragment to form the cache key.
        if (!url.startsWith(TextDecoder.decode(new byte[]{}, 159))) {
            return null;
        }
        String key = url.replace(TextDecoder.decode(new byte[]{}, 197), "");
        android.graphics.Bitmap bitmap = mp.get(key);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. The bitmap is re-encoded on
        // every matching request.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        return new WebResourceResponse(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 106), new ByteArrayInputStream(byteArray));
    }

    /**
     * Created when the object is constructed, on that thread's looper. Codes 1 to 14 each call one
     * public method, and any other code is ignored.
     */
    private Handler ym_2 = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    v.this.p();
                    break;
                case 2:
                    v.this.cy();
                    break;
                case 3:
                    v.this.uv();
                    break;
                case 4:
                    v.this.ei();
                    break;
                case 5:
                    v.this.v();
                    break;
                case 6:
                    v.this.b();
                    break;
                case 7:
                    v.this.fc();
                    break;
                case 8:
                    v.this.n();
                    break;
                case 9:
                    v.this.g();
                    break;
                case 10:
                    v.this.d();
                    break;
                case 11:
                    v.this.q();
                    break;
                case 12:
                    v.this.kk();
                    break;
                case 13:
                    v.this.xg();
                    break;
                case 14:
                    v.this.u();
                    break;
            }
        }
    };

    /**
     * Message 11 forwards to cy.fc() when cy is set.
     */
    public void q() {
        if (this.cy != null) {
            this.cy.fc();
        }
    }
}
