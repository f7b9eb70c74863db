package com.app.config.model;

/**
 * One pay order as PaySdk hands it to the pay callbacks: what was bought and how the order ended.
 */
public class ConfigParams {
    public String orderId;
    public String productId;
    public String productName;
    public int productCount;
    public int payType;
    /** PaySdk.RESULT_PAID, RESULT_UNPAID or RESULT_NOT_CERTIFIED. */
    public int resultCode;
}
