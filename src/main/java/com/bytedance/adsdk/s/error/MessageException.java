/*
 * Unchecked exception whose message a helper builds from the given message and the error text; no
 * cause is attached.
 */
package com.bytedance.adsdk.s.error;

import IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I;

public class MessageException extends RuntimeException {
    public MessageException(String message, String errorMessage) {
        super(iLiLLi1I.IIL11IiLIiL1i(new byte[]{}, 237, iLiLLi1I.i11L111il1L1(message), errorMessage));

    }
}
