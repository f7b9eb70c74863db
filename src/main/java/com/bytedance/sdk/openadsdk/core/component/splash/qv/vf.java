/*
 * Builds and runs a splash ad view. vf(request, callback, loader) stores the request data and
 * reports failure code 3 through the callback when kk or xg is missing. Otherwise it builds a
 * TsView with an EmptyView. When that view shows, the impression is reported once, the countdown
 * starts and the listeners are told. Skipping, countdown end and clicks each end the splash, and
 * be() may build a card view that s(ViewGroup) later puts in the TsView's place. A main-looper
 * handler counts seconds for that card with message 1 and ends it with message 2, which releases
 * resources through if__3().
 */
package com.bytedance.sdk.openadsdk.core.component.splash.qv;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;
import plugin.value.proto.builder.impl.base.PluginValueSetBuilder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.OOOo.o.O.ooO;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.n;
import com.bytedance.sdk.component.utils.pa;
import com.bytedance.sdk.component.utils.tt;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.b_2;
import com.bytedance.sdk.openadsdk.core.config.bk;
import com.bytedance.sdk.openadsdk.core.config.fc;
import com.bytedance.sdk.openadsdk.core.config.jr;
import com.bytedance.sdk.openadsdk.core.config.mp;
import com.bytedance.sdk.openadsdk.core.config.rv;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.config.z;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashClickBarBtn;
import com.bytedance.sdk.openadsdk.core.component.splash.TsView;
import com.bytedance.sdk.openadsdk.core.component.splash.cy;
import com.bytedance.sdk.openadsdk.core.component.splash.loader.qv;
import com.bytedance.sdk.openadsdk.core.component.splash.m.vf.ei;
import com.bytedance.sdk.openadsdk.core.component.splash.m.vf.uv;
import com.bytedance.sdk.openadsdk.core.component.splash.m.vf.v;
import com.bytedance.sdk.openadsdk.core.component.splash.m.vf.x;
import com.bytedance.sdk.openadsdk.core.fc.s.m;
import com.bytedance.sdk.openadsdk.core.ia_2;
import com.bytedance.sdk.openadsdk.core.if__2;
import com.bytedance.sdk.openadsdk.core.util.hs;
import com.bytedance.sdk.openadsdk.core.util.k;
import com.bytedance.sdk.openadsdk.core.util.sf;
import com.bytedance.sdk.openadsdk.core.mp_2;
import com.bytedance.sdk.openadsdk.mediation.MediationSplashManagerDefault;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏广告
 */
