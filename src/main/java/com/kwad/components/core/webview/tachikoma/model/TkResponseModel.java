/*
 * Holds a response's error code, error reason, result code and status, and offers checks that
 * compare status against fixed strings. TextUtils.equals is null-safe, so a null status makes
 * every is-check return false.
 */
package com.kwad.components.core.webview.tachikoma.model;

import strings.guard.decode.bytes.impl.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.strings.decode.simple.StringDecoder;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonModel;
import com.ksad.json.annotation.KsJson;

@KsJson
public class TkResponseModel
  extends JsonModel
{
  public int errorCode;
  public String errorReason;
  public int resultCode;
  public String status;
  
  public final int getErrorReasonAsInt()
  {
    // A null or non-numeric errorReason makes parseLong throw NumberFormatException, which is
    // logged and turned into 0; a parsed long is narrowed by the cast, so "4294967297" yields 1.
    try
    {
      int i = (int)Long.parseLong(errorReason);
      return i;
    }
    catch (NumberFormatException e)
    {
      Logger.printStackTrace(e);
    }
    return 0;
  }
  
  public final boolean isCanceled()
  {
    return TextUtils.equals(StringDecoder.decode(new byte[]{}, 54), status);
  }
  
  public final boolean isFailed()
  {
    return TextUtils.equals(StringDecoder.decode(new byte[]{}, 96), status);
  }
  
  public final boolean isLoading()
  {
    return TextUtils.equals(ByteArrayStringDecoder.decode(new byte[]{}, 69), status);
  }
  
  public final boolean isPending()
  {
    return TextUtils.equals(ByteArrayStringDecoder.decode(new byte[]{}, 202), status);
  }
  
  public final boolean isSuccess()
  {
    return TextUtils.equals(StringDecoder.decode(new byte[]{}, 126), status);
  }
  
  public final boolean isTimeout()
  {
    return TextUtils.equals(StringDecoder.decode(new byte[]{}, 26), status);
  }
}
