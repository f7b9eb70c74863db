package com.feature.config.store;

/**
 * The fee settings of one pay type (PaySdk.getFeeInfo).
 */
public class ConfigStore {
    public final int payType;

    public ConfigStore(int payType) {
        this.payType = payType;
    }
}
