/*
 * Converts values to and from Base64 text using Android's Base64 with DEFAULT flags; each value's
 * toString() bytes are encoded, and decoding rebuilds a String from the decoded bytes.
 */
package com.bytedance.sdk.component.codec.base64;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.util.Base64;

import com.OOOo.o.O.ooO;

import java.nio.charset.Charset;

public class Base64Codec {

  public <T> T decode(T val) {
    return (T) new String(
        Base64.decode(val.toString().getBytes(Charset.forName(ooO.iLiLLi1I(new byte[] {
        },164))),
            Base64.DEFAULT),Charset.forName(iLiLLi1I.iLiLLi1I(new byte[] {

        },8)));
  }

  public <T> String encode(T val) {
    return Base64.encodeToString(val.toString().getBytes(Charset.forName(ooO.iLiLLi1I(new byte[] {

    },172))),
        Base64.DEFAULT);
  }

  /**
   * Returns the fixed value 32 and reads no state.
   */
  public int getSize() {
    return 32;
  }
}
