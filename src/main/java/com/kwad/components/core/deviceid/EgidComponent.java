/*
 * Manages the device's egid, its time value and a device id, caching each in a field and
 * persisting it through ConfigFileUtils. init stores the context and starts an asynchronous egid
 * request. When the request succeeds, the callback first checks whether the device changed, wiping
 * the stored ids if so, and then saves the returned device id. The getters read from storage only
 * while their field is empty or zero. Each setter needs the context from init, a non-empty value
 * and a change from the stored one. getSafeDeviceId hands out the device id only when there is no
 * egid with a future time or a refresh is forced.
 */
package com.kwad.components.core.deviceid;

import protect.runtime.log.util.LogHelper;
import protect.runtime.text.codec.impl.StringCipher;

import android.content.Context;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.kwad.sdk.components.AbstractComponent;
import com.kwad.sdk.components.IdComponent;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.crypto.DefaultRequestSecurity;
import com.kwad.sdk.core.crypto.RequestSecurity;
import com.kwad.sdk.core.logging.Logger2;
import com.kwad.sdk.utils.ConfigFileUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.SystemInfoUtils;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;
import com.yxcorp.kuaishou.addfp.ResponseDfpCallback;

import org.json.JSONObject;

public final class EgidComponent extends AbstractComponent implements IdComponent {
    private String egid;
    private long egidTime;
    private String deviceId;
    private Context mContext;

    /**
     * If building the policy throws, the error is only logged and the egid request below is still
     * made.
     */
    private void requestEgid(Context context) {
        Logger2.i(StringDecoder.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 226));

