/*
 * Prepends a fixed prefix to non-empty URLs and finishes the result one of two ways, depending on
 * whether a fixed marker occurs after the first character.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I;

import android.text.TextUtils;

import com.OOOo.o.O.ooO;

public class UrlPrefixer {

    public static String addPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder sb = new StringBuilder(ooO.iLiLLi1I(new byte[] {}, 192));
        if (url.indexOf(ooO.iLiLLi1I(new byte[] {}, 240)) > 0) {
            return sb.append(url).toString();
        }

        return iLiLLi1I.i1LL1L1Ii1(new byte[] {}, 14, sb.append(url));
    }
}