public class vf extends com.bytedance.sdk.openadsdk.kk.m.s.s implements pa.vf, TsView.vf {
    /**
     * Set once s(ViewGroup) has attached the card; while it is false, if__3() only clears the
     * if__3 flag and releases nothing.
     */
    private boolean af;
    /**
     * Callback from the request, handed back to the loader in m(boolean).
     */
    private qv<v, uv> ap;
    /**
     * True only after be() has built the card; kk() returns null and s(ViewGroup) does nothing
     * while it is false.
     */
    public boolean be;
    public boolean bz;
    /**
     * Click handler built in m(); the slide-up listener fires its onClick, and its class-keyed
     * parts receive this, the map b, the click listener and the download handler.
     */
    public com.bytedance.sdk.openadsdk.core.s.vf_2 cy_3;
    private com.bytedance.sdk.openadsdk.core.component.splash.uv db;
    public boolean dj;
    /**
     * Receives vf(this) on show, vf(this, 1) on skip, vf(this, 2) on countdown end and s(this) on
     * click.
     */
    public com.bytedance.sdk.openadsdk.qv.vf.s.vf.vf ei_3;
    public com.bytedance.sdk.openadsdk.core.video.nativevideo.qv fb;
    /**
     * Taken from request.uv() and passed unchanged to the loader in m(boolean).
     */
    private com.bytedance.sdk.openadsdk.kk.m.m.s jr_2;
    public x kk;
    /**
     * Created by cy(boolean) on the first qualifying click and set to null again in if__3().
     */
    public m m_3;
    private Context mh;
    public com.bytedance.sdk.openadsdk.core.if_.vf.s pa_3;
    /**
     * Set when the card's s() callback fires; message 2 then skips its report but still releases.
     */
    private boolean pl;
    /**
     * Held softly, so every download event checks both the reference and its referent before
     * forwarding.
     */
    public SoftReference<com.bytedance.sdk.openadsdk.kk.m.vf.m> qv;
    private Activity rv_2;
    public yr s_3;
    private com.bytedance.sdk.openadsdk.core.component.splash.vf.vf sr;
    public s uv_3;
    public TsView vf_5;
    public View.OnTouchListener x_3;
    public ei xg;
    /**
     * Raw Y of the latest move or up event, compared with zg to measure the slide.
     */
    private float yn;
    public uv yq;
    private String yr;
    private com.bytedance.sdk.openadsdk.qv.vf.s.vf.s yt;
    /**
     * Raw Y of a down event that started inside the allowed area.
     */
    private float zg;
    /**
     * Set by the first u() call; while true, qv(v.get()) never starts the countdown.
     */
    public AtomicBoolean v = new AtomicBoolean(false);
    /**
     * Passed to the click handler part in m(); holds p under a key.
     */
    public final Map<String, Object> b = new HashMap<>();
    /**
     * Price set through s(Double) and sent with the impression report and the click trigger.
     */
    private Double nf = null;
    /**
     * Keeps the win report in vf(Double) to one call.
     */
    private boolean bk_2 = false;
    /**
     * Keeps the loss report in vf(Double, String, String) to one call.
     */
    private boolean sw = false;
    /**
     * True once skip or countdown end has finished the splash; p() then skips its notice, and
     * clicks on a SplashClickBarBtn are ignored.
     */
    public boolean fc = false;
    /**
     * Countdown seconds; stays 3 unless s_3.py() is positive.
     */
    public int n_3 = 3;
    public int p = -1;
    /**
     * Main-looper handler that calls back into this object; vf(Message) handles its messages 1 and
     * 2.
     */
    private final pa l = new pa(Looper.getMainLooper(), this);
    /**
     * Set 100 ms after a click by fc(); q() then refuses to build a card.
     */
    public boolean g = false;
    /**
     * Set by the first b() call so that the skip steps run once; q() also refuses a card once it
     * is set.
     */
    public boolean d = false;
    /**
     * Time of show in milliseconds, 0 until shown; the skip duration is measured from it only when
     * positive.
     */
    public long q = 0L;
    /**
     * Extras gathered at show time, sent with the impression and given to the click trigger.
     */
    public Map<String, Object> u = new HashMap<>();
    /**
     * Tracks whether the show listener has already been notified; the show callback uses getAndSet
     * on it.
     */
    public AtomicBoolean tt_3 = new AtomicBoolean(false);
    public boolean if__3 = true;
    /**
     * When true, s(ViewGroup) releases fb and gives the card null instead.
     */
    public boolean ia = false;
    /**
     * Passed to the card in be() and released and set to null in if__3().
     */
    private com.bytedance.sdk.openadsdk.core.component.splash.vf_2 un = new com.bytedance.sdk.openadsdk.core.component.splash.vf_2();
    /**
     * Keeps the release in if__3() to a single run.
     */
    private boolean de = false;
    /**
     * Seconds counted by message 1 toward ty.
     */
    private long ff = 0L;
    /**
     * Tick limit for the card timer; 5 unless the card sets a positive delay.
     */
    private long ty = 5L;
    public AtomicBoolean f_3 = new AtomicBoolean(false);
    public AtomicBoolean i_3 = new AtomicBoolean(false);
    /**
     * Set after a show; x() restarts the countdown only when it is true.
     */
    public AtomicBoolean mp = new AtomicBoolean(false);
    /**
     * Current voice state; each voice click flips it and passes the new value to fb.
     */
    private boolean z = true;
    public AtomicBoolean bj = new AtomicBoolean(false);
    public int k_3 = -1;
    public int j = -1;
    /**
     * Set on show; the click trigger returns it, so clicks before a show return false.
     */
    public final AtomicBoolean hs_3 = new AtomicBoolean(false);
    /**
     * Keeps the impression report in the show callback to one run.
     */
    private final AtomicBoolean mb = new AtomicBoolean(false);
    /**
     * Only the value 2 (together with jr.vf(s_3)) sends qv(boolean) down the ym resume path.
     */
    public final AtomicInteger sf_2 = new AtomicInteger(0);
    public com.bytedance.sdk.openadsdk.core.component.splash.countdown.s ym = null;
    /**
     * From if__2 flags; when false, the EmptyView checks its own showing and is removed after
     * show.
     */
    private boolean ni = false;
    /**
     * Counts visibility changes reported by vf(boolean); x() resets it to 1 and uv() sends it with
     * its report.
     */
    private int jl = 0;

    /**
     * 生成开屏视图容器
     */
    private void be() {
        // Each call makes a new holder, with pl cleared, and gives it the context and ad before
        // the checks.
        pl = false;
        db = new com.bytedance.sdk.openadsdk.core.component.splash.uv();
        db.vf(mh, s_3);
        // The card is set up only when un.m() is false and q() passes; otherwise be stays false
        // and kk() keeps returning null.
        boolean canShow = !un.m() && q();
        if (canShow) {
            // With no download listener registered, or with one no longer referenced, the card
            // gets null.
            if (qv == null) {
                db.vf(yr, p, un, null);
            } else {
                db.vf(yr, p, un, qv.get());
            }
            be = true;
            db.vf(2);
            if (un != null) {
                un.vf(this);
            }
        }
    }

    private boolean q() {
        // Refuses a card after a click (g), after a skip (d) or while bz is set, and also when
        // rv.vf(s_3) is false.
        return rv.vf(s_3) && !g && !d && !bz;
    }

    /**
     * 释放资源
     */
    private void if__3() {
        // Before the card is attached there is nothing to release yet, so only the flag is cleared
        // and a later call can still release.
        if (!af) {
            if__3 = false;
            return;
        }
        if (de) {
            return;
        }
        // Set before the release steps so that repeated calls from the card and from message 2 do
        // nothing.
        de = true;
        if (un != null) {
            un.vf();
            un = null;
        }
        if (fb != null) {
            fb.b();
        }
        // Drops the listener, download handler and activity so the card no longer reaches them.
        ei_3 = null;
        m_3 = null;
        rv_2 = null;
    }

