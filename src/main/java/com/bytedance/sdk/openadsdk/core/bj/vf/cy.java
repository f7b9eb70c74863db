/*
 * Works out one group label for the device from two pairs of values read from tt_2. Each pair is
 * joined into a code, and the private lookup maps that code to a group. The public vf() first
 * checks tt_2.q() and returns a fixed value when it is false. If both pairs map to known groups
 * that differ, a separate fixed value marks the conflict. Otherwise whichever pair maps to a known
 * group wins, with the primary pair checked first.
 */
package com.bytedance.sdk.openadsdk.core.bj.vf;

import android.text.TextUtils;

import app.util.codec.text.cipher.StringCipher;
import app.util.message.MessageHelper;
import com.bytedance.sdk.openadsdk.core.tt_2;
import com.codec.text.decode.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class cy {
   /**
    * Known group labels; the public method accepts a pair's group only when it appears in this
    * list.
    */
   private static final List<String> vf = new ArrayList<>(Arrays.asList(new String[]{StringDecoder.decode(new byte[]{}, 13),
         StringCipher.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 67)}));

   // Maps a combined code to the group it belongs to.
   private static String vf(String code) {
      int index = -1;
      // Two-stage lookup: the hash switch narrows the code to one candidate and equals() confirms
      // it, since distinct strings can share a hash. A mismatch leaves index at -1.
      switch(code.hashCode()) {
      case 49679470:
         if (code.equals(StringDecoder.decode(new byte[]{}, 236))) {
            index = 0;
         }
         break;
      case 49679471:
         if (code.equals(StringCipher.decode(new byte[]{}, 16))) {
            index = 8;
         }
         break;
      case 49679472:
         if (code.equals(StringCipher.decode(new byte[]{}, 188))) {
            index = 1;
         }
         break;
      case 49679473:
         if (code.equals(StringCipher.decode(new byte[]{}, 135))) {
            index = 5;
         }
         break;
      case 49679474:
         if (code.equals(StringDecoder.decode(new byte[]{}, 182))) {
            index = 2;
         }
         break;
      case 49679475:
         if (code.equals(StringDecoder.decode(new byte[]{}, 110))) {
            index = 6;
         }
         break;
      case 49679476:
         if (code.equals(StringCipher.decode(new byte[]{}, 229))) {
            index = 9;
         }
         break;
      case 49679477:
         if (code.equals(StringCipher.decode(new byte[]{}, 170))) {
            index = 3;
         }
         break;
      case 49679478:
         if (code.equals(StringDecoder.decode(new byte[]{}, 159))) {
            index = 4;
         }
         break;
      case 49679479:
         if (code.equals(StringDecoder.decode(new byte[]{}, 190))) {
            index = 10;
         }
         break;
      case 49679502:
         if (code.equals(StringCipher.decode(new byte[]{}, 19))) {
            index = 7;
         }
      }

      // Eleven recognised codes fold into three groups; any other code, including a hash match
      // that failed equals(), falls to the default label.
      switch(index) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
         return StringCipher.decode(new byte[]{}, 43);
      case 5:
      case 6:
      case 7:
         return StringCipher.decode(new byte[]{}, 28);
      case 8:
      case 9:
      case 10:
         return StringDecoder.decode(new byte[]{}, 109);
      default:
         return StringDecoder.decode(new byte[]{}, 93);
      }
   }

   public static String vf() {
      String primaryPrefix = tt_2.kk();
      String primarySuffix = tt_2.u();
      String secondaryPrefix = tt_2.xg();
      String secondarySuffix = tt_2.tt();
      // When tt_2.q() is false, no pair is read into the lookup at all.
      if (!tt_2.q()) {
         return StringCipher.decode(new byte[]{}, 103);
      } else if (!TextUtils.isEmpty(primaryPrefix) && !TextUtils.isEmpty(primarySuffix)) {
         if (!TextUtils.isEmpty(secondaryPrefix) && !TextUtils.isEmpty(secondarySuffix)) {
            String primaryGroup = vf(MessageHelper.concatTwoStringsReturn(primaryPrefix, primarySuffix));
            String secondaryGroup = vf(MessageHelper.concatTwoStringsReturn(secondaryPrefix, secondarySuffix));
            List<String> knownKeys = cy.vf;
            // Both pairs map to known but different groups, so a dedicated result reports the
            // disagreement instead of choosing one.
            if (knownKeys.contains(primaryGroup) && knownKeys.contains(secondaryGroup) && !secondaryGroup.equals(primaryGroup)) {
               return StringDecoder.decode(new byte[]{}, 219);
            } else if (knownKeys.contains(primaryGroup)) {
               return primaryGroup;
            } else {
               // The primary group is unknown, so the secondary group is used if it is known,
               // otherwise a fixed fallback.
               return knownKeys.contains(secondaryGroup) ? secondaryGroup : StringDecoder.decode(new byte[]{}, 39);
            }
         } else {
            // With only the primary pair complete, its group is returned directly without the
            // known-list check, so the default label can come back here.
            return vf(MessageHelper.concatTwoStringsReturn(primaryPrefix, primarySuffix));
         }
      } else {
         // Only the secondary pair is complete, or neither is: the secondary group when complete,
         // otherwise a fixed value.
         return !TextUtils.isEmpty(secondaryPrefix) && !TextUtils.isEmpty(secondarySuffix) ? vf(MessageHelper.concatTwoStringsReturn(secondaryPrefix, secondarySuffix)) : StringCipher.decode(new byte[]{}, 39);
      }
   }
}
