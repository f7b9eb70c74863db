package com.oOoo.o.pay;

import com.app.config.model.ConfigParams;

/**
 * The pay channel that takes an order, with the order it took.
 */
public class BasePayAgent {
    public final int payType;
    public final ConfigParams order;

    public BasePayAgent(int payType, ConfigParams order) {
        this.payType = payType;
        this.order = order;
    }
}
