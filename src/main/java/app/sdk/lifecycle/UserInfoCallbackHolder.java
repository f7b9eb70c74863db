/*
 * Declares one setter that hands over a CloseCallback, whose onFinish takes no arguments.
 */
package app.sdk.lifecycle;

import com.sdk.ad.internal.api.callback.CloseCallback;

public interface UserInfoCallbackHolder {
    void setUserInfoCallback(CloseCallback cb);
}