    /**
     * 跳过开屏
     */
    public void b() {
        // Only the first skip reports and ends the splash; every call, including later ones, still
        // sends code 1 to the listener below.
        if (!d) {
            d = true;
            fc = true;
            if (!TextUtils.isEmpty(s_3.xw())) {
                long duration = 0L;
                // If the ad never showed, q is 0 and the duration sent stays 0.
                if (q > 0L) {
                    duration = System.currentTimeMillis() - q;
                }
                com.bytedance.sdk.openadsdk.core.p.m.vf(duration, s_3);
            }
            be();
            com.bytedance.sdk.openadsdk.core.p.m.s(q, s_3);
            // Tells the loader the splash ended without success, then clears the callback
            // registered by qv().
            m(false);
            g();
        }
        // 回调外部监听器
        if (ei_3 != null) {
            ei_3.vf(this, 1);
        }
    }

    public void g() {
        // Calls b_2.kk().v(true) before clearing, even when no callback holder exists.
        b_2.kk().v(true);
        com.bytedance.sdk.openadsdk.core.k.vf callbackHolder = b_2.kk().qv();
        if (callbackHolder == null) {
            return;
        }
        // 清除回调
        callbackHolder.s((com.bytedance.sdk.openadsdk.core.k.vf.s) null);
    }

