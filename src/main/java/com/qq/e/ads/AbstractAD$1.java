/*
 * Performs the background half of an ad load. It fetches the POFactory, then posts to the ad's
 * main-thread handler to build the ad object and report the outcome. Every exit path sets loaded
 * to true before reporting an error or success, so isLoaded turns true whether or not the load
 * worked.
 */
package com.qq.e.ads;

import android.content.Context;

import com.codec.text.util.TextDecoder;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

public class AbstractAD$1 implements Runnable {
    /**
     * These fields hold the arguments of doLoad; managerKey was taken from a.b().a() when the load
     * was requested.
     */
    public final AbstractAD ad;
    public final Context context;
    public final String managerKey;
    public final String posId;
    public final String token;

    public AbstractAD$1(AbstractAD ad, Context context, String managerKey, String posId, String token) {
        this.ad = ad;
        this.context = context;
        this.managerKey = managerKey;
        this.posId = posId;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            final POFactory pOFactory = a.b().c().getPOFactory();
            // createAdObject, onAdLoaded and the error callbacks run on the main thread because
            // they are posted through ad.mainHandler.
            ad.mainHandler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        if (pOFactory != null) {
                            ad.adObject = ad.createAdObject(context, pOFactory, managerKey, posId, token);
                            ad.loaded = true;
                            // A null ad object yields error 200103, a null factory 200102, and any
                            // exception inside this runnable 2001.
                            if (ad.adObject == null) {
                                ad.reportError(200103);
                                return;
                            }
                            // Load time is reported before onAdLoaded, so the measured duration
                            // does not include the listener's own work.
                            AbstractAD.reportLoadTime(ad);
                            ad.onAdLoaded(ad.adObject);
                            return;
                        }
                        ad.loaded = true;
                        ad.reportError(200102);
                    } catch (Throwable th) {
                        GDTLogger.e(TextDecoder.decode(new byte[]{}, 157), th);
                        ad.loaded = true;
                        ad.reportError(2001);
                    }
                }
            });
        } catch (Throwable th) {
            // A failure while fetching the factory is treated like a missing factory, error
            // 200102; reportError delivers it on the main thread either way.
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 190), th);
            ad.loaded = true;
            ad.reportError(200102);
        }
    }
}
