/*
 * Turns an internal numeric error code into the public AdError pair of code and message through
 * one chain of equality tests. Each code value is tested in only one branch, so the order of the
 * branches does not change the result. Every path builds a new AdError, and no input returns null.
 * Each message comes from StringDecoder, TextDecoder or CodeMessageFormatter, called with a byte
 * array and an integer key.
 */
package com.qq.e.comm.util;

import app.core.format.codec.CodeMessageFormatter;
import app.core.strings.codec.text.StringDecoder;
import com.sdk.text.codec.TextDecoder;

/**
 * Maps raw error codes to the public {@link AdError} codes and messages.
 */
public class AdErrorConvertor {
  /**
   * Maps a raw code to its public code and message; any value not listed, including zero and
   * negative numbers, falls through to the final else branch and gets code 6000.
   */
  public static AdError formatErrorCode(int errorCode) {
    if (errorCode == 2001) {
      return new AdError(2001, StringDecoder.decode(new byte[] {}, 47));
    } else if (errorCode == 200101) {
      // The three six-digit codes 200101, 200102 and 200103 start with the public code 2001 and
      // collapse into it, each keeping its own message key, so callers see 2001 with a more
      // specific text.
      return new AdError(2001, TextDecoder.decode(new byte[] {}, 255));
    } else if (errorCode == 200102) {
      return new AdError(2001, StringDecoder.decode(new byte[] {}, 83));
    } else if (errorCode == 200103) {
      return new AdError(2001, TextDecoder.decode(new byte[] {}, 213));
    } else if (errorCode == 2002) {
      return new AdError(2002, StringDecoder.decode(new byte[] {}, 26));
    } else if (errorCode == 200201) {
      // 200201 and 200202 follow the same pattern and fold into public code 2002.
      return new AdError(2002, StringDecoder.decode(new byte[] {}, 8));
    } else if (errorCode == 200202) {
      return new AdError(2002, TextDecoder.decode(new byte[] {}, 154));
    } else if (errorCode == 2003) {
      return new AdError(2003, StringDecoder.decode(new byte[] {}, 182));
    } else if (errorCode == 4002) {
      return new AdError(4002, StringDecoder.decode(new byte[] {}, 217));
    } else if (errorCode == 4003) {
      return new AdError(4003, StringDecoder.decode(new byte[] {}, 165));
    } else if (errorCode == 4004) {
      return new AdError(4004, StringDecoder.decode(new byte[] {}, 167));
    } else if (errorCode == 4005) {
      return new AdError(4005, TextDecoder.decode(new byte[] {}, 48));
    } else if (errorCode == 4006) {
      return new AdError(4006, TextDecoder.decode(new byte[] {}, 27));
    } else if (errorCode == 4007) {
      return new AdError(4007, StringDecoder.decode(new byte[] {}, 31));
    } else if (errorCode == 4008) {
      return new AdError(4008, TextDecoder.decode(new byte[] {}, 37));
    } else if (errorCode == 5001) {
      return new AdError(5001, StringDecoder.decode(new byte[] {}, 63));
    } else if (errorCode == 5002) {
      return new AdError(5002, StringDecoder.decode(new byte[] {}, 17));
    } else if (errorCode == 5004) {
      return new AdError(5004, TextDecoder.decode(new byte[] {}, 127));
    } else if (errorCode == 5007) {
      return new AdError(5007, StringDecoder.decode(new byte[] {}, 98));
    } else if (errorCode == 5008) {
      return new AdError(5008, StringDecoder.decode(new byte[] {}, 223));
    } else if (errorCode == 5014) {
      return new AdError(5014, TextDecoder.decode(new byte[] {}, 222));
    } else if (errorCode == 5019) {
      return new AdError(5019, StringDecoder.decode(new byte[] {}, 221));
    } else if (errorCode == 5021) {
      return new AdError(5021, TextDecoder.decode(new byte[] {}, 40));
    } else if (errorCode == 5022) {
      return new AdError(5022, TextDecoder.decode(new byte[] {}, 78));
    } else if (errorCode == 5018) {
      return new AdError(5018, TextDecoder.decode(new byte[] {}, 157));
    } else if (errorCode == 3001 || errorCode == 3004 || errorCode == 3005) {
      return new AdError(3001, TextDecoder.decode(new byte[] {}, 19));
    } else if (errorCode == 3002) {
      return new AdError(3002, TextDecoder.decode(new byte[] {}, 151));
    } else if (errorCode == 3003) {
      return new AdError(3003, StringDecoder.decode(new byte[] {}, 254));
    } else if (errorCode == 4001) {
      // Plain 4001 gets a fixed message, while its sub-codes in the next branch build their
      // message at call time.
      return new AdError(4001, TextDecoder.decode(new byte[] {}, 210));
    } else if (errorCode == 400101 || errorCode == 400102 || errorCode == 400103 || errorCode == 400104) {
      // the message carries the raw error code
      return new AdError(4001, CodeMessageFormatter.format(new byte[] {}, 46, new StringBuilder(), errorCode));
    } else if (errorCode == 4009) {
      return new AdError(4009, TextDecoder.decode(new byte[] {}, 18));
    } else if (errorCode == 4011) {
      return new AdError(4011, TextDecoder.decode(new byte[] {}, 128));
    } else if (errorCode == 4017) {
      return new AdError(4017, StringDecoder.decode(new byte[] {}, 89));
    } else if (errorCode == 107035) {
      // This public code has no raw code of its own in the chain: only raw 107035 produces 4013,
      // so a raw 4013 reaches the fallback and becomes 6000.
      return new AdError(4013, TextDecoder.decode(new byte[] {}, 244));
    } else if (errorCode == 4014) {
      return new AdError(4014, TextDecoder.decode(new byte[] {}, 211));
    } else if (errorCode == 4015) {
      return new AdError(4015, TextDecoder.decode(new byte[] {}, 99));
    } else if (errorCode == 5003) {
      return new AdError(5003, TextDecoder.decode(new byte[] {}, 109));
    } else if (errorCode == 5005) {
      return new AdError(5005, TextDecoder.decode(new byte[] {}, 165));
    } else if (errorCode == 109506) {
      // Raw 109506 becomes 5005 but uses a different decoder and key than a raw 5005, so the two
      // cases keep separate messages.
      return new AdError(5005, StringDecoder.decode(new byte[] {}, 143));
    } else if (errorCode == 109507) {
      // Raw 109507 becomes 5009 with its own message, as 109506 does for 5005.
      return new AdError(5009, TextDecoder.decode(new byte[] {}, 253));
    } else if (errorCode == 5009) {
      return new AdError(5009, TextDecoder.decode(new byte[] {}, 86));
    } else if (errorCode == 5011) {
      return new AdError(5011, TextDecoder.decode(new byte[] {}, 175));
    } else if (errorCode == 5012) {
      return new AdError(5012, StringDecoder.decode(new byte[] {}, 66));
    } else if (errorCode == 5013) {
      return new AdError(5013, StringDecoder.decode(new byte[] {}, 38));
    } else if (errorCode == 5006) {
      return new AdError(5006, StringDecoder.decode(new byte[] {}, 194));
    } else if (errorCode == 107040) {
      // Some six-digit codes, such as this one and the 107xxx, 109xxx, 132xxx and 100xxx codes
      // below, pass through with the same value, so the output is not limited to four-digit public
      // codes.
      return new AdError(107040, TextDecoder.decode(new byte[] {}, 208));
    } else if (errorCode == 5010 || errorCode == 107034) {
      return new AdError(5010, TextDecoder.decode(new byte[] {}, 146));
    } else if (errorCode == 5024) {
      return new AdError(5024, StringDecoder.decode(new byte[] {}, 116));
    } else if (errorCode == 107030) {
      return new AdError(107030, StringDecoder.decode(new byte[] {}, 158));
    } else if (errorCode == 102006) {
      return new AdError(102006, TextDecoder.decode(new byte[] {}, 110));
    } else if (errorCode == 107009) {
      return new AdError(107009, TextDecoder.decode(new byte[] {}, 25));
    } else if (errorCode == 107011) {
      return new AdError(107011, StringDecoder.decode(new byte[] {}, 142));
    } else if (errorCode == 107050) {
      return new AdError(107050, TextDecoder.decode(new byte[] {}, 106));
    } else if (errorCode == 107049) {
      return new AdError(107049, StringDecoder.decode(new byte[] {}, 103));
    } else if (errorCode == 109512) {
      return new AdError(109512, TextDecoder.decode(new byte[] {}, 6));
    } else if (errorCode == 132005) {
      return new AdError(132005, TextDecoder.decode(new byte[] {}, 110));
    } else if (errorCode == 100136) {
      return new AdError(100136, TextDecoder.decode(new byte[] {}, 224));
    } else if (errorCode == 100135) {
      return new AdError(100135, StringDecoder.decode(new byte[] {}, 67));
    } else if (errorCode == 107065) {
      return new AdError(107065, StringDecoder.decode(new byte[] {}, 51));
    } else if (errorCode == 109502) {
      return new AdError(109502, StringDecoder.decode(new byte[] {}, 76));
    } else if (errorCode == 132007) {
      return new AdError(132007, StringDecoder.decode(new byte[] {}, 191));
    } else if (errorCode == 132008) {
      return new AdError(132008, TextDecoder.decode(new byte[] {}, 254));
    } else if (errorCode == 100133) {
      return new AdError(100133, StringDecoder.decode(new byte[] {}, 216));
    } else if (errorCode == 100159) {
      // Raw 100159 is the only input that yields 4016, and a raw 4016 has no branch, so it falls
      // to 6000.
      return new AdError(4016, TextDecoder.decode(new byte[] {}, 5));
    } else {
      // The fallback uses the same formatter and key as the 4001 sub-codes and passes in the raw
      // code, so an unlisted input of 999 returns code 6000 with a message built from 999, and
      // callers can still find the original value.
      return new AdError(6000, CodeMessageFormatter.format(new byte[] {}, 46, new StringBuilder(), errorCode));
    }
  }
}