        try {
            JSONObject egidPolicy = new JSONObject();
            // One policy key is always set to 0, and a second key is set to 1 only when the config
            // flag is on.
            egidPolicy.put(StringCipher.decode(new byte[]{}, 103), 0);
            if (SdkConfig.isConfigEnabled(ConfigCenter.boolConfigAi)) {
                egidPolicy.put(StringDecoder.decode(new byte[]{}, 93), 1);
            }
            KWEGIDDFP.handlePolicy(egidPolicy);
        } catch (Throwable e) {
            Logger2.printStackTrace(e);
        }
        // Results arrive only through the callback. On failure the error is logged and the stored
        // values are kept.
        KWEGIDDFP.instance().getEGidByCallback(context, false, new ResponseDfpCallback() {
            @Override
            public final void onFailed(int errorCode, String errorMsg) {
                Logger2.e(StringCipher.decode(new byte[]{}, 110), StringCipher.decode(new byte[]{}, 25) +
                        errorCode + StringCipher.decode(new byte[]{}, 13) + errorMsg);
            }

            @Override
            public final void onSuccess(String egid, String deviceId) {
                String tag = StringDecoder.decode(new byte[]{}, 225);
                LogHelper.appendAndLog(new StringBuilder(StringCipher.decode(new byte[]{}, 247)),
                        deviceId, tag);
                // The device-change check runs before the new device id is saved, so on a changed
                // device the old ids are wiped first and the new id is then stored.
                refreshEgid(EgidComponent.this);
                applyDeviceId(EgidComponent.this, deviceId);
            }
        });
    }

    /**
     * These static entry points let the request callback run this instance's private methods.
     */
    public static void refreshEgid(EgidComponent egidComponent) {
        egidComponent.checkDeviceChange();
    }

    public static void applyDeviceId(EgidComponent egidComponent, String deviceId) {
        egidComponent.updateDeviceId(deviceId);
    }

    private void updateDeviceId(String deviceId) {
        // Null or empty ids and ids equal to the stored one are skipped, so repeated callbacks
        // with the same id do not rewrite storage. Before init, mContext is null and nothing is
        // saved.
        if (mContext != null && !StringUtils.isNullString(deviceId) && !StringUtils.isEquals(getDeviceId(), deviceId)) {
            this.deviceId = deviceId;
            ConfigFileUtils.saveDeviceId(mContext, deviceId);
        }
    }

    // Clears every cached id when the current device id differs from the stored one
    private void checkDeviceChange() {
        String lastDeviceId = ConfigFileUtils.getLastDeviceId(mContext);
        String currentDeviceId = SystemInfoUtils.getCurrentDeviceId();
        // On a first run with nothing stored, the current id is only recorded and the cached ids
        // are kept.
        if (TextUtils.isEmpty(lastDeviceId)) {
            ConfigFileUtils.saveCurrentDeviceId(mContext, currentDeviceId);
        } else if (!TextUtils.equals(lastDeviceId, currentDeviceId)) {
            // Both the fields and storage are cleared. The getters reload whenever a field is
            // empty or zero, so clearing only the fields would bring the old values back.
            egid = "";
            egidTime = 0L;
            deviceId = "";
            ConfigFileUtils.saveEgid(mContext, "");
            ConfigFileUtils.saveEgidTime(mContext, egidTime);
            ConfigFileUtils.saveDeviceId(mContext, deviceId);
            ConfigFileUtils.saveCurrentDeviceId(mContext, currentDeviceId);
        }
    }

    private String getEgid() {
        // An empty field triggers a storage read, so if the stored egid is also empty it is reread
        // on every call.
        if (TextUtils.isEmpty(egid)) {
            egid = ConfigFileUtils.getSavedEgid(mContext);
        }
        return egid;
    }

    private long getEgidTime() {
        // Zero means the value has not been loaded yet, so a stored zero is read again on each
        // call.
        if (egidTime == 0) {
            egidTime = ConfigFileUtils.getSavedEgidTime(mContext);
        }
        return egidTime;
    }

    private String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ConfigFileUtils.getSavedDeviceId(mContext);
        }
        return deviceId;
    }

    @Override
    public final void setEgidTime(long egidTime) {
        // Times of zero or less, and a time equal to the stored one, are ignored.
        if (mContext != null && egidTime > 0 && egidTime != getEgidTime()) {
            this.egidTime = egidTime;
            ConfigFileUtils.saveEgidTime(mContext, egidTime);
        }
    }

    @Override
    public final void setEgid(String egid) {
        // this.egid is assigned before saving and forwarding to KWEGIDDFP. If either step throws,
        // the field already holds the new egid while the error is only logged.
        if (mContext != null && !StringUtils.isNullString(egid) && !StringUtils.isEquals(getEgid(), egid)) {
            try {
                this.egid = egid;
                ConfigFileUtils.saveEgid(mContext, egid);
                KWEGIDDFP.instance().setEgid(mContext, egid);
            } catch (Throwable e) {
                Logger2.e(StringCipher.decode(new byte[]{}, 15), StringCipher.decode(new byte[]{}, 56) + e);
            }
        }
    }

    @Override
    public final Class getComponentsType() {
        return IdComponent.class;
    }

    @Override
    public final int priority() {
        return -200;
    }

    @Override
    public final void init(Context context) {
        try {
            mContext = context;
            // Any Throwable during start-up, including one thrown by requestEgid, is logged, so
            // init itself does not throw.
            requestEgid(context);
        } catch (Throwable e) {
            Logger2.e(StringCipher.decode(new byte[]{}, 183), StringCipher.decode(new byte[]{}, 22) + e);
        }
    }

    // Returns an empty id while a stored egid is still valid, unless the config forces a refresh
    @Override
    public final String getSafeDeviceId() {
        // For example, with a stored time of now plus 60000 ms and a non-empty egid, this returns
        // an empty string. Once that time has passed, or if the egid is empty, it returns
        // getDeviceId().
        if (!SdkConfig.isEgidRefreshForced() && System.currentTimeMillis() < getEgidTime() && !TextUtils.isEmpty(getEgid())) {
            return "";
        }
        return getDeviceId();
    }

    @Override
    public final RequestSecurity getRequestSecurity() {
        // A new DefaultRequestSecurity is created on every call; no instance is kept.
        return new DefaultRequestSecurity();
    }
}
