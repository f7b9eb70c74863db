/*
 * Builds monitoring records about ad-loading scenes and hands them to b_2.d. The scene-based entry
 * points each fill a com.kwad.sdk.commercial.c.a record from b.Dj() with a label and an ad count,
 * and all but one also set the scene's position id. They then pass it to the private a(scene,
 * info), which wraps it in a c_2.Dg() record at rate 0.001 and submits it on
 * GlobalThreadPools.IH(). The error entry a(int, int, String, String) skips the pool and submits
 * on the caller's thread at rate 1.0. Every path catches Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException, so no report failure reaches the caller.
 */
package com.kwad.sdk.commercial.d;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

public final class d {

    // Reports off the calling thread, on the global thread pool.
    private static void a(SceneImpl scene, com.kwad.sdk.commercial.c.a info) {
        // The runnable captures scene and info, so scene.getAdStyle() is read when the task runs
        // on the pool, not when a() is called.
        GlobalThreadPools.IH().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    b_2.d(
                            c_2.Dg()
                                    .cv(iLiLLi1I.iLiLLi1I(new byte[]{}, 240))
                                    .i(0.001)
                                    .a(d_2.ca(scene.getAdStyle()))
                                    .M(ooO.iLiLLi1I(new byte[]{}, 229), iLiLLi1I.iLiLLi1I(new byte[]{}, 119))
                                    .x(info)
                    );
                } catch (Throwable e) {
                    // This catch runs on the pool thread, so a failure here is reported from there
                    // and never reaches the caller of c or a.
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });
    }

    public static void c(SceneImpl scene) {
        try {
            // Only the label and ad count are set besides the position id; no extra key or value
            // is attached.
            final com.kwad.sdk.commercial.c.a info = b.Dj()
                    .cz(ooO.iLiLLi1I(new byte[]{}, 216))
                    .ci(scene.getAdNum())
                    .setPosId(scene.getPosId());
            a(scene, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Same shape as c(scene) with a different label, plus extraKey and extraValue stored through
     * cA and cB.
     */
    public static void a(SceneImpl scene, String extraKey, String extraValue) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dj()
                    .cz(ooO.iLiLLi1I(new byte[]{}, 231))
                    .ci(scene.getAdNum())
                    .cA(extraKey)
                    .cB(extraValue)
                    .setPosId(scene.getPosId());
            a(scene, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void c(SceneImpl scene, String type) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dj()
                    .cz(iLiLLi1I.iLiLLi1I(new byte[]{}, 228))
                    .ci(scene.getAdNum())
                    .cA(type)
                    .setPosId(scene.getPosId());
            a(scene, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }


    /**
     * Unlike the other scene-based entry points, the count comes from the caller instead of
     * scene.getAdNum(), and no position id is set.
     */
    public static void a(SceneImpl scene, int count) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Dj()
                    .cz(iLiLLi1I.iLiLLi1I(new byte[]{}, 140))
                    .ci(count);
            a(scene, info);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Takes the ad style as a plain int rather than a scene, so it can report without a SceneImpl;
     * errorCode is passed through d_2.cb before being stored.
     */
    public static void a(final int adStyle, final int errorCode, final String errorMsg, final String extra) {
        try {
            // Submitted synchronously on the calling thread with rate 1.0, against 0.001 in the
            // threaded path.
            b_2.d(
                    c_2.Dg()
                            .cv(ooO.iLiLLi1I(new byte[]{}, 147))
                            .i(1.0)
                            .a(d_2.ca(adStyle))
                            .M(iLiLLi1I.iLiLLi1I(new byte[]{}, 74), iLiLLi1I.iLiLLi1I(new byte[]{}, 79))
                            .x(
                                    b.Dj()
                                            .cz(iLiLLi1I.iLiLLi1I(new byte[]{}, 202))
                                            .cA(extra)
                                            .setErrorCode(d_2.cb(errorCode))
                                            .setErrorMsg(errorMsg)
                            )
            );
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
