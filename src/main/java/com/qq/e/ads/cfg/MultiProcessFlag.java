/*
 * Holds a static multi-process setting whose first setMultiProcess call fixes the value for the
 * process.
 */
package com.qq.e.ads.cfg;

import com.shared.text.codec.StringDecoder;
import com.qq.e.comm.util.GDTLogger;

public class MultiProcessFlag {

  public static boolean multiProcess = false;
  public static boolean multiProcessLocked = false;

  public static boolean isMultiProcess() {
    return multiProcess;
  }

  public static void setMultiProcess(boolean multiProcess) {
    // Once locked, further calls keep the earlier value and only log a warning.
    if (!multiProcessLocked) {
      MultiProcessFlag.multiProcessLocked = true;
      MultiProcessFlag.multiProcess = multiProcess;
    } else {
      GDTLogger.w(StringDecoder.decode(new byte[]{}, 115));
    }
  }

}
