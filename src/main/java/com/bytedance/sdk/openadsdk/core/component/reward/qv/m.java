/*
 * Runs a paged reward-video screen: the main ad and each extra ad parsed from its hy() JSON array
 * get a draw.s holder in k, and the layout returned by jr() shows them one page at a time. ei()
 * builds the holders and vf(boolean) builds and stores the layout. m() then gives the holders to
 * that layout and registers a page listener that rebinds the current item after every page change.
 * That wiring only happens if v_3 already holds a layout.qv. pl() calls sr(), ap() and mb() in
 * that order to refresh the countdown text, advance the progress counters and possibly call the
 * layout's cy().
 */
package com.bytedance.sdk.openadsdk.core.component.reward.qv;

import app.util.message.MessageHelper;
import app.util.strings.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;
import android.view.View;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.sw;
import com.bytedance.sdk.openadsdk.core.config.yr;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.vf_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class m extends com.bytedance.sdk.openadsdk.core.component.reward.qv.vf {
    /**
     * Item bound to the current page by the listener's private vf(item); stays null until a page
     * has been bound.
     */
    private com.bytedance.sdk.openadsdk.core.component.reward.draw.cy yn;
    /**
     * Index 0 is the main ad (last constructor flag true); any further entries come from s_3.hy()
     * in array order.
     */
    private final List<com.bytedance.sdk.openadsdk.core.component.reward.draw.s> k = new ArrayList<>();

    /**
     * Progress target: grows by each positive holder duration in ap() and by each add reported
     * through the item callback.
     */
    private int j = 0;
    /**
     * Progress counter that climbs by at most one per ap() call until it reaches j, so it never
     * overtakes j through ap() alone.
     */
    private int hs = 0;
    /**
     * Holder index for the current page, kept in range by taking the page index modulo k.size().
     */
    private int sf = 0;
    /**
     * Zero-based index of the current page; reports and the "next page" jumps use ym + 1.
     */
    private int ym = 0;
    /**
     * Largest one-based page number reached so far; it only grows because of the Math.max.
     */
    private int mh = 0;
    /**
     * Guards the vf_4.qv(0)/fc() pair in ap() so that it fires at most once.
     */
    private final AtomicBoolean yr = new AtomicBoolean(false);
    /**
     * Set on the first page change, after which mb() no longer calls jr().cy().
     */
    private final AtomicBoolean zg = new AtomicBoolean(false);

    public m(TTBaseVideoActivity activity,
             yr adInfo) {
        super(activity, adInfo);
    }

    @Override
    public int dj() {
        // Always 8, because the static s(yr) ignores its argument.
        return s(s_3);
    }

    @Override
    public void m() {
        v_3.m(true);
        if (jr() != null) {
            // Hands the whole holder list to the layout, so ei() must already have filled k for
            // every page to have a holder.
            jr().m().vf(k);
            jr().qv().vf(new com.bytedance.sdk.openadsdk.core.component.reward.draw.m.vf() {
                @Override
                public void vf(
                        boolean isReachLastPage,
                        int pageIndex,
                        boolean isBySlideUp
                ) {
                    // Read before ym is overwritten, so the report below names the page being
                    // left, one-based.
                    int previousPage = m.this.ym;

                    if (yn != null) {
                        vf_4.un().vf(
                                isReachLastPage,
                                previousPage + 1,
                                yn.fb()
                        );
                    }
                    m.this.ym = pageIndex;
                    mh = Math.max(mh, pageIndex + 1);
                    // Wraps pages onto holders: with 3 holders, page 4 gives 4 % 3 = 1, the first
                    // extra ad.
                    sf = pageIndex % k.size();
                    vf(
                            (com.bytedance.sdk.openadsdk.core.component.reward.draw.cy) jr().s().m(pageIndex)
                    );
                    jr().x();
                    zg.set(true);
                }

                @Override
                public void vf(
                        boolean isViewTo,
                        int pageIndex
                ) {
                    com.bytedance.sdk.openadsdk.core.component.reward.draw.cy item =
                            (com.bytedance.sdk.openadsdk.core.component.reward.draw.cy) jr().s().m(pageIndex);
                    if (item != null) {
                        // Clears the flag that the private binder sets to true on the item it
                        // makes current.
                        item.s(false);
                    }
                }

                // Initial-state callback: binds page 0 and sets up the player before any page
                // change happens.
                @Override
                public void vf() {
                    sf = 0;

                    vf(
                            (com.bytedance.sdk.openadsdk.core.component.reward.draw.cy) jr().s().m(0)
                    );

                    ni();

                    // Calls uv() on the second holder, when there is one, ahead of the first
                    // swipe.
                    if (k.size() > 1) {
                        k.get(1).uv();
                    }

                    vf_4.s(
                            false,
                            true
                    );
                }

                // Makes the given page item current and connects its callbacks to this screen's
                // counters and to the layout. A null item only clears kk; ni() runs either way.
                private void vf(com.bytedance.sdk.openadsdk.core.component.reward.draw.cy item) {
                    if (item != null) {
                        m.this.yn = item;
                        yn.s(true);
                        yn.vf(new vf() {
                            @Override
                            public Map<String, Object> m() {
                                return m.this.vf_4.uv();
                            }

                            @Override
                            public void vf(int add) {
                                // Both counters move together, so an add from the item raises the
                                // target and the counted progress alike.
                                m.this.j += add;
                                m.this.hs += add;
                            }

                            @Override
                            public void qv() {
                                // Moves on to the next page only when sw.x allows it for this ad.
                                if (sw.x(m.this.s_3)) {
                                    if (jr() != null) {
                                        jr().s().s(m.this.ym + 1);
                                    }
                                }
                            }

                            @Override
                            public void vf() {
                                m.this.kk = true;
                                jr().vf(false);
                            }

                            @Override
                            public void s() {
                                m.this.kk = false;
                                jr().vf(true);
                            }
                        });

                        // Initial values come from the item itself; its two callbacks below change
                        // them later.
                        m.this.kk = yn.sf();
                        jr().vf(!yn.ym());
                    } else {
                        m.this.kk = false;
                    }

                    ni();
                }
            });
        }

        f();
    }

    @Override
    public void vf(JSONObject result) {
        // Adds the one-based holder index (sf + 1) and the current item's fb() value to the base
        // result.
        super.vf(result);
        try {
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 146), sf + 1);
            result.put(ByteArrayStringDecoder.decode(new byte[]{}, 10), yn.fb());
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
    }

    @Override
    public void vf(Map<String, Object> rewardAlt) {
        super.vf(rewardAlt);
        // Reports the one-based page number, and adds the item's fb() value only when an item is
        // bound.
        rewardAlt.put(ByteArrayStringDecoder.decode(new byte[]{}, 152), this.ym + 1);
        if (yn != null) {
            rewardAlt.put(ByteArrayStringDecoder.decode(new byte[]{}, 210), yn.fb());
        }
    }

    @Override
    public void vf(View view) {
        super.vf(view);
        // Forwards the view to the current page item after the base class has handled it.
        yn.vf(view);
    }

    @Override
    public void d() {
        super.d();
        if (k != null) {
            // Calls v() on every holder and then qv() on the layout's m() component.
            for (com.bytedance.sdk.openadsdk.core.component.reward.draw.s holder : k) {
                holder.v();
            }
        }
        if (jr() != null) {
            jr().m().qv();
        }
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.component.reward.layout.s vf(boolean highLayout) {
        com.bytedance.sdk.openadsdk.core.component.reward.layout.qv layout =
                new com.bytedance.sdk.openadsdk.core.component.reward.layout.qv(vf_4, s_3, highLayout);
        float[] size = {
                m.this.cy_3,
                m.this.x_3
        };
        // Uses the stored width and height unless either is below 10, in which case u() supplies
        // the size; e.g. {0, 800} falls back.
        layout.vf(size[0] < 10 || size[1] < 10 ? u() : size);
        // Stored in v_3 so that jr() can return it in later calls.
        v_3 = layout;
        return layout;
    }

    @Override
    public void ei() {
        super.ei();
        this.k.add(
                new com.bytedance.sdk.openadsdk.core.component.reward.draw.s(vf_4, s_3, n_3, de(), true)
        );
        try {

            // Each element of the hy() array becomes an extra holder. A parse failure is logged,
            // and holders added before the failure stay in k.
            JSONArray temAdInfos = new JSONArray(s_3.hy());
            for (int i = 0; i < temAdInfos.length(); i++) {
                yr temAdInfo = vf_2.vf(temAdInfos.getJSONObject(i));
                this.k.add(
                        new com.bytedance.sdk.openadsdk.core.component.reward.draw.s(vf_4, temAdInfo, n_3, de(), false)
                );
            }

        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
        // Runs after the try so that p reaches the main holder even when the JSON fails.
        for (com.bytedance.sdk.openadsdk.core.component.reward.draw.s holder : k) {
            holder.vf(p);
        }
    }

    @Override
    public void cy(boolean disable) {
        super.cy(disable);
        if (yn != null) {
            yn.m(disable);
        }
        // The disable flag goes to the current item and to every holder, including those not on
        // screen.
        for (com.bytedance.sdk.openadsdk.core.component.reward.draw.s holder : k) {
            holder.vf(disable);
        }
    }

    @Override
    public void be() {
        // When bz_3.k() is true, this returns before the base be() runs.
        if (bz_3.k()) {
            return;
        }
        // The catch keeps a failure on the current item from stopping super.be().
        try {
            com.bytedance.sdk.openadsdk.core.component.reward.draw.cy item =
                    (com.bytedance.sdk.openadsdk.core.component.reward.draw.cy) jr().s().m(ym);
            if (item != null) {
                item.pa();
            }
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.m(StringDecoder.decode(new byte[]{}, 136) + e.getMessage());
        }
        super.be();
    }

    @Override
    public void bz() {
        super.bz();
        try {
            com.bytedance.sdk.openadsdk.core.component.reward.draw.cy item =
                    (com.bytedance.sdk.openadsdk.core.component.reward.draw.cy) jr().s().m(ym);
            if (item != null) {
                item.i();
            }
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.n.m(ByteArrayStringDecoder.decode(new byte[]{}, 16) + e.getMessage());
        }
    }

    @Override
    public void ia() {
        super.ia();
        // Sends a one-entry JSON object with a false value to bz_3, then runs the same
        // current-item handling as bz().
        JSONObject close = new JSONObject();
        try {
            close.put(StringDecoder.decode(new byte[]{}, 108), false);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.n.vf(e);
        }
        bz_3.vf(close);
        bz();
    }

    @Override
    public void pl() {
        // sr() builds the countdown text before ap() changes hs within the same call.
        sr();
        ap();
        mb();
    }

    private void ap() {
        // No progress is counted while the current item's sf() is true; the same value seeds kk
        // when an item is bound.
        if (yn != null) {
            if (yn.sf()) {
                return;
            }
        }
        // Adds the current holder's duration to the target only when it is positive.
        com.bytedance.sdk.openadsdk.core.component.reward.draw.s holder = k.get(sf);
        int holderDuration = holder.qv();
        if (holderDuration > 0) {
            j += holderDuration;
        }
        // Uses hs as it stood before this call's increment; e.g. with sw.m = 30 it fires on the
        // first call where hs is 30 or more.
        if (sw.m(s_3) <= hs) {
            if (!yr.get()) {
                vf_4.qv(0);
                vf_4.fc();
                yr.set(true);
            }
        }
        if (hs < j) {
            hs += 1;
        }
    }

    private void mb() {
        // Calls the layout's cy() only while bj.m() is past the sw.ei threshold and no page change
        // has happened yet.
        if (bj.m() > sw.ei(s_3)) {
            if (!zg.get()) {
                if (jr() != null) {
                    jr().cy();
                }
            }
        }
    }

    private void ni() {
        // Gathers the current item's controller and the current holder's ad and cache listener,
        // then passes them to tt_3. Any of them may be null.
        com.bykv.vk.openvk.component.video.api.qv.m videoController = yn != null
                ? yn.hs() : null;
        yr temAdInfo = null;
        com.bykv.vk.openvk.component.video.api.m.qv cacheListener = null;
        com.bytedance.sdk.openadsdk.core.component.reward.draw.s holder = k.get(sf);
        if (holder != null) {
            temAdInfo = holder.vf();
            cacheListener = holder.fc();
        }
        tt_3.vf(
                temAdInfo,
                videoController,
                cacheListener
        );
        tt_3.s(vf_4.uv());
    }

    private void sr() {
        long start = yq();
        long passES = bj.cy();
        // Clamped at 0, so videoCanSkip holds whenever bj.cy() <= yq(); e.g. yq()=30, bj.cy()=25
        // gives 0, while bj.cy()=40 gives 10.
        long waitMS = Math.max(0, passES - start);
        boolean videoCanSkip = waitMS == 0;
        boolean videoMustRun = sw.qv(s_3) == 0;
        int playableSkipType = sw.cy(s_3);

        int videoRemainSec = x(false);
        String videoNormalText;

        // Four texts are possible, chosen by whether sw.qv is 0 and whether x(false) still has
        // seconds left.
        if (videoMustRun) {
            if (videoRemainSec > 0) {
                videoNormalText = MessageHelper.appendDecodedAndReturn(
                        new byte[]{},
                        209,
                        MessageHelper.builderOf(videoRemainSec));
            } else {
                videoNormalText = ByteArrayStringDecoder.decode(new byte[]{}, 3);
            }

        } else {
            if (videoRemainSec > 0) {
                videoNormalText = MessageHelper.appendDecodedAndReturn(
                        new byte[]{},
                        22,
                        MessageHelper.builderOf(
                                videoRemainSec
                        )

                );
            } else {
                videoNormalText = ByteArrayStringDecoder.decode(new byte[]{}, 16);
            }
        }

        s(x(true));

        // Both flags need videoCanSkip; sw.cy picks between them, and any other type sets neither.
        boolean videoPassed = videoCanSkip && playableSkipType == 0;
        boolean playableCanSkip = videoCanSkip && playableSkipType == 1;
        String playabelText = playableCanSkip ? StringDecoder.decode(new byte[]{}, 96) : null;

        u.vf(
                videoMustRun,
                videoNormalText,
                playabelText,
                videoPassed,
                videoCanSkip
        );
    }

    @Override
    public void z() {
        u.vf(true);
        u.s(s_3.yg());
        u.m(true);
        u.cy(true);
    }

    @Override
    public boolean af() {
        return false;
    }

    @Override
    public boolean de() {
        // The result is passed to every holder's constructor in ei().
        return this.s_3.ze() == 2;
    }

    @Override
    public int uv(boolean total) {
        // With total set this matches sf(); otherwise it counts down from sw.uv instead of sw.m.
        return total ? sf() : sw.uv(s_3) - hs;
    }

    @Override
    public int mh() {
        // Returns the counter hs, not the field mh.
        return hs;
    }

    @Override
    public View v() {
        return com.bytedance.sdk.openadsdk.res.cy.v(vf_4);
    }

    @Override
    public boolean ff() {
        return true;
    }

    @Override
    public boolean x() {
        return false;
    }

    @Override
    public com.bytedance.sdk.openadsdk.core.component.reward.m.s.vf vf(
            com.bytedance.sdk.openadsdk.core.component.reward.m.b cb) {
        // Calls vf_4.mh() and builds the dialog before wrapping cb. Every wrapped callback checks
        // cb for null before forwarding.
        vf_4.mh();

        com.bytedance.sdk.openadsdk.core.component.reward.m.cy dialog =
                new com.bytedance.sdk.openadsdk.core.component.reward.m.cy(
                        vf_4,
                        s_3
                );

        dialog.vf(ym());

        return dialog.s(new com.bytedance.sdk.openadsdk.core.component.reward.m.b() {
            @Override
            public void vf() {
                super.vf();
                if (cb != null) {
                    cb.vf();
                }
                m.this.vf_4.yr();
            }
            @Override
            public void m() {
                super.m();
                if (cb != null) {
                    cb.m();
                }
                m.this.vf_4.yr();
                // Besides forwarding, this choice calls vf_4.yr(), jumps to the page after the
                // current one and reports through vf_4.un().
                if (m.this.jr() != null) {
                    m.this.jr().s().s(m.this.ym + 1);
                }
                m.this.vf_4.un().vf(
                        StringDecoder.decode(new byte[]{}, 123),
                        0,
                        ""
                );
            }

            @Override
            public void s() {
                if (cb != null) {
                    cb.s();
                }
            }
        });
    }

    @Override
    public int sf() {
        // Remaining count against the threshold ap() checks; e.g. sw.m = 30 and hs = 12 give 18.
        return sw.m(s_3) - this.hs;
    }

    private com.bytedance.sdk.openadsdk.core.component.reward.layout.qv jr() {
        // Returns null when the stored layout is another type, which is why most callers check the
        // result.
        if (v_3 instanceof com.bytedance.sdk.openadsdk.core.component.reward.layout.qv) {
            return (com.bytedance.sdk.openadsdk.core.component.reward.layout.qv) v_3;
        }
        return null;
    }

    public static int s(yr adInfo) {
        return 8;
    }

    // 检查广告是否可用且带有附加广告列表
    public static boolean vf(yr adInfo) {
        // Also requires a non-empty hy(), the array ei() parses into extra holders, but its JSON
        // is not checked here.
        if (adInfo == null) {
            return false;
        }
        if (!sw.vf(adInfo)) {
            return false;
        }
        if (TextUtils.isEmpty(adInfo.hy())) {
            return false;
        }

        return true;
    }

    /**
     * Implemented only by the anonymous class in the page binder, which connects page items to
     * this screen's counters, kk flag and layout.
     */
    public interface vf {
        // 追加播放进度
        void vf(int progress);
        // 翻到下一个视频
        void qv();

        void vf();

        void s();
        // 参数
        Map<String, Object> m();
    }
}