    /**
     * 设置上滑触发点击的触摸监听
     */
    public void n() {
        if (s_3 == null) {
            return;
        }
        z style = s_3.jj();
        if (style == null) {
            return;
        }
        // 仅处理类型为5的开屏广告
        if (style.v() != 5) {
            return;
        }
        int minDistance = style.d();
        z.vf area = style.g();
        x_3 = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Sizes and coordinates pass through sf.qv(mh, …) before being compared with the
                // area margins.
                int totalWidth = sf.qv(mh, view.getWidth());
                int totalHeight = sf.qv(mh, view.getHeight());
                int touchX = sf.qv(mh, event.getX());
                int touchY = sf.qv(mh, event.getY());
                // 判断触摸点是否在有效区域内
                boolean inArea = touchX >= area.vf() && touchY >= area.m()
                        && totalWidth - touchX >= area.s() && totalHeight - touchY >= area.qv();
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (inArea) {
                            zg = event.getY();
                        } else {
                            // Returning false on a down outside the area ends the gesture, so no
                            // up event is judged.
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        yn = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!inArea) {
                            return false;
                        }
                        yn = event.getY();
                        int moveDistance = sf.qv(mh, Math.abs(yn - zg));
                        // 上滑距离足够时触发点击
                        if (yn - zg < 0.0F && moveDistance > minDistance) {
                            if (cy_3 != null && vf_5 != null) {
                                cy_3.onClick(vf_5);
                            }
                        }
                        break;
                }
                // Every event handled inside the listener is consumed.
                return true;
            }
        };
        if (vf_5 != null) {
            vf_5.setSlideUpTouchListener(x_3);
        }
    }

    /**
     * 倒计时结束
     */
    public void p() {
        // Countdown end: builds the card and reports, but sends code 2 and m(false) only if no
        // skip or earlier end has set fc; g() runs every time.
        be();
        com.bytedance.sdk.openadsdk.core.p.m.s(q, s_3);
        if (ei_3 != null && !fc) {
            fc = true;
            ei_3.vf(this, 2);
            m(false);
        }
        g();
    }

    @Override
    public void uv() {
        // Calls m_3.s(), ia_2.vf(s_3.yp()) and k.s with the ad's uv() (0 when there is no ad),
        // resumes ym, then reports with the visibility count jl.
        if (m_3 != null) {
            m_3.s();
        }
        if (s_3 != null) {
            ia_2.vf(s_3.yp());
        }
        int adId = 0;
        if (s_3 != null) {
            adId = s_3.uv();
        }
        k.s(adId);
        if (ym != null) {
            ym.vf();
        }
        cy.vf(1, s_3, yr, jl);
    }

    @Override
    public void vf(com.bytedance.sdk.openadsdk.kk.m.vf.m listener) {
        // A null listener is ignored, so any earlier reference stays.
        if (listener == null) {
            return;
        }
        this.qv = new SoftReference<>(listener);
    }

    @Override
    public void vf(com.bytedance.sdk.openadsdk.qv.vf.s.vf.vf listener) {
        this.ei_3 = listener;
    }

    @Override
    public void vf(com.bytedance.sdk.openadsdk.qv.vf.s.vf.s sender) {
        // The sender is also given to un, unless if__3() has already released un.
        this.yt = sender;
        if (un != null) {
            un.vf(sender);
        }
    }

    @Override
    public void vf(ViewGroup group, Activity activity) {
        // Kept so that the card callback can return it from getActivity().
        this.rv_2 = activity;
        s(group);
    }

    @Override
    public void vf(ViewGroup group) {
    }

    @Override
    public View kk() {
        // Returns the card view only after be() has built it.
        if (!be) {
            return null;
        }
        if (db != null) {
            return db.vf();
        }
        return null;
    }

    @Override
    public View d() {
        return null;
    }

    @Override
    public Map<String, Object> bz() {
        if (s_3 != null) {
            // The first entry of s_3.jm() decides it: without that entry, or when its x() is
            // false, the plain ox() map is returned; otherwise one extra key carries its vf()
            // value.
            mp material = (mp) s_3.jm().get(0);
            if (material == null) {
                return s_3.ox();
            }
            if (!material.x()) {
                return s_3.ox();
            }
            String value = material.vf();
            Map<String, Object> extra = s_3.ox();
            extra.put(ooO.iLiLLi1I(new byte[]{}, 253), value);
            return extra;
        }
        return null;
    }

    @Override
    public PluginValueSet ei() {
        // Starts from the parent's value set and adds key 1.
        PluginValueSetBuilder builder = PluginValueSetBuilder.from(super.ei());
        builder.put(1, mp_2.s);
        return builder.build();
    }

    @Override
    public com.bytedance.sdk.openadsdk.mediation.manager.vf.s.vf.x tt() {
        return new MediationSplashManagerDefault();
    }

    @Override
    public void u() {
        // Only the first call reports with code 2; every call hides the skip icon with visibility
        // 8.
        if (!v.getAndSet(true)) {
            cy.vf(2, s_3, yr, 0);
        }
        if (vf_5 != null) {
            vf_5.setSkipIconVisibility(8);
        }
    }

    /**
     * 获取广告交互类型
     */
    @Override
    public int xg() {
        if (s_3 == null) {
            return -1;
        }
        // Returns -1 when there is no ad.
        return s_3.c();
    }

    // 移除空白视图
    private void cy() {
        if (vf_5 == null) {
            return;
        }
        // Removes only the first EmptyView found and returns at once, so the loop never reads
        // shifted indexes after a removal.
        if (vf_5.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < vf_5.getChildCount(); i++) {
            View child = vf_5.getChildAt(i);
            if (child != null && child instanceof EmptyView) {
                vf_5.removeView(child);
                return;
            }
        }
    }

    public void vf(com.bytedance.sdk.openadsdk.core.component.splash.m.vf.m request, qv<v, uv> callback,
            com.bytedance.sdk.openadsdk.core.component.splash.vf.vf loader) {
        // A null request or callback returns without notice to anyone.
        if (request == null || callback == null) {
            return;
        }
        this.sr = loader;
        // The result object carries request.v() and request.s() and points back to this splash
        // before any check can fail.
        bj.set(request.v());
        this.ap = callback;
        yq = new uv();
        yq.s(request.v());
        yq.vf(request.s());
        yq.vf(this);
        this.mh = request.getContext();
        this.yr = request.x();
        this.kk = request.qv();
        // Passing true keeps an xg that was set earlier.
        vf(request.cy(), true);
        this.jr_2 = request.uv();
        // Missing kk or xg fails with code 3 through the callback, and no view is built.
        if (kk == null) {
            yq.s(3);
            yq.vf(iLiLLi1I.iLiLLi1I(new byte[]{}, 76));
            callback.vf(yq);
            return;
        }
        if (xg == null) {
            yq.s(3);
            yq.vf(ooO.iLiLLi1I(new byte[]{}, 107));
            callback.vf(yq);
            return;
        }
        s_3 = kk.s();
        boolean op = if__2.s().op();
        // ni is true when either if__2 flag is set.
        ni = if__2.s().ij() || op;
        vf();
    }

    /**
     * 初始化声音按钮
     */
    private void s() {
        // Works only when dj is set and the view exists; a pr().s() of 0 hides the voice view with
        // visibility 8 and adds no listener.
        if (dj && vf_5 != null) {
            boolean hideVoice = s_3 != null && s_3.pr() != null
                    && s_3.pr().s() == 0;
            if (hideVoice) {
                vf_5.setVideoViewVisibility(8);
                return;
            }
            vf_5.setVideoViewVisibility(0);
            vf_5.setVoiceViewListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Drawable voiceDrawable = null;
                    // The drawable is picked from z before the toggle, then fb receives the new
                    // value.
                    if (z) {
                        voiceDrawable = tt.m(mh,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 236));
                    } else {
                        voiceDrawable = tt.m(mh,
                                iLiLLi1I.iLiLLi1I(new byte[]{}, 230));
                    }
                    vf_5.setVoiceViewImageDrawable(voiceDrawable);
                    z = !z;
                    if (fb != null) {
                        fb.s(z);
                    }
                }
            });
        }
    }

    /**
     * 设置开屏配置
     */
    public synchronized void vf(ei config, boolean keepExisting) {
        // With keepExisting, the first config wins; a null config is stored without changing dj or
        // pa_3.
        if (this.xg != null && keepExisting) {
            return;
        }
        this.xg = config;
        if (config != null) {
            s(config.cy());
            pa_3 = config.qv();
        }
    }

    // 初始化开屏视图
    private void vf() {
        if (s_3 == null) {
            return;
        }
        try {
            // Cleared so that a rebuilt view accepts clicks and countdown notices again.
            fc = false;
            vf_5 = new TsView(mh, yr, s_3);
            // Attach events on the view come back to this object through TsView.vf.
            vf_5.setAttachedToWindowListener(this);
            s();
            vf_5.setCountDownViewPosition(s_3);
            // 设置广告Logo的可见性
            if (s_3.jr() == 0) {
                if (vf_5 != null) {
                    vf_5.setAdlogoViewVisibility(8);
                }
            } else {
                if (vf_5 != null) {
                    vf_5.setAdlogoViewVisibility(0);
                }
            }
            // A py() of 0 or less uses 3 seconds; for example, py() 5 sets n_3 to 5 and a
            // countdown of 5.
            if (s_3.py() <= 0) {
                s(3);
            } else {
                n_3 = s_3.py();
                s(n_3);
            }
            // 绑定数据
            vf(s_3);
            // 构建空白视图
            m();
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only ArrayIndexOutOfBoundsException is caught; it is logged and the view may remain
            // partly built.
            n.qv(iLiLLi1I.iLiLLi1I(new byte[]{}, 5), e.getMessage());
        }
    }

    // 构建空白视图及点击监听
    private void m() {
        // The EmptyView is added inside the TsView and reports show, visibility and click events
        // through the callback below.
        int adType = s_3.yl();
        EmptyView emptyView = new EmptyView(mh, vf_5, adType);
        emptyView.vf(s_3, yr);
        emptyView.setAdType(3);
        vf_5.addView(emptyView);
        emptyView.setCallback(new EmptyView.vf() {
            // Marks that the first m() call has run; later calls reuse m_3 instead of creating
            // another.
            private volatile boolean s = false;

            private void m() {
                // On later calls the existing handler gets vf(false) and a new listener, with
                // progress reporting off when bk.vf(s_3) is 1; nothing happens if m_3 is still
                // null.
                if (s) {
                    m downloader = vf.this.m_3;
                    if (downloader != null) {
                        try {
                            downloader.vf(false);
                            vf.this.x(bk.vf(vf.this.s_3) != 1);
                        } catch (Exception e) {
                        }
                    }
                    return;
                }
                s = true;
                // Only interaction type 4 creates a download handler, on a task; for other types
                // the first call just sets s.
                if (vf.this.s_3.c() == 4) {
                    com.bytedance.sdk.openadsdk.pa.uv.vf(
                            new com.bytedance.sdk.component.b.v(iLiLLi1I.iLiLLi1I(new byte[]{}, 193)) {
                                @Override
                                public void run() {
                                    vf.this.cy(bk.vf(vf.this.s_3) != 1);
                                    if (vf.this.m_3 != null) {
                                        vf.this.m_3.vf(false);
                                    }
                                    if (vf.this.m_3 != null && vf.this.vf_5 != null
                                            && vf.this.vf_5.getParent() != null) {
                                        Context targetContext = null;
                                        // Only an Activity context from the view's parent is
                                        // passed to the handler; a failure or a non-Activity
                                        // context is skipped.
                                        try {
                                            targetContext = ((View) vf.this.vf_5.getParent())
                                                    .getContext();
                                        } catch (Exception e) {
                                        }
                                        if (targetContext instanceof Activity) {
                                            vf.this.m_3.vf((Activity) targetContext);
                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void vf(boolean success) {
                // Calls m_3.vf() only when success is true and a handler exists.
                if (vf.this.m_3 != null && success) {
                    vf.this.m_3.vf();
                }
            }

            @Override
            public void vf() {
                m();
            }

            @Override
            public void vf(View view, Map<String, Object> map) {
                // Prepares the download handler and stamps the show time before any report reads
                // q.
                m();
                vf.this.q = System.currentTimeMillis();
                if (vf.this.uv_3 != null) {
                    vf.this.uv_3.w_();
                }
                if (vf.this.s_3 != null && vf.this.kk != null) {
                    vf.this.s_3.ei(vf.this.kk.cy());
                    vf.this.u.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 117),
                            if__2.s().v(hs.v(vf.this.s_3)));
                    vf.this.u.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 29),
                            vf.this.j);
                }
                // The extra is copied into u only when the map contains the checked key.
                if (map != null && map.containsKey(ooO.iLiLLi1I(new byte[]{}, 154))) {
                    vf.this.u.put(ooO.iLiLLi1I(new byte[]{}, 82),
                            map.get(ooO.iLiLLi1I(new byte[]{}, 108)));
                }
                vf.this.u.put(ooO.iLiLLi1I(new byte[]{}, 133),
                        vf.this.tt_3.get());
                vf.this.hs_3.set(true);
                // The impression, the i.vf_2 call and k.vf run once, however often the view shows.
                if (!vf.this.mb.get()) {
                    vf.this.mb.set(true);
                    // 上报展示埋点
                    com.bytedance.sdk.openadsdk.core.p.m.vf(vf.this.s_3, vf.this.yr, vf.this.u, vf.this.nf);
                    com.bytedance.sdk.openadsdk.core.i.vf_2.vf().qv();
                    int adId = 0;
                    if (vf.this.s_3 != null) {
                        adId = vf.this.s_3.uv();
                    }
                    k.vf(adId);
                }

                // Binds clicks, and the slide-up listener when bk.vf(s_3) is 1, before the
                // EmptyView is removed and the countdown starts.
                vf.this.v();
                if (!vf.this.ni) {
                    vf.this.cy();
                }
                // Starts the countdown unless u() has already run.
                vf.this.qv(vf.this.v.get());
                boolean alwaysNotify = if__2.s().ci();
                // The listener is told on the first show, or on every show when the if__2 flag
                // returns true.
                if (vf.this.ei_3 != null
                        && (!vf.this.tt_3.getAndSet(true) || alwaysNotify)) {
                    vf.this.ei_3.vf(vf.this);
                    if (vf.this.s_3 != null && vf.this.s_3.cy() && vf.this.s_3.hr() != null) {
                        com.bytedance.sdk.openadsdk.uv.vf.vf().vf(vf.this.mh,
                                vf.this.s_3.hr().s());
                    }
                }
                // Registers the vf_2 callback, then marks the show so that x() may restart the
                // countdown, and reports success to the loader.
                vf.this.qv();
                vf.this.mp.set(true);
                if (vf.this.vf_5 != null) {
                    vf.this.vf_5.setIsShowSuccess(true);
                }
                vf.this.m(true);
            }

            @Override
            public void s() {
            }
        });
        // The EmptyView checks its own showing only when ni is false.
        if (!ni) {
            emptyView.setNeedCheckingShow(true);
        }
        b.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 241), p);
        // After the splash has ended (fc), clicks on the SplashClickBarBtn are dropped; other
        // views still go through.
        cy_3 = new com.bytedance.sdk.openadsdk.core.s.vf_2(mh, s_3, yr, 4) {
            @Override
            public void vf(View view, fc params) {
                if (view instanceof SplashClickBarBtn && vf.this.fc) {
                    return;
                }
                super.vf(view, params);
            }
        };
        cy_3.vf(com.bytedance.sdk.openadsdk.core.s.vf.vf.vf.class).vf(this);
        cy_3.vf(com.bytedance.sdk.openadsdk.core.s.vf.m.vf.class).vf(b);
        vf(cy_3.vf(com.bytedance.sdk.openadsdk.core.s.vf.m.m.class), emptyView);
        cy_3.s(vf_5.getDislikeView());
        // A click reports with the show time, tells the listener, and fc() shows the card 100 ms
        // later.
        cy_3.vf(com.bytedance.sdk.openadsdk.core.s.vf.vf.vf.class)
                .vf(new com.bytedance.sdk.openadsdk.core.s.vf.vf.vf.vf_2() {
                    @Override
                    public void vf(View view, int type) {
                        com.bytedance.sdk.openadsdk.core.p.m.s(vf.this.q, vf.this.s_3);
                        if (vf.this.ei_3 != null) {
                            vf.this.ei_3.s(vf.this);
                        }
                        vf.this.fc();
                    }
                });
        // 开屏跳过
        vf_5.setSkipListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vf.this.b();
            }
        });
    }

    public void vf(com.bytedance.sdk.openadsdk.core.s.vf.m.m trigger, EmptyView emptyView) {
        trigger.vf(new com.bytedance.sdk.openadsdk.core.s.vf.m.m.vf() {
            @Override
            public boolean vf() {
                // The trigger gets u, yr and nf only when it asks, so values filled in at show
                // time are included; the result says whether the ad has shown.
                trigger.vf(emptyView);
                trigger.vf(vf.this.u);
                trigger.vf(vf.this.yr);
                trigger.vf(vf.this.nf);
                return vf.this.hs_3.get();
            }
        });
    }

    /**
     * 启动倒计时
     */
    public void qv(boolean disableCountdown) {
        // Nothing starts when disableCountdown is true or the view is gone.
        if (disableCountdown) {
            return;
        }
        if (vf_5 == null) {
            return;
        }
        // On the ym path a null ym does nothing; the countdown view is used only when this check
        // fails.
        if (sf_2.get() == 2 && jr.vf(s_3)) {
            if (ym != null) {
                ym.s();
                return;
            }
        } else {
            com.bytedance.sdk.openadsdk.core.component.splash.countdown.qv countDownView = vf_5.getCountDownView();
            if (countDownView != null) {
                // Countdown end calls p(); the view then gets vf(false) followed by vf().
                countDownView.setCountdownListener(new com.bytedance.sdk.openadsdk.core.component.splash.countdown.vf() {
                    @Override
                    public void vf() {
                        vf.this.p();
                    }
                });
                countDownView.vf(false);
                countDownView.vf();
            }
        }
    }

    public void s(boolean dj) {
        // Sets the flag and then sets up the voice button again with it.
        this.dj = dj;
        s();
    }

    public void vf(int type) {
        this.k_3 = type;
    }

    public void vf(s listener) {
        this.uv_3 = listener;
    }

    @Override
    public void s(Double ecpm) {
        this.nf = ecpm;
    }

    @Override
    public void vf(Double price) {
        // Sends the win report once; later prices are ignored.
        if (bk_2) {
            return;
        }
        com.bytedance.sdk.openadsdk.core.k.pa.vf(s_3, price);
        bk_2 = true;
    }

    @Override
    public void vf(Double price, String reason, String detail) {
        // Sends the loss report once; later calls are ignored.
        if (sw) {
            return;
        }
        com.bytedance.sdk.openadsdk.core.k.pa.vf(s_3, price, reason, detail);
        sw = true;
    }

    @Override
    public void vf(com.bytedance.sdk.openadsdk.kk.m.vf.s listener) {
        if (s_3 != null) {
            // Without an ad the listener is not registered.
            ia_2.vf(s_3.yp(), listener, com.bytedance.sdk.openadsdk.kk.m.vf.s.class);
        }
    }

    // 注册回调
    private void qv() {
        // The callback wraps the current s_3; g() clears it again.
        b_2.kk().qv().s(new vf_2(s_3));
    }

    private void v() {
        if (vf_5 != null) {
            // Binds s_3.a() to the click handler, and adds the slide-up listener only when
            // bk.vf(s_3) is 1.
            vf_5.vf(s_3.a(), cy_3);
            if (bk.vf(s_3) == 1) {
                n();
            }
        }
    }

    // 绑定数据
    private void vf(yr ad) {
        if (ad != null && vf_5 != null) {
            // Does nothing if the ad or the view is null.
            vf_5.vf(ad);
        }
    }

    private void cy(boolean report) {
        // Each call makes a new handler, registers the download listener and hands the handler to
        // the click handler's part.
        m_3 = com.bytedance.sdk.openadsdk.core.fc.ei.vf(mh, s_3, yr, false);
        x(report);
        if (cy_3 != null) {
            cy_3.vf(com.bytedance.sdk.openadsdk.core.s.vf.vf.vf.class).vf(m_3);
        }
    }

    // 注册下载回调
    private void x(boolean report) {
        // The id is read once here and used in every report below.
        String id = s_3.ic();
        m_3.vf(new com.bytedance.sdk.openadsdk.core.fc.s.vf() {
            @Override
            public void m(long totalBytes, long downloadedBytes, String fileName,
                    String appName) {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().m(totalBytes, downloadedBytes, fileName,
                            appName);
                }
                // Progress is computed in long and only when totalBytes is positive; 500 of 2000
                // gives 500 * 100 / 2000 = 25.
                if (report && totalBytes > 0L) {
                    int progress = (int) (downloadedBytes * 100L / totalBytes);
                    // This event reports with code 4; the others below use 3, 2, 6 (with 100), 1
                    // (with 0) and 5 (with 100).
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 4, progress);
                }
            }

            @Override
            public void vf(long totalBytes, long downloadedBytes, String fileName,
                    String appName) {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().vf(totalBytes, downloadedBytes, fileName,
                            appName);
                }
                if (report && totalBytes > 0L) {
                    int progress = (int) (downloadedBytes * 100L / totalBytes);
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 3, progress);
                }
            }

            @Override
            public void s(long totalBytes, long downloadedBytes, String fileName,
                    String appName) {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().s(totalBytes, downloadedBytes, fileName,
                            appName);
                }
                if (report && totalBytes > 0L) {
                    int progress = (int) (downloadedBytes * 100L / totalBytes);
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 2, progress);
                }
            }

            @Override
            public void vf(String fileName, String appName) {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().vf(fileName, appName);
                }
                if (report) {
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 6, 100);
                }
            }

            @Override
            public void vf() {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().vf();
                }
                if (report) {
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 1, 0);
                }
            }

            @Override
            public void vf(long totalBytes, String fileName, String appName) {
                if (vf.this.qv != null && vf.this.qv.get() != null) {
                    vf.this.qv.get().vf(totalBytes, fileName, appName);
                }
                if (report) {
                    com.bytedance.sdk.openadsdk.core.q.vf.vf_2.vf(id, 5, 100);
                }
            }
        });
    }

    public void m(boolean success) {
        // Without a loader the result goes nowhere.
        if (sr != null) {
            sr.vf(ap, s_3, jr_2, success);
        }
    }

    public void fc() {
        // After 100 ms, g blocks any new card; the card shows at once, or waits for m_3's ei()
        // notice when the static flag is set.
        l.postDelayed(new Runnable() {
            @Override
            public void run() {
                vf.this.g = true;
                // The flag is cleared before waiting; when m_3 is not an fc.m.cy, this branch
                // never calls db.s().
                if (com.bytedance.sdk.openadsdk.core.fc.m.m.x.vf) {
                    com.bytedance.sdk.openadsdk.core.fc.m.m.x.vf = false;
                    if (vf.this.m_3 instanceof com.bytedance.sdk.openadsdk.core.fc.m.cy) {
                        ((com.bytedance.sdk.openadsdk.core.fc.m.cy) vf.this.m_3).ei()
                                .vf(new com.bytedance.sdk.openadsdk.core.fc.m.vf.vf() {
                                    @Override
                                    public void vf() {
                                        if (vf.this.db != null) {
                                            vf.this.db.s();
                                        }
                                    }
                                });
                    }
                } else {
                    if (vf.this.db != null) {
                        vf.this.db.s();
                    }
                }
            }
        }, 100L);
    }

    private void s(ViewGroup group) {
        // Runs once, and only after be() has built the card.
        if (!be) {
            return;
        }
        if (vf_5 != null && s_3 != null && db != null) {
            if (af) {
                return;
            }
            ViewParent parent = vf_5.getParent();
            // af is set before the null check, so a null card still blocks later calls.
            af = true;
            ViewGroup cardView = db.vf();
            if (cardView == null) {
                return;
            }
            if (fb != null) {
                fb.x();
            }
            // The card is detached from any earlier parent before it is added again.
            if (cardView.getParent() != null) {
                ((ViewGroup) cardView.getParent()).removeView(cardView);
            }
            // The card takes the TsView's place in its parent, and the TsView is emptied and
            // dropped; when the parent is not a ViewGroup, the TsView stays in place.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).addView(cardView);
                sf.ei(vf_5);
                vf_5.removeAllViews();
                vf_5 = null;
            }
            cardView.setOnClickListener(null);
            cardView.setOnTouchListener(null);
            // With ia set, fb is released and the card receives null.
            if (ia) {
                if (fb != null) {
                    fb.b();
                }
                fb = null;
            }
            db.vf(fb, new com.bytedance.sdk.openadsdk.core.component.splash.uv.vf() {
                @Override
                public Context getActivity() {
                    return vf.this.rv_2;
                }

                @Override
                public void s() {
                    vf.this.pl = true;
                    vf.this.if__3();
                }

                @Override
                public void vf(long delay) {
                    vf.this.l.removeMessages(1);
                    // A negative delay restarts ticking with the current ty, default 5, without
                    // resetting ff; for example, ty 5 and ff 0 end the card after 5 ticks.
                    if (delay < 0L) {
                        vf.this.l.sendEmptyMessageDelayed(1, 1000L);
                        return;
                    }
                    if (delay == 0L) {
                        // A delay of 0 ends the card at once through message 2.
                        vf.this.l.sendEmptyMessage(2);
                        return;
                    }
                    vf.this.ty = delay;
                    vf.this.ff = 0L;
                    vf.this.l.sendEmptyMessageDelayed(1, 1000L);
                }

                @Override
                public void vf() {
                    // Stops the ticks; the card stays until a later call or release.
                    vf.this.l.removeMessages(1);
                }
            });
        }
    }

    private void s(int countDownTime) {
        if (vf_5 != null) {
            vf_5.setCountDownTime(countDownTime);
        }
    }

    @Override
    public void vf(boolean visible) {
        // Passes visibility to ym and counts each change for uv().
        if (ym != null) {
            ym.vf(visible);
        }
        jl++;
    }

    @Override
    public void x() {
        // Only after a show does it make the countdown view VISIBLE and restart the countdown,
        // unless u() has run.
        if (mp != null && mp.get()) {
            n.m(iLiLLi1I.iLiLLi1I(new byte[]{}, 249));
            if (vf_5 != null) {
                if (vf_5.getCountDownView() != null
                        && vf_5.getCountDownView().getView() != null) {
                    vf_5.getCountDownView().getView().setVisibility(View.VISIBLE);
                }
            }
            qv(v.get());
        }
        jl = 1;
    }

    /**
     * Callback stored by qv(); each of its two methods sends one timestamped event for the held
     * ad.
     */
    public static class vf_2 implements com.bytedance.sdk.openadsdk.core.k.vf.s {
        public yr vf;

        public vf_2(yr ad) {
            vf = ad;
        }

        @Override
        public void s() {
            com.bytedance.sdk.openadsdk.core.p.m.s(vf,
                    ooO.iLiLLi1I(new byte[]{}, 218),
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 13),
                    System.currentTimeMillis());
        }

        @Override
        public void vf() {
            com.bytedance.sdk.openadsdk.core.p.m.s(vf,
                    iLiLLi1I.iLiLLi1I(new byte[]{}, 222),
                    ooO.iLiLLi1I(new byte[]{}, 59),
                    System.currentTimeMillis());
        }
    }

    @Override
    public void vf(Message message) {
        switch (message.what) {
            case 1: {
                // Message 1 is one second; for example, ty 3 gives ff 1, 2, 3, and at 3 message 2
                // ends the card.
                ff += 1L;
                if (ff >= ty) {
                    l.sendEmptyMessage(2);
                } else {
                    l.sendEmptyMessageDelayed(1, 1000L);
                }
                break;
            }
            case 2: {
                // The report is skipped once the card's s() callback has set pl, but if__3() still
                // runs.
                if (!pl && rv.vf(s_3)) {
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put(iLiLLi1I.iLiLLi1I(new byte[]{}, 101), 0);
                        com.bytedance.sdk.openadsdk.core.p.m.s(s_3,
                                ooO.iLiLLi1I(new byte[]{}, 167),
                                ooO.iLiLLi1I(new byte[]{}, 129), extras);
                    } catch (JSONException e) {
                        n.vf(e);
                    }
                }
                if__3();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Notified through w_() when the splash shows.
     */
    public interface s {
        void w_();
    }
}
