package com.bytedance.sdk.openadsdk.core.dj.vf;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import com.OOOo.o.O.ooO;

public class vf {
    public static String vf(byte[] bs, int out) {
        StringBuilder ret = new StringBuilder(ooO.iLiLLi1I(new byte[]{ 62 }, 98));
        for (int i = 0; i < bs.length; i++) {
            ret.append(String.format(iLiLLi1I.iLiLLi1I(new byte[]{}, 166), bs[i]));
            if (i > 0 && i % out == 0 && i != bs.length - 1) {
                ret.append(ooO.iLiLLi1I(new byte[]{ 85, 123 }, 69));
            }
        }
        return ret.toString();
    }

    public static byte[] vf(String str) {
        str = str.replaceAll(ooO.iLiLLi1I(new byte[]{ -63 }, 231), "").replaceAll(iLiLLi1I.iLiLLi1I(new byte[]{}, 26), "");
        int len = str.length();
        byte[] bs = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            bs[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bs;
    }
}
