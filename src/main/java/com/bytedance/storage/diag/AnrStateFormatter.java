/*
 * Turns an ActivityManager.ProcessErrorStateInfo into one string. It appends a leading constant
 * and then, in fixed order, the condition, process name, pid, uid, tag, short message and long
 * message, each surrounded by its own constant text. The assembled builder is then passed to a
 * helper, and the helper's return value is the result.
 */
package com.bytedance.storage.diag;

import IxviRo.I11LLLLlLli.IxviRo.iLiLLi1I.iLiLLi1I;

import android.app.ActivityManager;

import com.OOOo.o.O.ooO;

public class AnrStateFormatter {
    /**
     * A null error throws NullPointerException at the first field read; StringBuilder appends null
     * string fields as "null".
     */
    public static String format(ActivityManager.ProcessErrorStateInfo error) {
        StringBuilder sb = new StringBuilder();
        sb.append(ooO.iLiLLi1I(new byte[]{}, 50))
            .append(ooO.iLiLLi1I(new byte[]{}, 101)).append(error.condition).append(ooO.iLiLLi1I(new byte[]{}, 157))
            .append(ooO.iLiLLi1I(new byte[]{}, 224)).append(error.processName).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 188))
            .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 234)).append(error.pid).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 99))
            .append(ooO.iLiLLi1I(new byte[]{}, 12)).append(error.uid).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 193))
            .append(ooO.iLiLLi1I(new byte[]{}, 123)).append(error.tag).append(ooO.iLiLLi1I(new byte[]{}, 135))
            .append(iLiLLi1I.iLiLLi1I(new byte[]{}, 216)).append(error.shortMsg).append(ooO.iLiLLi1I(new byte[]{}, 199))
            .append(ooO.iLiLLi1I(new byte[]{}, 179)).append(error.longMsg).append(iLiLLi1I.iLiLLi1I(new byte[]{}, 76));
        return IxviRo.I11LLLLlLli.iIl11ii1lII1.iLiLLi1I.iLiLLi1I.ILIi1LllI(new byte[]{}, 143, sb);
    }
}
