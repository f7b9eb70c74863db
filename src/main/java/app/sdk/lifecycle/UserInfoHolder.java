/*
 * Declares getting and setting an Availability value, plus a setter for a ResultCallback. Both
 * types come from the callback.extra package.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.extra.Availability;
import com.sdk.ad.internal.api.callback.extra.ResultCallback;

public interface UserInfoHolder {
    Availability getUserInfo();
    void setUserInfo(Availability info);

    void setLoginCallback(ResultCallback callback);
}
