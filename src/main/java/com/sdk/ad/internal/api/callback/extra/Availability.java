package com.sdk.ad.internal.api.callback.extra;

/**
 * The user info a lifecycle contract gets and sets (getUserInfo/setUserInfo); no caller reads a member of it.
 */
public interface Availability {
}
