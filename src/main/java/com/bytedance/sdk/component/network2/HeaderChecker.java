/*
 * Reports whether a response header map carries a marker value; HttpRequest uses it to keep a
 * response body as raw bytes.
 */
package com.bytedance.sdk.component.network2;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;

import java.util.Map;

/**
 * 请求头检查工具
 */
public class HeaderChecker {



  /**
   * 检查请求头中是否包含特殊标记
   */
  public static boolean hasMarker(Map<String, String> headers) {
    if (headers == null) {
      return false;
    }
    String isTest = "";
    // A non-empty value for the first header decides which header is read; otherwise the second
    // header is tried.
    if (!TextUtils.isEmpty(headers.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 237)))) {
      isTest = headers.get(iLiLLi1I.iLiLLi1I(new byte[]{}, 201));
    } else {
      isTest =
          TextUtils.isEmpty(headers.get(ooO.iLiLLi1I(new byte[]{}, 224))) ? "" : headers.get(ooO.iLiLLi1I(new byte[]{}, 100));
    }
    // Plain case-sensitive substring match, so the marker may sit anywhere in the value.
    if (isTest.contains(ooO.iLiLLi1I(new byte[]{}, 230))) {
      return true;
    }
    return false;
  }
}
