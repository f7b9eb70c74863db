/*
 * Turns a list of strings into one joined string of sorted, distinct entries, filtering out
 * entries that match excluded tokens before capping the count.
 */
package com.bytedance.sdk.component.panglearmor.apk.integrity;

import android.text.TextUtils;

import com.runtime.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class SortedUniqueJoiner {
    // Sorts and de-duplicates the entries, drops excluded ones and joins at most 100 of them.
    public static String joinUnique(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // The TreeSet drops duplicates and orders entries by natural string order, and copying
        // into an ArrayList gives a list whose iterator supports remove.
        List<String> sorted = new ArrayList(new TreeSet(list));
        List filtered = removeExcluded(sorted);
        return String.join(StringDecoder.decode(new byte[]{(byte) 2}, 191), filtered.subList(0, Math.min(filtered.size(), 100)));
    }

    // Removes every entry that starts or ends with one of the excluded tokens.
    private static List<String> removeExcluded(List<String> list) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        String[] excludedTokens = {};
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            int i = 0;
            while (i < 37) {
                String token = excludedTokens[i];
                // Empty tokens are skipped because startsWith and endsWith with an empty string
                // are always true and would drop every entry; after a match the entry is removed
                // once and the scan moves on.
                if (TextUtils.isEmpty(token) || (!entry.startsWith(token) && !entry.endsWith(token))) {
                    i++;
                } else {
                    it.remove();
                    break;
                }
            }
        }
        return list;
    }
}
