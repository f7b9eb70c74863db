/*
 * Resolves the device OAID and keeps it in one static string that every method reads and writes.
 * getOaid returns a custom value first, then the in-memory value, and otherwise either schedules a
 * single background load or reads the copy stored in the config file. The background task tries
 * the config file, then a manufacturer-specific reader picked in loadOaid, then one of two helper
 * SDKs whose callbacks store and persist what they deliver. Non-empty results are written back to
 * the config file, so later processes can start from the stored value.
 */
package com.kwad.sdk.core.oaid;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.OOOo.o.O.ooO;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.oaid2.IdServiceOaidFetcher;
import com.kwad.sdk.core.oaid2.OaidClassReader;
import com.kwad.sdk.core.oaid2.OaidCursorReader;
import com.kwad.sdk.core.oaid2.OaidIdServiceReader;
import com.kwad.sdk.core.oaid2.OaidInfoReader;
import com.kwad.sdk.core.oaid2.OaidProviderReader;
import com.kwad.sdk.core.oaid2.OaidServiceFetcher;
import com.kwad.sdk.core.oaid2.OaidSettingsReader;
import com.kwad.sdk.core.oaid2.ProviderOaidFetcher;
import com.kwad.sdk.core.oaid2.ReflectOaidFetcher;
import com.kwad.sdk.core.oaid2.SignedServiceOaidFetcher;
import com.kwad.sdk.oaid.OADIDSDKHelper;
import com.kwad.sdk.oaid.OADIDSDKHelper25;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.SystemUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OaidManager {

    /**
     * Guards initAsync so only one background task is scheduled at a time: getAndSet(true) claims
     * it and the task clears it when it reaches the end of doTask.
     */
    private static final AtomicBoolean initStarted = new AtomicBoolean();
    /**
     * Set by the first readCachedOaid call, so the config file is read at most once per process;
     * later calls return the field as it stands.
     */
    private static final AtomicBoolean oaidReadDone = new AtomicBoolean();
    /**
     * Set when a manufacturer reader returns an empty value; nothing clears it, so loadOaid makes
     * no further attempts in this process.
     */
    private static boolean sGetOaidFail;
    /**
     * Starts empty; every check in this class uses TextUtils.isEmpty, so a null stored by setOaid
     * is treated the same as empty.
     */
    private static String oaid = "";

    /**
     * The first call overwrites the field with the stored value, or with the default empty string
     * if none is stored, even if loadOaid or setOaid already filled it; later calls leave the
     * field alone.
     */
    private static String readCachedOaid() {
        if (oaidReadDone.getAndSet(true)) {
            return oaid;
        }
        oaid = ConfigFileUtils.getString(ooO.iLiLLi1I(new byte[]{}, 64),
                iLiLLi1I.iLiLLi1I(new byte[]{}, 132), "");
        return oaid;
    }

    public static String getCachedOaid() {
        return readCachedOaid();
    }

    /**
     * Returns the flag object itself, so a caller can read it or change it directly.
     */
    public static AtomicBoolean getInitStarted() {
        return initStarted;
    }

    /**
     * Precedence is custom value, then in-memory value, then a load. When fetching is allowed and
     * no custom value is configured, initAsync only schedules work, so this call still returns the
     * empty field and later calls see the result. If a custom OAID is enabled but empty, the else
     * branch reads the config file instead.
     */
    public static String getOaid(Context context) {
        if (DeviceUtils.useCustomOaid() && !TextUtils.isEmpty(DeviceUtils.getCustomOaid())) {
            return DeviceUtils.getCustomOaid();
        }
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        if (!DeviceUtils.useCustomOaid() && SystemUtils.isOaidFetchAllowed()) {
            initAsync(context);
        } else {
            oaid = readCachedOaid();
        }
        return oaid;
    }

    /**
     * Does nothing once a value is known, when context is null, or after an earlier empty result;
     * the application context is used so the readers never keep a shorter-lived context.
     */
    private static void loadOaid(Context context) {
        if (TextUtils.isEmpty(oaid) && context != null) {
            if (sGetOaidFail) {
                return;
            }
            final Context app = context.getApplicationContext();
            try {
                // The manufacturer name is upper-cased before matching, so the comparisons below
                // see upper-case names.
                final String brand = Build.MANUFACTURER.toUpperCase();
                // 先按厂商名匹配出序号，再据此选择对应的 OAID 读取实现
                int vendorIndex;
                // Each case checks hashCode and then confirms with equals, so a different brand
                // with the same hash gets -1 instead of the wrong reader.
                switch (brand.hashCode()) {
                    case -2053026509:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 134))) {
                            vendorIndex = 7;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case -1712043046:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 113))) {
                            vendorIndex = 11;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case -1706170181:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 134))) {
                            vendorIndex = 2;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case -1134767290:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 57))) {
                            vendorIndex = 3;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case -602397472:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 204))) {
                            vendorIndex = 5;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 89163:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 93))) {
                            vendorIndex = 13;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 2018896:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 28))) {
                            vendorIndex = 12;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 2432928:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 208))) {
                            vendorIndex = 4;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 2555124:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 176))) {
                            vendorIndex = 15;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 2634924:
                        if (brand.equals(ooO.iLiLLi1I(new byte[]{}, 207))) {
                            vendorIndex = 6;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 68924490:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 4))) {
                            vendorIndex = 1;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 73239724:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 153))) {
                            vendorIndex = 9;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 74632627:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 117))) {
                            vendorIndex = 10;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 630905871:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 63))) {
                            vendorIndex = 8;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 976565563:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 243))) {
                            vendorIndex = 14;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    case 2141820391:
                        if (brand.equals(iLiLLi1I.iLiLLi1I(new byte[]{}, 106))) {
                            vendorIndex = 0;
                            break;
                        }
                        vendorIndex = -1;
                        break;
                    default:
                        vendorIndex = -1;
                        break;
                }
                // Several indices share one reader (2 and 3, 4 and 5, 7 and 8, 13 to 15); -1
                // matches no reader and leaves oaid empty.
                switch (vendorIndex) {
                    case 0:
                        oaid = new OaidInfoReader(app).getOAID();
                        break;
                    case 1:
                        oaid = new OaidSettingsReader(app).getOAID();
                        break;
                    case 2:
                    case 3:
                        oaid = new ReflectOaidFetcher(app).getOAID();
                        break;
                    case 4:
                    case 5:
                        oaid = new SignedServiceOaidFetcher(app).getOAID();
                        break;
                    case 6:
                        oaid = new ProviderOaidFetcher(app).getOAID();
                        break;
                    case 7:
                    case 8:
                        oaid = new OaidClassReader(app).getOAID();
                        break;
                    case 9:
                        oaid = new OaidProviderReader(app).getOAID();
                        break;
                    case 10:
                        oaid = new OaidServiceFetcher(app).getOAID();
                        break;
                    case 11:
                        oaid = new OaidCursorReader(app).getOAID();
                        break;
                    case 12:
                        oaid = new IdServiceOaidFetcher(app).getOAID();
                        break;
                    case 13:
                    case 14:
                    case 15:
                        oaid = new OaidIdServiceReader(app).getOAID();
                        break;
                    default:
                        break;
                }
                Logger2.i(ooO.iLiLLi1I(new byte[]{}, 100), iLiLLi1I.iLiLLi1I(new byte[]{}, 209) + brand
                        + iLiLLi1I.iLiLLi1I(new byte[]{}, 41) + oaid);
                // Only an empty return sets the failure flag; an exception goes to the catch below
                // and leaves the flag false, so a later call will try again.
                if (TextUtils.isEmpty(oaid)) {
                    sGetOaidFail = true;
                }
                // saveOaid ignores empty values, so a failed read never replaces a stored value.
                saveOaid(oaid);
            } catch (Throwable e) {
                Logger2.printStackTraceOnly(e);
            }
        }
    }

    /**
     * Runs loadOaid synchronously on the caller's thread.
     */
    public static void fetchOaid(Context context) {
        loadOaid(context);
    }

    /**
     * Only non-empty values are written, so the stored entry is never cleared through this path.
     */
    private static void saveOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            ConfigFileUtils.putString(ooO.iLiLLi1I(new byte[]{}, 62),
                    ooO.iLiLLi1I(new byte[]{}, 1), oaid);
        }
    }

    /**
     * Changes only the in-memory field; nothing is persisted. The argument is returned unchanged.
     */
    public static String setOaid(String oaidValue) {
        oaid = oaidValue;
        return oaidValue;
    }

    public static void persistOaid(String oaidValue) {
        saveOaid(oaidValue);
    }

    /**
     * A null context returns before claiming initStarted, so a later call with a valid context can
     * still start the task.
     */
    private static void initAsync(final Context context) {
        if (context == null) {
            return;
        }
        if (initStarted.getAndSet(true)) {
            return;
        }
        // The work runs on TaskExecutor, so getOaid never blocks on file access or vendor readers.
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                // If the config file was already read in this process, getCachedOaid returns the
                // current field, and this set changes nothing.
                String cached = OaidManager.getCachedOaid();
                setOaid(cached);
                // Returns as soon as any non-empty value is known. This skips the reset of
                // initStarted at the end, so initAsync will not schedule another task.
                if (!TextUtils.isEmpty(oaid)) {
                    return;
                }
                // The vendor reader runs first. The helper SDKs below are then queried whether or
                // not it found a value.
                fetchOaid(context);
                // The second helper is checked only when the first reports no support. If neither
                // is supported, the value from fetchOaid is all this task produces.
                if (OADIDSDKHelper.isSupport()) {
                    OADIDSDKHelper.getOAId(context, new OADIDSDKHelper.OaidCallback() {
                        @Override
                        public void onOaid(String newOaid) {
                            // The delivered value replaces the field even when empty; persistOaid
                            // skips empty values, so only non-empty ones reach the config file.
                            setOaid(newOaid);
                            persistOaid(newOaid);
                            onInitComplete();
                        }
                    });
                } else {
                    if (OADIDSDKHelper25.isSupport()) {
                        OADIDSDKHelper25.getOAId(context, new OADIDSDKHelper25.OaidCallback25() {
                            @Override
                            public void onOaid(String newOaid) {
                                setOaid(newOaid);
                                persistOaid(newOaid);
                                onInitComplete();
                            }
                        });
                    }
                }
                // Cleared once the synchronous part finishes, so a later getOaid that still finds
                // the field empty can schedule a new task. The helper callbacks may still be
                // pending at this point.
                initStarted.set(false);
            }
        });
    }

    /**
     * Empty hook, called after each helper callback has stored and persisted its value.
     */
    public static void onInitComplete() {
    }
}
